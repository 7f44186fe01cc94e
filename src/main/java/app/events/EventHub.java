package app.events;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus under another name. */
public final class EventHub {
    private EventHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
