package app.model2;

/** Posted when the re-study agreement screens close: homework lists reload. */
public class MessageEvent {
    public final String value;

    public MessageEvent(String value) {
        this.value = value;
    }
}
