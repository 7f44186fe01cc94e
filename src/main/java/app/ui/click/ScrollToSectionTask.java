package app.ui.click;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.coursehierarchy.CourseHierarchyView;

/**
 * Scrolls the course tree so the given section's row is at the top. Posted after the tree was
 * rebuilt, so the row positions are current. kind tells the callers apart.
 */
public final class ScrollToSectionTask implements Runnable {
    public final int sectionIndex;
    public final int kind;
    public final CourseHierarchyView view;

    public ScrollToSectionTask(int sectionIndex, int kind, CourseHierarchyView view) {
        this.sectionIndex = sectionIndex;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // The first flat row of a section is its own header row.
        int position = -1;
        for (int i = 0; i < view.adapter.items.size(); i++) {
            if (view.adapter.items.get(i).sectionIndex == sectionIndex) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = view.recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            view.recyclerView.scrollToPosition(position);
        }
    }
}
