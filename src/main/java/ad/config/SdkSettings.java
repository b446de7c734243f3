package ad.config;

/**
 * SDK settings read from Java system properties (ad.oaid, ad.media.id, ad.dev.id); an unset one
 * gives an empty string.
 */
public final class SdkSettings {

    public static String getOaId() {
        return System.getProperty("ad.oaid", "");
    }

    public static String getMediaId() {
        return System.getProperty("ad.media.id", "");
    }

    public static String getDevId() {
        return System.getProperty("ad.dev.id", "");
    }
}
