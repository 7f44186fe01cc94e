/*
 * Produces each new instance reflectively through the stored class's no-argument constructor.
 */
package image2;

public final class InstanceFactory<T> implements Factory<T>
{
    public final Class<? extends T> clazz;

    public InstanceFactory(Class<? extends T> clazz)
    {
        this.clazz = clazz;
    }

    @Override
    public final T make() throws IllegalAccessException, InstantiationException
    {
        // The class needs an accessible no-argument constructor; otherwise the reflective
        // exception reaches the caller.
        return clazz.newInstance();
    }
}
