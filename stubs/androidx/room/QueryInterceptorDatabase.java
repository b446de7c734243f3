// Stands in for Room's QueryInterceptorDatabase and its query callback; no database behind it.
package androidx.room;

import java.util.List;

/**
 * Reports each query with its bind arguments to the query callback.
 */
public final class QueryInterceptorDatabase {
    public final QueryCallback queryCallback;

    public QueryInterceptorDatabase(QueryCallback callback) {
        this.queryCallback = callback;
    }

    /**
     * Told of each query and its bind arguments.
     */
    public interface QueryCallback {
        void onQuery(String sqlQuery, List<Object> bindArgs);
    }
}
