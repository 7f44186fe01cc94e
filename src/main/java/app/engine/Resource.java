/*
 * A held value with a reported size that can be recycled.
 */
package app.engine;

public interface Resource<Z> {
    Z get();

    int getSize();

    void recycle();
}
