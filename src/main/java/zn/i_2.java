package zn;

/** Turns one Flowable into another; an RxJava 2 FlowableTransformer. */
public interface i_2<U, D> extends io.reactivex.FlowableTransformer<U, D> {
}
