/*
 * A single shared registry of cast session controllers: add queues a controller and makes it
 * current, release empties both, and isActive reports whether any controller is queued.
 */
package business;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The cast sessions under way: every session's controller and the one the user works on. */
public final class BusinessEntity {
    private static final BusinessEntity INSTANCE = new BusinessEntity();

    /**
     * A concurrent queue, so it can be added to and cleared from different threads; adding the
     * same controller twice queues it twice.
     */
    public final ConcurrentLinkedQueue<PlayController> controllers = new ConcurrentLinkedQueue<>();
    public volatile PlayController currentController;

    private BusinessEntity() {
    }

    public static BusinessEntity obtain() {
        return INSTANCE;
    }

    public boolean isActive() {
        return !controllers.isEmpty();
    }

    public void add(PlayController controller) {
        controllers.add(controller);
        currentController = controller;
    }

    public void release() {
        controllers.clear();
        currentController = null;
    }
}
