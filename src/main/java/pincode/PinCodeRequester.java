package pincode;

import log.Logger;

/**
 * Asks the casting cloud for a pin code that lets a receiver find this device. The cloud service
 * is not rebuilt here, so a request only keeps the callback it was given and logs that no pin code
 * is available; no result is delivered.
 */
public final class PinCodeRequester {

    public Object callback;

    public void request(Object callback) {
        this.callback = callback;
        Logger.info("PinCodeRequester", "createPinCode: pin code service unavailable");
    }
}
