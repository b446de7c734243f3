package request;

/**
 * One GET request: address, query parameters, retries, callback and cache settings. cacheMode is
 * an unboxed enum value: 0 for none, otherwise the mode's ordinal + 1.
 */
public class HttpRequest<T> {
    public final String url;
    public final HttpParams params = new HttpParams();
    public int retryCount;
    public Callback<T> callback;
    public int cacheMode;
    public String cacheKey;

    public HttpRequest(String url) {
        this.url = url;
    }

    public final void addParam(String key, String value) {
        params.put(key, value, true);
    }
}
