package update;

/**
 * Confirm button of the update dialog: it closes the dialog; no download is started here.
 */
public final class UpdateClickListener extends DialogClickListener {

    public UpdateClickListener(UpdateDialog dialog, int action) {
        super(dialog, action);
    }
}
