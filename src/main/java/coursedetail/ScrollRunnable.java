package coursedetail;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnotro.student.Fragment.CourseDetails2Fragment;

/**
 * Posted on the course list once it has laid out: scrolls the list so that the item at position
 * is at the top. mode 1 jumps there; any other mode scrolls smoothly.
 */
public final class ScrollRunnable implements Runnable {
    public final int position;
    public final int mode;
    public final CourseDetails2Fragment fragment;

    public ScrollRunnable(int position, int mode, CourseDetails2Fragment fragment) {
        this.position = position;
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LinearLayoutManager layoutManager = fragment.layoutManager;
        if (layoutManager == null || position < 0) {
            return;
        }
        if (mode == 1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        } else {
            fragment.courseList.smoothScrollToPosition(position);
        }
    }
}
