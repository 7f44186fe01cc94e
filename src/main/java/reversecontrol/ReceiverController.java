package reversecontrol;

import app.zenleren.TouchEventForwarder;

/** Reverse control from the receiver: the running event receiver and where touch events go. */
public final class ReceiverController {
    private static final ReceiverController INSTANCE = new ReceiverController();

    public Receiver receiver;
    public TouchEventForwarder touchListener;

    private ReceiverController() {
    }

    public static ReceiverController getInstance() {
        return INSTANCE;
    }
}
