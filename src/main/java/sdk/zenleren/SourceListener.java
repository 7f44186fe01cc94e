/*
 * A single callback reporting whether a bind succeeded.
 */
package sdk.zenleren;

public interface SourceListener {
    void onBound(boolean p0);
}
