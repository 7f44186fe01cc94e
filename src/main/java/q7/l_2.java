package q7;

/**
 * A loaded resource (a bitmap, a drawable ...) that can be handed on and given back.
 */
public interface l_2<Z> {

    Class<Z> getResourceClass();

    Z get();

    /** Size in bytes. */
    int getSize();

    void recycle();
}
