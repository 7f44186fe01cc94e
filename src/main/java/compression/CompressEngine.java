package compression;

/**
 * Runs a compression job; complete() is called once its task has finished, and hands the result on
 * to the completion action set by the caller.
 */
public class CompressEngine {
    /** Set once the task has finished. */
    public boolean completed;
    /** Run on completion, if set. */
    public Runnable onComplete;

    public void complete() {
        completed = true;
        Runnable action = onComplete;
        if (action != null) {
            action.run();
        }
    }
}
