/*
 * Formats appKey, pageUrl, deviceId and timestamp with a decoded pattern and passes the text to
 * SignUtil.sign.
 */
package ad.data;

import ad.codec.TextDecoder;
import ad.text.TextTable;
import ad.util.SignUtil;

import java.util.Locale;

public final class UrlBuilder {
    public String appKey;

    public String deviceId;

    public String pageUrl;

    public long timestamp;

    public String signature;

    public UrlBuilder() {
    }

    public final String buildSignedUrl() {
        // Locale.CHINA fixes number formatting regardless of device locale; the signature field is
        // not set here, so callers must store the result.
        return SignUtil.sign(String.format(Locale.CHINA, TextDecoder.decode(TextTable.SIGN_FORMAT), this.appKey, this.pageUrl, this.deviceId, this.timestamp));
    }
}
