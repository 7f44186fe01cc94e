package pr;

import eventbus.EventBus;

/** Short name of the app's event bus: b() is the default bus. */
public final class b_2 {
    private b_2() {
    }

    public static EventBus b() {
        return EventBus.getDefault();
    }
}
