package repository;

/**
 * Parser set-up of the site config; the main screen only creates it.
 */
public final class ParserFactory {
    public final int type;

    public ParserFactory(int type) {
        this.type = type;
    }
}
