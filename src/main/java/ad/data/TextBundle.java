/*
 * Plain mutable container for three strings, with no methods or validation.
 */
package ad.data;

public final class TextBundle {
    public String first;

    public String second;

    public String third;

    public TextBundle() {
    }
}
