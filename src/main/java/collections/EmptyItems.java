package collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty, unmodifiable list, for calls that have no items.
 */
public final class EmptyItems {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
