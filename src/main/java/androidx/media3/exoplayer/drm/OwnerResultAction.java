/*
 * Runs one deferred action, picked by an int kind, on an owner and two operands that are fixed at
 * construction and cast per case. Kind 0 puts a DRM session's remaining license duration into a
 * settable future and then releases the session. Kind 1 builds and shows an update dialog for a
 * version and a description. Any other kind runs a callable on the view model's executor and posts
 * its result to live data. An operand of the wrong type for its case throws ClassCastException
 * when run.
 */
package androidx.media3.exoplayer.drm;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.util.Assertions;
import androidx.viewbinding.ViewBindings;

import bean.Result;

import com.duomi.phone.tv.R;
import com.tornerix.android.tv.App;

import databinding.DialogUpdateBinding;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import model.ContentViewModel;

import update.DialogClickListener;
import update.UpdateClickListener;
import update.UpdateDialog;
import update.UpdateTask;

import util.ResUtil;

import widget.DialogBuilder;

/**
 * Runs one of three actions that produce a result from an owner and two arguments, chosen by kind.
 * The arguments first and second are cast per case.
 */
public final class OwnerResultAction implements Runnable {
    /**
     * Branch selector: 0 and 1 have their own cases, and every other value runs the default case.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: the kind is the last parameter.
     */
    public OwnerResultAction(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:

                OfflineLicenseHelper helper = (OfflineLicenseHelper) this.owner;
                SettableFuture result = (SettableFuture) this.first;
                DrmSession drmSession = (DrmSession) this.second;

                try {
                    // checkNotNull guards the looked-up duration. Whatever it or the lookup throws
                    // is caught and passed to setException rather than escaping run.
                    result.set(Assertions.checkNotNull(WidevineUtil.getLicenseDurationRemainingSec(drmSession)));
                } catch (Throwable th) {
                    result.setException(th);
                } finally {
                    // Runs after set or setException, so the future is already complete when the
                    // session is released.
                    drmSession.release(helper.eventDispatcher);
                }
                return;

            case 1:
                UpdateTask task = (UpdateTask) this.owner;
                String version = (String) this.first;
                String description = (String) this.second;

                UpdateDialog dialog = task.dialog;
                // The dialog is built in whatever activity the App singleton holds as current, not
                // in a context that belongs to the task.
                Activity activity = App.instance.currentActivity;

                // With a null parent nothing is attached here. The view is handed to the dialog
                // builder below.
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);
                TextView descView = ViewBindings.findChildViewById(view, R.id.desc);
                // The description view is required. If it is absent, a NullPointerException names
                // the resource ID, and the dialog's fields are left untouched.
                if (descView == null) {
                    String resourceName = view.getResources().getResourceName(R.id.desc);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root is cast to LinearLayout, so the layout's root must be one. binding is
                // assigned before init() runs and before the builder reads binding.rootView.
                dialog.binding = new DialogUpdateBinding((LinearLayout) view, descView);
                dialog.init();
                // The title is the update_version string resource, formatted with version as its
                // argument.
                String title = ResUtil.getString(R.string.update_version, version);
                (dialog.alert = new DialogBuilder(activity, 0).withTitle(title).setView(dialog.binding.rootView).setPositiveButton(R.string.update_confirm, null)
                        .setNegativeButton(R.string.dialog_negative, null).withStyle().create()).show();
                // The buttons exist only after show(). These listeners replace the null ones given
                // to the builder.
                dialog.alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new UpdateClickListener(dialog, 0));
                dialog.alert.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener(dialog, 0));
                // The description is set after show(), into the view that is already inside the
                // dialog.
                dialog.binding.desc.setText(description);
                return;

            default:
                ContentViewModel viewModel = (ContentViewModel) this.owner;
                MutableLiveData liveData = (MutableLiveData) this.first;
                Callable job = (Callable) this.second;
                try {
                    // Thread.interrupted() tests and clears the current thread's interrupt status.
                    // If the status was set, nothing is submitted or posted.
                    if (!Thread.interrupted()) {
                        // Blocks for up to 30000 ms (30 s) while the job runs on the view model's
                        // executor. The value is cast to Result, so the callable must return one
                        // or null. postValue delivers it on the main thread.
                        liveData.postValue((Result) viewModel.executor.submit(job).get(30000L, TimeUnit.MILLISECONDS));
                    }
                } catch (Throwable th) {
                    // Other failures, such as a timeout after 30 s or the job's exception wrapped
                    // in ExecutionException, post an empty Result so observers still get a value.
                    // Nothing is posted on interruption.
                    if (!(th instanceof InterruptedException) && !Thread.interrupted()) {
                        liveData.postValue(new Result());
                        th.printStackTrace();
                    }
                }
                return;
        }
    }
}
