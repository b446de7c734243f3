/*
 * Marks the default mode; it runs the same network fetch as RequestPolicy.
 */
package policy;

import request.HttpRequest;

public final class DefaultPolicy<T> extends RequestPolicy<T> {

    public DefaultPolicy(HttpRequest<T> request) {
        super(request);
    }
}
