/*
 * Base for bus events; every instance gets the same fixed routing key.
 */
package app.event;

public abstract class BaseEvent {
    public final String key;

    public BaseEvent() {
        this.key = "event.service.connect.changed";
    }

}
