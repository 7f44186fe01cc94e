/*
 * Callback that shows an image File in the given ImageView.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import java.io.File;

public interface ImageFileLoader {
    void showImage(File file, ImageView image);
}
