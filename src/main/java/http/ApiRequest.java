package http;

import request.HttpRequest;

/**
 * A request to the app's back end; it goes to the network only (cache mode 2).
 */
public final class ApiRequest<T> extends HttpRequest<T> {

    public ApiRequest(String url) {
        super(url);
        cacheMode = 2;
    }
}
