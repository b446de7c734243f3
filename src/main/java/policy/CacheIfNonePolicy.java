/*
 * Marks the cache-if-none mode; it runs the same network fetch as RequestPolicy.
 */
package policy;

import request.HttpRequest;

public final class CacheIfNonePolicy<T> extends RequestPolicy<T> {

    public CacheIfNonePolicy(HttpRequest<T> request) {
        super(request);
    }
}
