/*
 * Checks that NonNullFilter passes only non-null values, while NonNullKeyFilter judges an entry by
 * its key alone. NonNullKeyFilter throws NullPointerException for a null entry.
 * HttpDataSourceInit.TRIGGER is 0.
 */
package androidx.media3.datasource;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    @Test
    public void filters() {
        assertTrue(NonNullFilter.INSTANCE.apply("x"));
        assertFalse(NonNullFilter.INSTANCE.apply(null));
        assertTrue(NonNullKeyFilter.INSTANCE.apply(new SimpleEntry<>("k", null)));
        assertFalse(NonNullKeyFilter.INSTANCE.apply(new SimpleEntry<>(null, "v")));
        assertThrows(NullPointerException.class, () -> NonNullKeyFilter.INSTANCE.apply(null));
        assertEquals(0, HttpDataSourceInit.TRIGGER);
    }
}
