/*
 * Exposes one decoded constant, KEY_PREFIX, plus three mutable string fields that the class itself
 * never reads.
 */
package ad.data;

import ad.codec.TextDecoder;
import ad.text.TextTable;

public final class SettingsKeys {

    /**
     * Final, so the static block must assign it exactly once on every path that completes.
     */
    public static final String KEY_PREFIX;

    public String first;

    public String second;

    public String third;

    static {
        // Only the prefix is kept; the other entries are decoded and discarded.
        TextDecoder.decode(TextTable.SETTINGS_KEY_FIRST);
        TextDecoder.decode(TextTable.SETTINGS_KEY_SECOND);
        TextDecoder.decode(TextTable.SETTINGS_KEY_THIRD);
        TextDecoder.decode(TextTable.SETTINGS_KEY_FOURTH);
        // Decoded fifth, so an exception in any of the first four decodes aborts class
        // initialization before it is set.
        KEY_PREFIX = TextDecoder.decode(TextTable.SETTINGS_KEY_PREFIX);
        TextDecoder.decode(TextTable.SETTINGS_KEY_SIXTH);
        TextDecoder.decode(TextTable.SETTINGS_PREFERENCES_NAME);
        TextDecoder.decode(TextTable.SETTINGS_KEY_EIGHTH);
    }

    public SettingsKeys() {
    }
}
