package task;

import java.util.ArrayList;
import java.util.function.IntConsumer;

import ble.BleManager;

/**
 * A runnable posted to an executor, thread or handler that does one piece of deferred work on its
 * target, chosen by kind: 2 runs the target runnable; 3 tells a BleManager's state listeners its
 * current connection state.
 */
public final class DelayedStateTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                BleManager manager = (BleManager) target;
                int state = manager.connectionState;
                // Copied first, so a listener may unregister itself while being told.
                for (Object listener : new ArrayList<Object>(manager.stateListeners.values())) {
                    if (listener instanceof IntConsumer) {
                        ((IntConsumer) listener).accept(state);
                    }
                }
                break;
            }
            default:
                if (target instanceof Runnable) {
                    ((Runnable) target).run();
                }
                break;
        }
    }
}
