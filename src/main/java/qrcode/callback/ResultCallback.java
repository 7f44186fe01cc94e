/*
 * Single-method callback that receives a long flag and a URI string.
 */
package qrcode.callback;

public interface ResultCallback {
    public void onResult(long flag, String uri);
}
