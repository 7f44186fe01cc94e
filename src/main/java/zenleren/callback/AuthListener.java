/*
 * A callback pair that reports an authentication outcome: a failure with a code and message, or a
 * success.
 */
package zenleren.callback;

public interface AuthListener {
    void onAuthFailed(int errorCode, String message);

    void onAuthSuccess(String result, String extra);
}
