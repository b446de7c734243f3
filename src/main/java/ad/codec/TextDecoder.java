package ad.codec;

/**
 * Decode step of the ad code's hidden texts. The texts stay hidden: nothing is decoded, and each
 * table token is handed on unchanged.
 */
public final class TextDecoder {

    public static String decode(String str) {
        return str;
    }
}
