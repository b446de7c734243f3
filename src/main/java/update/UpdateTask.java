package update;

/**
 * An app update on offer; dialog shows it.
 */
public class UpdateTask {
    public final UpdateDialog dialog = new UpdateDialog();
}
