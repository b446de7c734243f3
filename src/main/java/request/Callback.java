package request;

/**
 * Answer of a request or load, delivered on the main thread.
 */
public interface Callback<T> {
    void onSuccess(T body);

    void onError(String message);
}
