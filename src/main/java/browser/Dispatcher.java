package browser;

import session.SessionState;

/**
 * Holds the browse session currently open (null when none).
 */
public final class Dispatcher {

    private static Dispatcher instance;

    public volatile SessionState sessionState;

    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    /** Opens a new session, releasing the one before it. */
    public synchronized SessionState openSession() {
        if (sessionState != null) {
            sessionState.release();
        }
        sessionState = new SessionState();
        return sessionState;
    }
}
