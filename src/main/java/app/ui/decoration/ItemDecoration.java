package app.ui.decoration;

import android.view.View;

/** Parts shared by the grouped-list decorations. */
public final class ItemDecoration {
    private ItemDecoration() {
    }

    /** Makes the header view shown above the group that starts at position. */
    public interface HeaderProvider {
        View getHeaderView(int position);
    }
}
