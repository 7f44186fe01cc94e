package app.ui2;

import app.dialog.ThrottledClickListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Drops repeated clicks from the same source that arrive within one second.
 */
public final class ClickThrottle {

    /**
     * Records are only ever appended in this class; lookup is a linear scan comparing each
     * record's tag with equals.
     */
    public final ArrayList clickRecords = new ArrayList<>();

    /**
     * @param tag an identifier for the click source, or null to key by caller.
     * @return   true to drop this click, false to let it through + record it
     */
    public final boolean isThrottled(Object tag) {
        return throttle(tag);
    }

    // Callers ask under these names too; each is the same check as isThrottled.
    public final boolean isFastClick(Object tag) { return throttle(tag); }
    public final boolean isBlocked(Object tag) { return throttle(tag); }
    public final boolean isRepeatClick(Object tag) { return throttle(tag); }
    public final boolean isRepeatedClick(Object tag) { return throttle(tag); }
    public final boolean isDoubleClick(Object tag) { return throttle(tag); }
    public final boolean shouldIgnore(Object tag) { return throttle(tag); }
    public final boolean shouldIgnoreClick(Object tag) { return throttle(tag); }
    public final boolean shouldBlock(Object tag) { return throttle(tag); }
    public final boolean intercept(Object tag) { return throttle(tag); }
    public final boolean check(Object tag) { return throttle(tag); }

    private boolean throttle(Object tag) {
        String key;
        if (tag == null) {
            // With no tag, a method name taken from the current stack trace is the key, so every
            // untagged call from that method shares one record (frame 3: the public method's caller).
            key = Thread.currentThread().getStackTrace()[3].getMethodName();
        } else {
            key = tag.toString();
        }

        boolean drop = false;
        for (Iterator it = clickRecords.iterator(); it.hasNext(); ) {
            ThrottledClickListener rec = (ThrottledClickListener) it.next();
            if (rec.tag.equals(key)) {
                long now = Calendar.getInstance().getTimeInMillis();
                // A click more than 1000 ms after the last accepted one passes and restarts the
                // window; one at exactly 1000 ms is dropped. Dropped clicks do not move the
                // window.
                if (now - rec.lastClickTime > 1000L) {
                    rec.lastClickTime = now;
                } else {
                    drop = true;
                }
                return drop;
            }
        }

        ThrottledClickListener fresh = new MethodClickRecord(key);
        clickRecords.add(fresh);
        long now = Calendar.getInstance().getTimeInMillis();
        // Whether a first click passes depends on the initial lastClickTime the record's
        // constructor sets.
        if (now - fresh.lastClickTime > 1000L) {
            fresh.lastClickTime = now;
            drop = false;
        } else {
            drop = true;
        }
        return drop;
    }
}
