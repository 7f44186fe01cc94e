package zn;

/** Turns one n_2 into another (used with n_2.compose). */
public interface t_2<U, D> {
    io.reactivex.ObservableSource<D> apply(n_2<U> upstream);
}
