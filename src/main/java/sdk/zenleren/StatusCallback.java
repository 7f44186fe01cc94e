/*
 * Base callback that requires onEvent; onStatus is optional and does nothing unless overridden.
 */
package sdk.zenleren;

public abstract class StatusCallback {
    public abstract void onEvent(int type, String status);

    public void onStatus(int status, String msg) {
    }
}
