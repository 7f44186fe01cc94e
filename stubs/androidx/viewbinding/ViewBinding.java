// Stand-in for androidx.viewbinding.ViewBinding (not served on Maven Central): a binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
