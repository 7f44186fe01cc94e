package messages;

/**
 * Posted on the event bus when the update prompt is closed without updating; the home screen then
 * reports the ignored version and goes on with its popups.
 */
public final class CloseButtonEvent {
}
