/*
 * Callback the dispatch task calls once per event, on a pool thread.
 */
package app.event;

public abstract class EventListener {
    public abstract void onEvent(BaseEvent message);
}
