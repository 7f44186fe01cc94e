package event;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus under another name. */
public final class MessageBus {
    private MessageBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
