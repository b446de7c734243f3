package bean;

/**
 * One entry of a content list.
 */
public class Item {
    public String name;
}
