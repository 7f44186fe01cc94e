/*
 * Delivers one event, on a bus pool thread, to the listeners registered under its key.
 */
package app.event;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

import java.util.LinkedList;

public final class EventDispatchTask implements Runnable {

    public final EventBus bus;
    public final BaseEvent event;

    public EventDispatchTask(EventBus bus, BaseEvent event) {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public final void run() {
        EventBus bus = this.bus;
        BaseEvent event = this.event;
        // A null event fails here on the pool thread, not in the code that posted it.
        if (event == null) {
            throw new IllegalArgumentException("event must not be null!");
        }
        String key = event.key;
        LinkedList<EventListener> listeners = bus.listenersByKey.get(key);
        // On a miss, re-reads under the interned key's monitor; if the list is still absent, the
        // event is dropped.
        if (listeners == null) {
            // re-check under the key's lock before giving up
            synchronized (key.intern()) {
                listeners = bus.listenersByKey.get(key);
                if (listeners == null) {
                    return;
                }
            }
        }

        // Loops over a snapshot so list changes during delivery don't disturb it; null entries are
        // skipped.
        for (Object listener : listeners.toArray()) {
            if (listener != null) {
                ((EventListener) listener).onEvent(event);
            }
        }
    }
}
