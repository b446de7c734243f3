package bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A content answer: its items, none by default.
 */
public class Result {
    public List<Item> items = new ArrayList<>();
}
