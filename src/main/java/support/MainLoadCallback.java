package support;

import com.tornerix.android.tv.ui.activity.MainActivity;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

import request.Callback;

/**
 * End of the site config load, loaded or not: the type-2 refresh event shows the tabs, then the
 * launch intent is handled, since shared links need the loaded push_agent site.
 */
public final class MainLoadCallback implements Callback<String> {
    public final MainActivity activity;

    public MainLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String url) {
        EventBus.getDefault().post(new RefreshEvent(2));
        activity.handleIntent(activity.getIntent());
    }

    @Override
    public final void onError(String message) {
        onSuccess(null);
    }
}
