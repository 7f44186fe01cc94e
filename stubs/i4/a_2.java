// Stand-in for the shrunk view-binding helper (i4.a_2) that the generated binding classes call.
package i4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class a_2 {
    private a_2() {
    }

    /** Finds a child view of rootView by id (findChildViewById). */
    public static <T extends View> T f0(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
