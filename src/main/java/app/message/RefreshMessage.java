package app.message;

/** Posted after a homework was submitted: "1" asks the lists to reload. */
public class RefreshMessage {
    public final String value;

    public RefreshMessage(String value) {
        this.value = value;
    }
}
