package repository;

import java.io.IOException;

import policy.RequestPolicy;

/**
 * Reads a config's text from its address (http(s) or file).
 */
public final class Loader {
    public final int type;

    public Loader(int type) {
        this.type = type;
    }

    public final String load(String url) throws IOException {
        return RequestPolicy.fetch(url);
    }
}
