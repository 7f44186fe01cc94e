package i4;

import android.view.View;

import util.LogUtil2;

/** View lookup of the generated bindings: f0 finds a child by id, null when absent. */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T f0(int id, View root) {
        return LogUtil2.f0(id, root);
    }
}
