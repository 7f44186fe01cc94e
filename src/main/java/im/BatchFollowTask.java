/*
 * Runs one step of a group reminder sync. When run, it calls syncGroupReminders on the manager it
 * reaches through batch.outer, at index + 1. It passes the same list, mismatch set,
 * change-detection flag and callback, so each posted task moves the walk forward by one entry.
 */
package im;

import com.ralnotro.student.txIM.ImReminderManager.ReminderBatch;
import com.ralnotro.student.txIM.ImReminderManager.CompletionCallback;

import java.util.List;
import java.util.Set;

public final class BatchFollowTask implements Runnable {
    public final ReminderBatch batch;
    public final List list;
    public final int index;
    public final Set mismatched;
    public final boolean detectChanged;
    public final CompletionCallback callback;

    public BatchFollowTask(ReminderBatch batch, List list, int index, Set mismatched, boolean detectChanged, CompletionCallback callback) {
        this.batch = batch;
        this.list = list;
        this.index = index;
        this.mismatched = mismatched;
        this.detectChanged = detectChanged;
        this.callback = callback;
    }

    @Override
    public void run() {
        batch.outer.syncGroupReminders(list, index + 1, mismatched, detectChanged, callback);
    }
}
