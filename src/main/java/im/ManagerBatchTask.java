/*
 * Continues a group reminder sync from a manager it holds directly, not through a batch. run()
 * calls syncGroupReminders at index + 1 and passes on the captured list, mismatch set, flag and
 * callback, so queuing this task moves the sync to the next entry.
 */
package im;

import com.ralnotro.student.txIM.ImReminderManager;
import com.ralnotro.student.txIM.ImReminderManager.CompletionCallback;

import java.util.List;
import java.util.Set;

public final class ManagerBatchTask implements Runnable {
    public final ImReminderManager manager;
    public final List list;
    public final int index;
    public final Set mismatched;
    public final boolean detectChanged;
    public final CompletionCallback callback;

    public ManagerBatchTask(ImReminderManager manager, List list, int index, Set mismatched, boolean detectChanged, CompletionCallback callback) {
        this.manager = manager;
        this.list = list;
        this.index = index;
        this.mismatched = mismatched;
        this.detectChanged = detectChanged;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.syncGroupReminders(list, index + 1, mismatched, detectChanged, callback);
    }
}
