package disposal;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.ObservableConverter;

/** Binds a stream to a scope: its subscription is disposed when the scope ends. */
public final class ScopeBinder {

    private ScopeBinder() {
    }

    public static <T> ObservableConverter<T, ObservableSubscribeProxy<T>> bind(ScopeProvider provider) {
        return AutoDispose.autoDisposable(provider);
    }
}
