package j1;

import android.os.Bundle;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/** Offered each committed content (e.g. an image from the keyboard); true consumes it. */
public interface f_2 {
    boolean a(InputContentInfoCompat contentInfo, int flags, Bundle opts);
}
