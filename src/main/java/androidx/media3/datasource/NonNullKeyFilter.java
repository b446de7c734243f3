/*
 * Guava predicate that keeps a map entry only when its key is non-null; one stateless shared
 * instance serves every caller.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NonNullKeyFilter implements Predicate {
    public static final NonNullKeyFilter INSTANCE = new NonNullKeyFilter();

    @Override
    public final boolean apply(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
