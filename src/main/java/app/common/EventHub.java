package app.common;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus under another name. */
public final class EventHub {
    private EventHub() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
