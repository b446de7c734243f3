package androidx.media3.datasource;

import com.google.common.base.Predicate;

/**
 * Accepts any non-null value. Callers share the singleton INSTANCE.
 */
public final class NonNullFilter implements Predicate {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    @Override
    public final boolean apply(Object obj) {
        return obj != null;
    }
}
