/*
 * Holds one report's ids, size, timing and status and serializes them into a JSONObject whose keys
 * are decoded from the two text tables.
 */
package ad.data;

import ad.codec.TextDecoder;
import ad.extra.ExtraTextTable;
import ad.text.TextTable;

import org.json.JSONObject;

public final class ReportData {
    public String adId;
    public String oaId;
    public int width;
    public int height;
    public String mediaId;
    /**
     * startTime and endTime are boxed; when null, JSONObject.put removes the key, so the JSON
     * omits the field rather than holding a null.
     */
    public Long startTime;
    public Long endTime;
    public int status;

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(TextDecoder.decode(TextTable.REPORT_AD_ID), this.adId);
            json.put(TextDecoder.decode(TextTable.REPORT_OA_ID), this.oaId);
            json.put(TextDecoder.decode(ExtraTextTable.REPORT_WIDTH), this.width);
            json.put(TextDecoder.decode(TextTable.REPORT_HEIGHT), this.height);
            json.put(TextDecoder.decode(TextTable.REPORT_MEDIA_ID), this.mediaId);
            json.put(TextDecoder.decode(ExtraTextTable.REPORT_START_TIME), this.startTime);
            json.put(TextDecoder.decode(ExtraTextTable.REPORT_END_TIME), this.endTime);
            json.put(TextDecoder.decode(TextTable.REPORT_STATUS), this.status);
        } catch (Exception e) {
            // A failure is only printed; the partly filled object is still returned, holding only
            // keys put before the failing step.
            e.printStackTrace();
        }
        return json;
    }
}
