/*
 * Mutable key and value string pair with no behavior or checks.
 */
package ad.data;

public final class NameValuePair {
    public String key;

    public String value;

    public NameValuePair() {
    }
}
