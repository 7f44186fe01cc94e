package app.callbacks2;

/**
 * A listener added to a future only so that the future is observed; kind 0 (the auto-focus
 * trigger of a capture) does nothing when the future completes.
 */
public final class FutureListenerAdapter implements Runnable {
    public final int kind;

    public FutureListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            default:
                break;
        }
    }
}
