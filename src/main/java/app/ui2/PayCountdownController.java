/*
 * Gates a pay button behind one payment attempt at a time and a cool-down measured with
 * SystemClock.elapsedRealtime. tryBegin starts an attempt with a fresh token. onSelected records
 * the chosen option and sets a 3-second deadline. matchResult accepts the result for that option
 * once. refreshState sets the anchor view's enabled state and the loading dialog and posts
 * enableTask for the deadline. scheduleRefresh posts refreshTask once the deadline has passed and
 * a callback waits. The methods cast host to LoadingDialogHost, which the constructor always
 * creates.
 */
package app.ui2;

import android.os.SystemClock;

import app.callbacks2.DeferredTask;
import app.callbacks2.RunnableDispatcher;

import java.util.UUID;

public final class PayCountdownController {
    public final PayCountdownHost host;
    public final RunnableDispatcher enableTask;
    public final DeferredTask refreshTask;
    /**
     * Deadline in elapsedRealtime milliseconds; the initial 0 never blocks the first tryBegin.
     */
    public long deadlineMillis;
    public boolean enabled;
    public boolean paymentPending;
    public int selectedIndex = -1;
    public String requestToken;
    public String expectedKey;
    public boolean skipDelay;
    public boolean acknowledged;
    public boolean allowRetry;
    /**
     * Once release sets it, every other method returns early or does nothing; nothing here resets
     * it.
     */
    public boolean released;
    public Runnable pendingCallback;
    public boolean resultReceived;

    public PayCountdownController(android.app.Activity activity, android.widget.TextView anchorView) {
        host = new LoadingDialogHost(activity, anchorView);
        enableTask = new RunnableDispatcher(this, 29);
        refreshTask = new DeferredTask(this, 20);
    }

    public final boolean tryBegin() {
        if (released || paymentPending || SystemClock.elapsedRealtime() < deadlineMillis) {
            return false;
        }
        paymentPending = true;
        selectedIndex = -1;
        requestToken = "course-pay:" + UUID.randomUUID();
        expectedKey = null;
        pendingCallback = null;
        resultReceived = false;
        skipDelay = false;
        acknowledged = false;
        allowRetry = false;
        ((LoadingDialogHost) host).cancelCallback(refreshTask);
        refreshState();
        return true;
    }

    public final void release() {
        released = true;
        LoadingDialogHost dialogHost = (LoadingDialogHost) host;
        dialogHost.setLoading(false);
        pendingCallback = null;
        dialogHost.cancelCallback(enableTask);
        dialogHost.cancelCallback(refreshTask);
    }

    public final void skipWait() {
        if (!released && selectedIndex >= 0) {
            skipDelay = true;
            refreshState();
        }
    }

    public final void onSelected(int index) {
        // Only the first selection of a pending attempt counts; selecting at elapsed 1000 ms sets
        // the deadline to 4000 ms.
        if (released || !paymentPending || selectedIndex != -1) return;
        selectedIndex = index;
        deadlineMillis = SystemClock.elapsedRealtime() + 3000L;
        refreshState();
    }

    public final boolean matchResult(int index, String token, String paymentKey, Runnable callback) {
        if (released || index != selectedIndex) return false;
        boolean matched;
        // A non-empty token must equal this attempt's requestToken. Without a token, only option 0
        // can match, and only through a non-empty expectedKey equal to paymentKey.
        if (token != null && !token.isEmpty()) {
            matched = token.equals(requestToken);
        } else {
            matched = index == 0 && expectedKey != null
                    && !expectedKey.isEmpty() && expectedKey.equals(paymentKey);
        }
        if (!matched) return false;
        // A repeated result still counts as matched, but it keeps the first callback and schedules
        // nothing.
        if (resultReceived) {
            return true;
        }
        resultReceived = true;
        pendingCallback = callback;
        scheduleRefresh();
        return true;
    }

    public final void refreshState() {
        LoadingDialogHost dialogHost = (LoadingDialogHost) host;
        dialogHost.cancelCallback(enableTask);
        if (released) return;
        // The remaining wait is clamped at 0. With deadline 4000 and now 2500, wait is 1500, so
        // enableTask is posted 1500 ms later.
        long wait = Math.max(0L, deadlineMillis - SystemClock.elapsedRealtime());
        boolean countdownDone = !paymentPending && wait == 0L;
        // The anchor view is enabled only when no attempt is pending and the deadline has passed.
        dialogHost.anchorView.setEnabled(countdownDone);
        boolean needLoading = enabled && !paymentPending && wait > 0L && (!skipDelay || allowRetry);
        dialogHost.setLoading(needLoading);
        if (wait > 0L) {
            dialogHost.handler.postDelayed(enableTask, wait);
        }
        scheduleRefresh();
    }

    public final void scheduleRefresh() {
        LoadingDialogHost dialogHost = (LoadingDialogHost) host;
        // Any queued refreshTask is removed first, so at most one is queued. A new one is posted
        // only after the deadline while a result callback is stored.
        dialogHost.cancelCallback(refreshTask);
        if (released || !enabled || paymentPending) return;
        if (SystemClock.elapsedRealtime() >= deadlineMillis && pendingCallback != null) {
            dialogHost.handler.postDelayed(refreshTask, 0L);
        }
    }

    public interface PayCountdownHost {
        /** Shows or hides the host's loading dialog. */
        void setLoading(boolean loading);

        /** Removes a pending callback from the host's handler. */
        void cancelCallback(Runnable callback);
    }
}
