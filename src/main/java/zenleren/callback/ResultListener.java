/*
 * A generic callback that receives an integer result code and untyped data.
 */
package zenleren.callback;

public interface ResultListener {
    void onResult(int resultCode, Object data);
}
