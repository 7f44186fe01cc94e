package pen;

/** Told when a writing pad connects, disconnects, or goes to sleep or wakes. */
public interface StatusListener {
    void onStatusChanged(ConnectStatus status);
}
