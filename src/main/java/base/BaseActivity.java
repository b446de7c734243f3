package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Template of every screen: the binding's root becomes the content view, then initialize, then
 * setListeners. While it exists, the screen receives refresh events on the main thread.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract ViewBinding createBinding();

    public abstract void initialize(Bundle savedInstanceState);

    public void setListeners() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createBinding().getRoot());
        EventBus.getDefault().register(this);
        initialize(savedInstanceState);
        setListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
