package tasks;

/** One step of a task: maps its input to a result. */
public interface TaskCallback<I, O> {
    O apply(I input);
}
