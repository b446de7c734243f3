/*
 * Holds screen width, height and density and serializes them as a JSONObject with three decoded
 * keys.
 */
package ad.data;

import ad.codec.TextDecoder;
import ad.extra.ExtraTextTable;

import org.json.JSONObject;

public final class ScreenSize {
    public int widthPx;
    public int heightPx;
    public int densityDpi;

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(TextDecoder.decode(ExtraTextTable.SCREEN_WIDTH), this.widthPx);
            json.put(TextDecoder.decode(ExtraTextTable.SCREEN_HEIGHT), this.heightPx);
            json.put(TextDecoder.decode(ExtraTextTable.SCREEN_DENSITY), this.densityDpi);
        } catch (Exception e) {
            // A failure is only printed; the partly filled object is returned, never null.
            e.printStackTrace();
        }
        return json;
    }
}
