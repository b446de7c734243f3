/*
 * Joins a source's name with message text, optionally built with String.format, and renders the
 * pair as a single line.
 */
package ad.data;

import ad.trace.TraceSource;

public final class LogMessage {
    public final int kind;
    public String message;
    public String tag;

    public LogMessage(TraceSource source, String message) {
        this.kind = 1;
        // source must not be null.
        this.tag = source.getName();
        this.message = message;
    }

    /**
     * Formatting happens in the constructor, so a pattern that does not match args throws
     * IllegalFormatException here.
     */
    public LogMessage(TraceSource source, String format, Object[] args) {
        this.kind = 1;
        this.tag = source.getName();
        this.message = String.format(format, args);
    }

    @Override
    public final String toString() {
        // Both constructors set kind to 1, so the default branch is not reached through them; tag
        // "net" and message "ok" give "<net>: ok".
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder("<");
                sb.append(this.tag);
                sb.append(">: ");
                sb.append(this.message);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
