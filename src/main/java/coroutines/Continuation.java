package coroutines;

/**
 * Where a suspended computation resumes with its result (a Kotlin Continuation: getContext and
 * resumeWith).
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
