/*
 * Contract for saving an object's state as a Parcelable and restoring it later.
 */
package app.recycler;

import android.os.Parcelable;

public interface SavedStateHolder {
    void restoreState(Parcelable parcelable);

    Parcelable saveState();
}
