package browser;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.data.BrowserInfo;

import java.util.Map;

import app.zenleren.BrowseResultDispatcher;
import log.Logger;
import session.SessionState;

/**
 * Holds the browse session currently open (null when none) and bridges the cloud browse: the
 * callback told when a round starts, the timeout task of the current round, and the receivers the
 * cloud describes, delivered to BrowseResultDispatcher. Connecting to a receiver is a device
 * service that is not rebuilt here.
 */
public final class Dispatcher {

    /** Browse type of receivers described by their TXT record. */
    public static final int BROWSE_TYPE_TXT = 1;

    /** Told when a browse round has been sent. */
    public interface BrowseCallback {
        void start();
    }

    private static Dispatcher instance;

    public volatile SessionState sessionState;
    public volatile BrowseCallback callback;
    public volatile BrowseTimeoutTask timeoutTask;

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

    /** Forgets the round before: its timeout task no longer ends anything. */
    public synchronized void resetBrowse() {
        timeoutTask = null;
    }

    /** Hands a described receiver to the browse results. */
    public void deliver(LelinkServiceInfo info) {
        BrowseResultDispatcher.getInstance().dispatchResult(info);
    }

    /**
     * A receiver as its TXT response describes it: the service name, and a browse info of the TXT
     * type keyed by txtKey that keeps the TXT values.
     */
    public static LelinkServiceInfo buildResult(Dispatcher dispatcher, String name, String txtKey,
            Map<String, String> txt) {
        LelinkServiceInfo info = new LelinkServiceInfo();
        info.setName(name);
        BrowserInfo browserInfo = new BrowserInfo();
        browserInfo.b = txtKey;
        browserInfo.d = BROWSE_TYPE_TXT;
        browserInfo.i.putAll(txt);
        info.a.i.put(BROWSE_TYPE_TXT, browserInfo);
        return info;
    }

    /** Connecting to a receiver by address is a device service not rebuilt here: only logged. */
    public static void connectDevice(Dispatcher dispatcher, String ip, int port) {
        Logger.info("BrowserBridge", "connect " + ip + ":" + port + " unavailable");
    }
}
