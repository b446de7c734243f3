package androidx.media3.exoplayer.drm;

import android.app.ProgressDialog;

import androidx.room.QueryInterceptorDatabase;

import bean.Item;

import checks.NullChecks;

import com.tornerix.android.tv.ui.activity.DetailActivity;

import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

/**
 * Runs one of three calls on an owner with two arguments, chosen by kind. The arguments first and
 * second are cast per case.
 */
public final class OwnerCallAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public OwnerCallAction(Object owner, Object first, Object second, int kind) {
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

                // The key set ID, or the failure to get it, goes to result. The session is
                // released with helper.eventDispatcher in either case.
                try {
                    result.set(drmSession.getOfflineLicenseKeySetId());
                } catch (Throwable th) {
                    result.setException(th);
                } finally {
                    drmSession.release(helper.eventDispatcher);
                }
                return;
            case 1:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.owner;
                String sql = (String) this.first;
                List list = (List) this.second;
                // All three arguments must be non-null before the query and its bind arguments are
                // reported.
                NullChecks.checkNotNullParameter(database, "this$0");
                NullChecks.checkNotNullParameter(sql, "$sql");
                NullChecks.checkNotNullParameter(list, "$inputArguments");
                database.queryCallback.onQuery(sql, list);
                return;
            default:
                DetailActivity detailActivity = (DetailActivity) this.owner;
                Item item = (Item) this.first;
                String s = (String) this.second;
                ProgressDialog dialog = DetailActivity.progressDialog;
                // A failure from handle is printed and closes the loading dialog, if one is shown.
                try {
                    detailActivity.controller.handle(item, s);
                } catch (Throwable th) {
                    th.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
        }
    }
}
