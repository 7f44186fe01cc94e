/*
 * Callback contract that delivers a single text result.
 */
package sdk.zenleren;

public interface TextCallback {
    void onResult(String text);
}
