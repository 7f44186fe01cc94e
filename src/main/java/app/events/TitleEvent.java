package app.events;

/** Posted after a homework was submitted: the title of the screen to refresh. */
public class TitleEvent {
    public final String value;

    public TitleEvent(String value) {
        this.value = value;
    }
}
