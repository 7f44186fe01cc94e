// Stands in for the framework's SIP exception (absent from android-all 35).
package android.net.sip;

public class SipException extends Exception {

    public SipException(String message) {
        super(message);
    }
}
