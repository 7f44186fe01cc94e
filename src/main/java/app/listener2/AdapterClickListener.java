/*
 * Routes a row click from one of two list adapters to its handler, using the adapter, row
 * position, item and holder captured when the listener is built. Kind 0 forwards all of them to
 * the outline adapter's static click handler. Any other kind treats the adapter as the course
 * list, pins or unpins the course through the adapter's category fragment, and then closes the
 * row's swipe menu. The captured objects must match the kind, because onClick casts them and a
 * mismatch throws ClassCastException on click.
 */
package app.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.bean.TripartiteScreen;
import com.baijiayun.videoplayer.ui.playback.ppt.PPTOutlineAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.Myview.EasySwipeMenuLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.modle.MyCourseListBean;

import app.ui.holder.TaskViewHolder;

import toast.ToastUtils;

public final class AdapterClickListener implements View.OnClickListener {
    // Chooses which handler onClick runs.
    public final int kind;
    /**
     * Cast in onClick to the outline adapter for kind 0 and to the course list adapter for any
     * other kind.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Kind 0 passes it on unchanged; for other kinds the only thing that matters is whether it
     * equals 0.
     */
    public final int position;
    public final Object item;
    public final Object holder;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, Object item, Object holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PPTOutlineAdapter.onItemClick((PPTOutlineAdapter) this.adapter, this.position, (TripartiteScreen) this.item, (TripartiteScreen.ContentBean) this.holder, view);
                break;
            default:
                MyCourserListAdapter listAdapter = (MyCourserListAdapter) this.adapter;
                MyCourseListBean.CourseItem course = (MyCourseListBean.CourseItem) this.item;
                BaseViewHolder viewHolder = (TaskViewHolder) this.holder;
                // A click that the adapter's helper judges to be a repeat does nothing at all, and
                // the swipe menu stays open.
                if (!listAdapter.helper.isRepeatClick(null)) {
                    MyCourseCategoryFragment categoryFragment = listAdapter.courseCategoryFragment;
                    // Position 0 pins the course, any other position unpins it.
                    if (this.position == 0) {
                        // A course whose enableTop is 0 only gets a toast, and the fragment is not
                        // called.
                        if (course.getEnableTop() == 0) {
                            ToastUtils.show("该课程不能置顶");
                        } else if (categoryFragment != null) {
                            categoryFragment.changeTopStatus(1, course.getUserCourseId());
                        }
                    } else if (categoryFragment != null) {
                        categoryFragment.changeTopStatus(0, course.getUserCourseId());
                    }

                    // The menu closes after a pin, an unpin or the refusal toast, and also when
                    // the fragment is null.
                    EasySwipeMenuLayout swipeLayout = (EasySwipeMenuLayout) viewHolder.getView(R.id.es);
                    swipeLayout.closeMenu();
                }
        }

    }
}
