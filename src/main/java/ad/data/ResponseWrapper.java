/*
 * Pairs a numeric result code with a content item; no behavior.
 */
package ad.data;

public final class ResponseWrapper {
    public int code;

    public ContentItem item;

    public ResponseWrapper() {
    }
}
