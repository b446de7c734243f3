/*
 * Marks the cache-first mode; it runs the same network fetch as RequestPolicy.
 */
package policy;

import request.HttpRequest;

public final class CacheFirstPolicy<T> extends RequestPolicy<T> {

    public CacheFirstPolicy(HttpRequest<T> request) {
        super(request);
    }
}
