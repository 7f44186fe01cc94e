package lifecyclescope;

import androidx.lifecycle.LifecycleOwner;

/** The scope of a lifecycle owner, ending at the event that closes its current state. */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    public static rm.AndroidLifecycleScopeProvider from(LifecycleOwner owner) {
        return rm.AndroidLifecycleScopeProvider.from(owner);
    }
}
