/*
 * Waits for one authentication outcome on behalf of a QrSession. On success or on failure it
 * removes itself from the shared AuthManager listener list. Only on success does it tell the
 * owning session that its stored token passed. A failure just unregisters and does not notify the
 * session.
 */
package qrcode.handler;

import sdkcallback.AuthManager;
import zenleren.callback.AuthListener;
import zenleren.callback.ServiceUpdateListener;
import log.Logger;

public final class AuthCallback implements AuthListener {
    public final QrSession owner;
    public final String token;

    public AuthCallback(
            QrSession owner,
            String token,
            ServiceUpdateListener callback) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void onAuthSuccess(String identity, String json) {
        AuthManager manager = AuthManager.getInstance();
        try {
            // A failed removal is only logged, so the owning session is still notified afterwards.
            manager.authListeners.remove(this);
        } catch (Exception e) {
            Logger.error("AuthSDK", e);
        }
        owner.onAuthPassed(token);
    }

    @Override
    public void onAuthFailed(int code, String msg) {
        AuthManager manager = AuthManager.getInstance();
        try {
            manager.authListeners.remove(this);
        } catch (Exception e) {
            Logger.error("AuthSDK", e);
        }
    }
}
