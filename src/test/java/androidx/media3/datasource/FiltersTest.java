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
        assertTrue(b.a.apply("x"));
        assertFalse(b.a.apply(null));
        assertTrue(c_2.a.apply(new SimpleEntry<>("k", null)));
        assertFalse(c_2.a.apply(new SimpleEntry<>(null, "v")));
        assertThrows(NullPointerException.class, () -> c_2.a.apply(null));
        assertEquals(0, e_2.a);
    }
}
