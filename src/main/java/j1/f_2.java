package j1;

import android.os.Bundle;

/** Offered each committed content (e.g. an image from the keyboard); true consumes it. */
public interface f_2 {
    boolean a(h_2 contentInfo, int flags, Bundle opts);
}
