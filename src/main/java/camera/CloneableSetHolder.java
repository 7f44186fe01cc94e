/*
 * Abstract base that holds a HashSet of elements; subclasses must implement clone and return their
 * own holder type.
 */
package camera;

import java.util.HashSet;

public abstract class CloneableSetHolder<C>
{
    public final HashSet elements=new HashSet<>();

    public CloneableSetHolder() {
        super();
    }
    @Override
    public abstract CloneableSetHolder<C> clone();

}
