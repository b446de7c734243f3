package androidx.media3.datasource;

import com.google.common.base.Predicate;

public final class HttpDataSourceInit {
    public static final int TRIGGER;

    static {
        TRIGGER = 0;
        // Reading this static field makes HttpDataSource initialize when HttpDataSourceInit
        // initializes.
        Predicate<String> filter = HttpDataSource.REJECT_PAYWALL_TYPES;
    }
}
