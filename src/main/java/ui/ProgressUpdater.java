package ui;

import com.ralnotro.student.Activity.MyclassActivity;

/**
 * Posted to a progress view so that it applies max and progress after layout; {@code kind}
 * selects the screen that {@code target} is (3: the class screen's flower progress).
 */
public final class ProgressUpdater implements Runnable {
    public final int max;
    public final int progress;
    public final int kind;
    public final Object target;

    public ProgressUpdater(int max, int progress, int kind, Object target) {
        this.max = max;
        this.progress = progress;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
            default:
                MyclassActivity.updateProgress((MyclassActivity) target, max, progress);
                break;
        }
    }
}
