// Stands in for Room's QueryInterceptorDatabase (obfuscated member c: the query callback); no
// database behind it.
package androidx.room;

import java.util.List;

/**
 * Reports each query with its bind arguments to the callback c.
 */
public final class QueryInterceptorDatabase {
    public final QueryCallback c;

    public QueryInterceptorDatabase(QueryCallback callback) {
        this.c = callback;
    }

    /**
     * Told of each query and its bind arguments.
     */
    public interface QueryCallback {
        void onQuery(String sqlQuery, List<Object> bindArgs);
    }
}
