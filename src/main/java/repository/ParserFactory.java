package repository;

/**
 * Parser set-up of the site config; the first commit only creates it.
 */
public final class ParserFactory {
    public final int type;

    public ParserFactory(int type) {
        this.type = type;
    }
}
