package event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted to every open screen. type is an unboxed enum value: 1 a configuration change, 2 a
 * loaded site config.
 */
public final class RefreshEvent {
    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public static void configChanged() {
        EventBus.getDefault().post(new RefreshEvent(1));
    }
}
