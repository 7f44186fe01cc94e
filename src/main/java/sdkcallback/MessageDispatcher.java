package sdkcallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the report messages of the casting SDK (browse sessions, QR lookups ...). The
 * reporting service is not rebuilt here, so messages are kept, the latest 200 of them.
 */
public final class MessageDispatcher {

    private static final int MAX_MESSAGES = 200;
    private static MessageDispatcher instance;

    private final ArrayDeque<String> messages = new ArrayDeque<>();

    public static synchronized MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    public static MessageDispatcher get() {
        return getInstance();
    }

    /** Records an event of a session: type, code, session id and its values. */
    public void dispatch(int type, int code, String sessionId, int result, String extra,
                         long duration, int count, String data) {
        add(type + "|" + code + "|" + sessionId + "|" + result + "|" + extra + "|" + duration
                + "|" + count + "|" + data);
    }

    /** Records a message of a kind with its id and content. */
    public void send(String kind, String messageId, String data) {
        add(kind + "|" + messageId + "|" + data);
    }

    public synchronized List<String> getMessages() {
        return new ArrayList<>(messages);
    }

    private synchronized void add(String message) {
        messages.addLast(message);
        while (messages.size() > MAX_MESSAGES) {
            messages.removeFirst();
        }
    }
}
