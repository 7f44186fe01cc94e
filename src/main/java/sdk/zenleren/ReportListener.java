/*
 * Callback contract for state changes carrying five strings, plus position reports and completion.
 */
package sdk.zenleren;

public interface ReportListener {
    public void onStateChanged(boolean flag, String first, String second, String third, String fourth, String fifth);

    public void onFinished();

    public void onPositionReport(long value, String text);
}
