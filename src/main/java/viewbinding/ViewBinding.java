package viewbinding;

import android.view.View;

/** A generated view binding: the root view of its layout. */
public interface ViewBinding {
    View getRoot();
}
