package androidx.media3.exoplayer.drm;

import android.app.ProgressDialog;

import androidx.media3.common.Format;
import androidx.room.QueryInterceptorDatabase;

import bean.Item;

import checks.NullChecks;

import com.tornerix.android.tv.ui.activity.DetailActivity;

import futures.SettableResult;

import java.util.List;

/**
 * Runs one of three actions, chosen by a. The field b is the owner, and c and d are its arguments,
 * cast per case.
 */
public final class o_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public o_2(Object owner, Object firstArg, Object secondArg, int mode) {
        this.a = mode;
        this.b = owner;
        this.c = firstArg;
        this.d = secondArg;
    }

    @Override
    public final void run() {
        int messageType = this.a;
        switch (messageType) {
            case 0:
                OfflineLicenseHelper helper = (OfflineLicenseHelper) this.b;
                SettableResult result = (SettableResult) this.c;
                DrmSession drmSession = (DrmSession) this.d;

                Format format = OfflineLicenseHelper.f;
                // The key set ID, or the failure to get it, goes to result. The session is
                // released with helper.e in either case.
                try {
                    result.set(drmSession.getOfflineLicenseKeySetId());
                } catch (Throwable th) {
                    result.setException(th);
                } finally {
                    drmSession.release(helper.e);
                }
                return;
            case 1:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.b;
                String sql = (String) this.c;
                List list = (List) this.d;
                // All three arguments must be non-null before the query and its bind arguments are
                // reported.
                NullChecks.checkNotNullParameter(database, "this$0");
                NullChecks.checkNotNullParameter(sql, "$sql");
                NullChecks.checkNotNullParameter(list, "$inputArguments");
                database.c.onQuery(sql, list);
                return;
            default:
                DetailActivity detailActivity = (DetailActivity) this.b;
                Item item = (Item) this.c;
                String s = (String) this.d;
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
