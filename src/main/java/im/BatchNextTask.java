/*
 * Defers the next step of the group reminder walk. run() reaches the manager through batch.outer
 * and calls syncGroupReminders at index + 1. The list, mismatched set, detectChanged flag and
 * callback are passed on unchanged, so the state is shared across every step of one sync.
 */
package im;

import com.ralnotro.student.txIM.ImReminderManager.ReminderBatch;
import com.ralnotro.student.txIM.ImReminderManager.CompletionCallback;

import java.util.List;
import java.util.Set;

public final class BatchNextTask implements Runnable {
    public final ReminderBatch batch;
    public final List list;
    public final int index;
    public final Set mismatched;
    public final boolean detectChanged;
    public final CompletionCallback callback;

    public BatchNextTask(ReminderBatch batch, List list, int index, Set mismatched, boolean detectChanged, CompletionCallback callback) {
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
