package update;

import android.view.View;

/**
 * A button of the update dialog; action 0 (the only one) closes the dialog.
 */
public class DialogClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;
    public final int action;

    public DialogClickListener(UpdateDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.alert.dismiss();
    }
}
