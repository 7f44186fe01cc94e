package x1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives the view models of a store owner (an activity or fragment): a returns the owner's
 * instance of the class, made on first use (an androidx ViewModelProvider).
 */
public final class s_2 {

    /** Makes view models of a given class, with the creation extras of the request. */
    public interface b_2 {
        <T extends ViewModel> T create(Class<T> modelClass, app.viewmodel.CreationExtras extras);
    }

    private final ViewModelProvider provider;

    public s_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
