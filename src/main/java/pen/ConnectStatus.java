package pen;

/** Connection state of a writing pad sent to the status listeners, with its sleep flag. */
public final class ConnectStatus {
    public int status;
    public boolean sleeping;

    public ConnectStatus() {
    }

    public ConnectStatus(int status) {
        this.status = status;
    }
}
