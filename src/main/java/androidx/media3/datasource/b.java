package androidx.media3.datasource;

import base.ValueFilter;

/**
 * Accepts any non-null value. Callers share the singleton a.
 */
public final class b implements ValueFilter {
    public static final b a = new b();

    @Override
    public final boolean apply(Object obj) {
        return obj != null;
    }
}
