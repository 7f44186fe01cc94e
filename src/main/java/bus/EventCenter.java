package bus;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus under another name. */
public final class EventCenter {
    private EventCenter() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
