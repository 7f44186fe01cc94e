package app.bus;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus under another name. */
public final class EventPoster {
    private EventPoster() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
