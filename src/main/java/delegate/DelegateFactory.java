package delegate;

import android.app.Activity;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The AppCompat delegate of an activity, made on the first call and the same one afterwards
 * (getDelegate is called many times during an activity's life).
 */
public final class DelegateFactory {

    private static final Map<Activity, WeakReference<AppCompatDelegate>> DELEGATES = new WeakHashMap<>();

    private DelegateFactory() {
    }

    public static AppCompatDelegate create(Activity activity, AppCompatCallback callback) {
        synchronized (DELEGATES) {
            WeakReference<AppCompatDelegate> held = DELEGATES.get(activity);
            AppCompatDelegate delegate = held == null ? null : held.get();
            if (delegate == null) {
                delegate = AppCompatDelegate.create(activity, callback);
                DELEGATES.put(activity, new WeakReference<>(delegate));
            }
            return delegate;
        }
    }
}
