package update;

import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.app.AlertDialog;

import databinding.DialogUpdateBinding;

/**
 * The update dialog: binding holds its content views, alert is the dialog once shown.
 */
public class UpdateDialog {
    public DialogUpdateBinding binding;
    public AlertDialog alert;

    /**
     * Prepares the content views: a long description scrolls.
     */
    public void init() {
        binding.desc.setMovementMethod(new ScrollingMovementMethod());
    }
}
