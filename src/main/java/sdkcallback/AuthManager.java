package sdkcallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import zenleren.callback.AuthListener;

/**
 * Sign-in of the casting SDK with its service. The sign-in service is not rebuilt here: a
 * refresh is answered as failed, and every waiting listener is told so.
 */
public final class AuthManager {

    public static final int ERROR_UNAVAILABLE = -1;

    private static AuthManager instance;

    public final List<AuthListener> authListeners = new CopyOnWriteArrayList<>();

    public static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public void addAuthListener(AuthListener listener) {
        if (listener != null && !authListeners.contains(listener)) {
            authListeners.add(listener);
        }
    }

    public void refreshAuth() {
        for (AuthListener listener : new ArrayList<>(authListeners)) {
            listener.onAuthFailed(ERROR_UNAVAILABLE, "casting sign-in unavailable");
        }
    }
}
