/*
 * Runs OwnerResultAction and OwnerCallAction against an update dialog, a content view model and a
 * DetailActivity, then checks what each shows or stores. In the content test, each run is followed
 * by draining the main looper before the LiveData is read, since the value is set there. The
 * interrupt case leaves the LiveData at null to show that the run was skipped.
 */
package androidx.media3.exoplayer.drm;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import bean.Item;
import bean.Result;

import com.tornerix.android.tv.ui.activity.DetailActivity;

import java.io.IOException;
import java.util.concurrent.Callable;

import model.ContentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import update.UpdateTask;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    DetailActivity a = Robolectric.buildActivity(DetailActivity.class).setup().get();

    @Test
    public void updateDialog() {
        var t = new UpdateTask();
        // The same task runs once for each button, so each pass must show a new dialog after the
        // previous one was dismissed.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            new OwnerResultAction(t, "2.0", "notes", 1).run();
            var d = t.dialog.alert;
            assertTrue(d.isShowing());
            // The title is "New version " followed by the version passed to the action.
            assertEquals("New version 2.0", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("notes", t.dialog.binding.desc.getText().toString());
            // Either button dismisses the dialog.
            d.getButton(button).performClick();
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void content() {
        var vm = new ContentViewModel();
        var live = new MutableLiveData<Result>();
        var r = new Result();
        // A callable's result is set on live as the same object.
        new OwnerResultAction(vm, live, (Callable<Result>) () -> r, 2).run();
        ShadowLooper.idleMainLooper();
        assertSame(r, live.getValue());
        // When the callable throws IOException, live gets a different Result whose items list is
        // empty.
        new OwnerResultAction(vm, live, (Callable<Result>) () -> {
            throw new IOException();
        }, 2).run();
        ShadowLooper.idleMainLooper();
        assertTrue(live.getValue() != r && live.getValue().items.isEmpty());
        // Interrupted: skipped, flag cleared.
        live.setValue(null);
        Thread.currentThread().interrupt();
        new OwnerResultAction(vm, live, (Callable<Result>) () -> r, 2).run();
        ShadowLooper.idleMainLooper();
        assertNull(live.getValue());
        // Thread.interrupted() reads and clears the flag, so false here means the action had
        // already cleared it.
        assertFalse(Thread.interrupted());
    }

    @Test
    public void detailItem() {
        var item = new Item();
        item.name = "E1";
        // The item's name ends up in nameView.
        new OwnerCallAction(a, item, "l1", 2).run();
        assertEquals("E1", a.nameView.getText().toString());
        // A failing handle is caught.
        new OwnerCallAction(a, null, "l2", 2).run();
    }
}
