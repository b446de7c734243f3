/*
 * Plain mutable holder for an item's id, name and link strings.
 */
package ad.data;

public final class ContentItem {
    public String id;

    public String name;

    public String link;

    public ContentItem() {
    }
}
