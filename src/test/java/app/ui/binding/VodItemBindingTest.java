/*
 * Inflates VodItemBinding with a themed context and a FrameLayout parent, then checks that the
 * root is not attached and that each field refers to the view with the matching layout id.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.duomi.phone.tv.R;
import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VodItemBindingTest {

    @Test
    public void inflateBindsEachView() {
        // Wraps the application in AppTheme so the layout inflates under that theme.
        ContextThemeWrapper context = new ContextThemeWrapper(App.instance, R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        VodItemBinding binding = VodItemBinding.inflate(LayoutInflater.from(context), parent);
        // A null parent on the root shows that inflate used the parent without attaching the root
        // to it.
        assertNull(binding.getRoot().getParent());
        assertEquals(R.id.delete, binding.deleteIcon.getId());
        assertEquals(R.id.image, binding.posterImage.getId());
        assertEquals(R.id.name, binding.nameText.getId());
        assertEquals(R.id.remark, binding.remarkText.getId());
        assertEquals(R.id.site, binding.siteText.getId());
    }
}
