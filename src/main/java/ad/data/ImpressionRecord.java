/*
 * Mutable holder for one record's width, height, title, category, score and description.
 */
package ad.data;

public final class ImpressionRecord {
    public int height;

    public String title;

    public String category;

    public double score;

    public String description;

    public int width;

    public ImpressionRecord() {
    }
}
