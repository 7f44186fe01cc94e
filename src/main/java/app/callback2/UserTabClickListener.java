/*
 * Marks one time slot as checked when a row is tapped, refreshes the list, and shows that slot's
 * courses on the fragment. The items list is shared with the adapter built for it, so changing the
 * checked flags here is what the adapter shows after the refresh.
 */
package app.callback2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Fragment.UserFragment;

import apimodel.CourseScheduleListResponse2;

import java.util.List;

/**
 * 时间段列表点击监听器
 */
public final class UserTabClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final UserFragment fragment;
    /**
     * A raw List whose elements must all be TimeSlot; the casts below rely on that.
     */
    private final List items;
    private final UserFragment.TodayTimeAdapter adapter;

    public UserTabClickListener(UserFragment fragment, List items, UserFragment.TodayTimeAdapter adapter) {
        this.fragment = fragment;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
        // 拿到被选中的时间段
        CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot selected =
                (CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot) items.get(position);
        String selectedTimeSlot = selected.getTimeSolt();
        // 更新 items 的 checked 状态
        for (Object obj : items) {
            CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot item =
                    (CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot) obj;
            // Matching is by slot string. Example: slots "A", "B", "A" with index 0 tapped checks
            // both "A" rows and unchecks "B".
            item.setChecked(item.getTimeSolt().equals(selectedTimeSlot));
        }
        // The adapter given at construction is refreshed, not the adapter2 argument.
        adapter.notifyDataSetChanged();

        // 展示对应时间段的课程
        if (selected.getSchedules() != null) {
            // When schedules is null, only the checked states change and the course list keeps
            // what it showed before.
            fragment.showTodayCourses(selected.getSchedules());
        }
    }
}
