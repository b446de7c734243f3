/*
 * Marks the cache-on-failure mode; it runs the same network fetch as RequestPolicy.
 */
package policy;

import request.HttpRequest;

public final class CacheOnFailurePolicy<T> extends RequestPolicy<T> {

    public CacheOnFailurePolicy(HttpRequest<T> request) {
        super(request);
    }
}
