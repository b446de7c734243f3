package base;

/**
 * A yes/no test on a value.
 */
public interface ValueFilter<T> {
    boolean apply(Object obj);
}
