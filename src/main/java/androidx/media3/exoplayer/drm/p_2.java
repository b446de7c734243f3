package androidx.media3.exoplayer.drm;

import android.app.Activity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.viewbinding.ViewBindings;

import bean.Result;

import com.duomi.phone.tv.R;
import com.tornerix.android.tv.App;

import databinding.DialogUpdateBinding;

import futures.SettableResult;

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
 * Runs one of three actions, chosen by a. The field b is the owner, and c and d are its arguments,
 * cast per case.
 */
public final class p_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public p_2(Object owner, Object firstArg, Object secondArg, int mode) {
        this.a = mode;
        this.b = owner;
        this.c = firstArg;
        this.d = secondArg;
    }

    @Override
    public final void run() {
        int i = this.a;
        switch (i) {
            case 0:

                OfflineLicenseHelper helper = (OfflineLicenseHelper) this.b;
                SettableResult result = (SettableResult) this.c;
                DrmSession drmSession = (DrmSession) this.d;

                Format format = OfflineLicenseHelper.f;
                // A null duration pair fails checkNotNull, and that failure goes to result. The
                // session is released either way.
                try {
                    result.set((Pair<Long, Long>) Assertions.checkNotNull(WidevineUtil.getLicenseDurationRemainingSec(drmSession)));
                } catch (Throwable th) {
                    result.setException(th);
                } finally {
                    drmSession.release(helper.e);
                }
                return;

            case 1:
                UpdateTask task = (UpdateTask) this.b;
                String version = (String) this.c;
                String description = (String) this.d;

                UpdateDialog dialog = task.dialog;
                // The dialog is built against the activity currently held by App.instance.
                Activity activity = App.instance.currentActivity;

                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);
                TextView descView = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
                // The layout must contain R.id.desc. Otherwise this throws, naming the missing
                // resource.
                if (descView == null) {
                    String resourceName = view.getResources().getResourceName(R.id.desc);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                dialog.binding = new DialogUpdateBinding((LinearLayout) view, descView);
                dialog.init();
                String title = ResUtil.getString(R.string.update_version, version);
                (dialog.alert = new DialogBuilder(activity, 0).withTitle(title).setView(dialog.binding.rootView).setPositiveButton(R.string.update_confirm, null)
                        .setNegativeButton(R.string.dialog_negative, null).withStyle().create()).show();
                // The buttons exist only after show(). -1 and -2 are the positive and negative
                // buttons. These listeners replace the null ones given to the builder.
                dialog.alert.getButton(-1).setOnClickListener(new UpdateClickListener(dialog, 0));
                dialog.alert.getButton(-2).setOnClickListener(new DialogClickListener(dialog, 0));
                dialog.binding.desc.setText(description);
                return;

            default:
                ContentViewModel viewModel = (ContentViewModel) this.b;
                MutableLiveData liveDataSideWord = (MutableLiveData) this.c;
                Callable job = (Callable) this.d;
                try {
                    // Skips the job if the thread is already interrupted. Note that this check
                    // clears the interrupt flag.
                    if (!Thread.interrupted()) {
                        // Waits at most 30000 ms (30 s) for the job. A timeout throws into the
                        // catch below.
                        liveDataSideWord.postValue((Result) viewModel.executor.submit(job).get(30000L, TimeUnit.MILLISECONDS));
                    }
                } catch (Throwable th) {
                    // An interruption posts nothing. Any other failure, including a timeout, posts
                    // an empty Result so observers still get a value.
                    if (!(th instanceof InterruptedException) && !Thread.interrupted()) {
                        liveDataSideWord.postValue(new Result());
                        th.printStackTrace();
                    }
                }
                return;
        }
    }
}
