package androidx.media3.datasource;

import base.ValueFilter;

public final class e_2 {
    public static final int a;

    static {
        a = 0;
        // Reading this static field makes HttpDataSource initialize when e_2 initializes.
        ValueFilter<String> filter = HttpDataSource.REJECT_PAYWALL_TYPES;
    }
}
