package policy;

import com.tornerix.android.tv.App;

import helper.UrlHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import request.Callback;
import request.HttpRequest;

/**
 * Runs a request off the main thread, trying again up to retryCount times, and answers on the
 * main thread. StartActivity lets only the network-only mode reach execute, so the subclasses
 * name the cache policies without adding cache reads.
 */
public class RequestPolicy<T> {
    public final HttpRequest<T> request;

    public RequestPolicy(HttpRequest<T> request) {
        this.request = request;
    }

    public void execute(Callback<T> callback) {
        String address = UrlHelper.createUrl(request.url, request.params.urlParams);
        App.runInBackground(() -> {
            String error = null;
            for (int i = 0; i <= request.retryCount; i++) {
                try {
                    @SuppressWarnings("unchecked")
                    T body = (T) fetch(address);
                    App.runOnMain(() -> callback.onSuccess(body));
                    return;
                } catch (IOException e) {
                    error = e.toString();
                }
            }
            String message = error;
            App.runOnMain(() -> callback.onError(message));
        });
    }

    /**
     * Reads the whole answer of an http(s) or file address; an http status other than 2xx fails.
     */
    public static String fetch(String address) throws IOException {
        URLConnection connection = new URL(address).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        if (connection instanceof HttpURLConnection) {
            int status = ((HttpURLConnection) connection).getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status);
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
