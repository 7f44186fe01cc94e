/*
 * Callback interface that receives each event as a CommonListener.
 */
package events;

public interface Listener
{
    void onEvent(CommonListener event);
}
