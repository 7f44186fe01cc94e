package pass;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends control messages (pass-through data) to a receiver. No receiver is connected on this host,
 * so the messages are kept in order as the record of what was sent.
 */
public final class ControlMessageSender {
    private static final ControlMessageSender INSTANCE = new ControlMessageSender();

    /** One message: target, session, type, kind, version and body. */
    public static final class Message {
        public final LelinkServiceInfo target;
        public final String sessionId;
        public final int type;
        public final int kind;
        public final int version;
        public final String body;

        Message(LelinkServiceInfo target, String sessionId, int type, int kind, int version, String body) {
            this.target = target;
            this.sessionId = sessionId;
            this.type = type;
            this.kind = kind;
            this.version = version;
            this.body = body;
        }
    }

    public final List<Message> sent = new ArrayList<>();

    private ControlMessageSender() {
    }

    public static ControlMessageSender obtain() {
        return INSTANCE;
    }

    public static ControlMessageSender getInstance() {
        return INSTANCE;
    }

    public synchronized void send(LelinkServiceInfo target, String sessionId, int type, int kind, int version, String body) {
        sent.add(new Message(target, sessionId, type, kind, version, body));
    }

    /** A sink-event registration message to the mirror target. */
    public void send(String body, LelinkServiceInfo target) {
        send(target, "", 0, 1, 1, body);
    }
}
