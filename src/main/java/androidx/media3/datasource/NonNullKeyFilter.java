package androidx.media3.datasource;

import base.ValueFilter;

import java.util.Map;

/**
 * Accepts map entries whose key is non-null. A null entry throws rather than being rejected.
 */
public final class NonNullKeyFilter implements ValueFilter {
    public static final NonNullKeyFilter INSTANCE = new NonNullKeyFilter();

    @Override
    public final boolean apply(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
