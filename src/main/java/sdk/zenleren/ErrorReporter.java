/*
 * Callback contract for plain text, code-with-message and typed error reports.
 */
package sdk.zenleren;

public interface ErrorReporter {
    public void onText(String text);

    public void onCodeMessage(int errorCode, String errorMsg);

    public void onError(int type, String message);
}
