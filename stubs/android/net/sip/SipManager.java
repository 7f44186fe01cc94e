// Stands in for the framework's SIP manager (absent from android-all 35): this host has no SIP stack.
package android.net.sip;

import android.content.Context;

public class SipManager {

    private SipManager() {
    }

    /** No SIP stack here, so SIP calling is never supported. */
    public static boolean isApiSupported(Context context) {
        return false;
    }

    /** No manager without SIP support. */
    public static SipManager newInstance(Context context) {
        return null;
    }

    public void open(SipProfile profile) throws SipException {
        throw new SipException("SIP is not available");
    }

    public void close(String localProfileUri) throws SipException {
        throw new SipException("SIP is not available");
    }
}
