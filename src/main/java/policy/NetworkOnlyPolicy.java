/*
 * Marks the network-only mode; it runs the same network fetch as RequestPolicy.
 */
package policy;

import request.HttpRequest;

public final class NetworkOnlyPolicy<T> extends RequestPolicy<T> {

    public NetworkOnlyPolicy(HttpRequest<T> request) {
        super(request);
    }
}
