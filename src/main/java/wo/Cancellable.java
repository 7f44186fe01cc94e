package wo;

/** Cancels a resource when its emitter is disposed (an RxJava 3 Cancellable). */
public interface Cancellable extends io.reactivex.rxjava3.functions.Cancellable {
}
