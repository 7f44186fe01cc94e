package we;

/**
 * Checks on media paths; binding streams to a scope (e).
 */
public final class a_2 {

    private a_2() {
    }

    /** True when the path is a content uri (content://...). */
    public static boolean r(String path) {
        return path != null && path.startsWith("content://");
    }

    /**
     * A converter for Observable.as: the stream's subscriptions are disposed when the provider's
     * scope ends (AutoDispose), and subscribe hands back Disposables.
     */
    public static <T> io.reactivex.ObservableConverter<T, com.uber.autodispose.ObservableSubscribeProxy<T>> e(com.uber.autodispose.ScopeProvider provider) {
        return com.uber.autodispose.AutoDispose.autoDisposable(provider);
    }
}
