/*
 * Generic producer of new instances that lets reflective creation errors propagate.
 */
package image2;

public interface Factory<T>
{
    T make() throws IllegalAccessException, InstantiationException;
}
