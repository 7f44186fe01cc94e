/*
 * Callback contract receiving an integer code together with a message.
 */
package sdk.zenleren;

public interface ErrorListener {
    void onMessage(int code, String message);
}
