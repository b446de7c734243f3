package ad.util;

import java.util.UUID;

/**
 * Device identifiers: the primary one comes from the system property ad.device.id, the fallback is
 * a random UUID made once per process.
 */
public final class DeviceIds {
    private static final String FALLBACK_ID = UUID.randomUUID().toString();

    // The flag is part of the callers' signature; the setting is read on every call either way.
    public static String getPrimaryId(boolean z) {
        return System.getProperty("ad.device.id", "");
    }

    public static String getFallbackId() {
        return FALLBACK_ID;
    }
}
