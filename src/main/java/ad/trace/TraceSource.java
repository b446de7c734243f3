package ad.trace;

/**
 * Named source of a log message, with a numeric code.
 */
public final class TraceSource {
    public final int code;
    private final String name;

    public TraceSource(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
