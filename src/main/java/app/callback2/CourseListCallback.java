/*
 * Fills the user tab's today-course section from a schedule response. A non-200 or unparsed
 * response leaves the section untouched, and a null data block hides it. Otherwise the header
 * shows the total course number and one of three states follows: no courses at all, a horizontal
 * strip of today's time slots with the first slot's schedules listed, or a no-courses-today
 * notice. Each state sets both recycler views and the empty layout, so switching between states on
 * a later refresh leaves no stale view visible.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Fragment.UserFragment;

import apimodel.CourseScheduleListResponse2;

import callback.JsonCallback;
import app.net.response.HttpResult;

import java.util.List;

/** 课程列表回调（今日课程） */
public final class CourseListCallback extends JsonCallback {
    public final UserFragment fragment;

    public CourseListCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        CourseScheduleListResponse2 response = new Gson().fromJson(
                result.data, CourseScheduleListResponse2.class);

        if (response == null || response.getCode() != 200) {
            return;
        } else if (response.getData() != null) {
            CourseScheduleListResponse2.CourseScheduleGroup groupData = response.getData();
            fragment.todayLayout.setVisibility(View.VISIBLE);
            // The header count comes from courseNum, not from the item list, so courseNum 3 with
            // no items today reads 我的课程（3） while the empty-today state shows below it.
            int totalCount = groupData.getCourseNum();
            fragment.totalCountView.setText("我的课程（" + totalCount + "）");
            if (totalCount == 0) {
                fragment.topRecyclerView.setVisibility(View.GONE);
                fragment.contractRecyclerView.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.emptyTipView.setText("你还没有添加任何课程");
                fragment.emptyButton.setText("前往添加课程");
                fragment.emptyButton.setOnClickListener(new ActionClickListener(fragment, 29));
            } else if (groupData.getItems() != null && !groupData.getItems().isEmpty()) {
                // 显示时间列表
                fragment.topRecyclerView.setVisibility(View.VISIBLE);
                fragment.contractRecyclerView.setVisibility(View.VISIBLE);
                fragment.emptyLayout.setVisibility(View.GONE);
                List<CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot> timeSlotList = groupData.getItems();
                // The layout manager is horizontal so time slots scroll sideways; the click
                // listener gets the same list and adapter so it can switch the selection.
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                fragment.topRecyclerView.setLayoutManager(layoutManager);
                UserFragment.TodayTimeAdapter adapter = new UserFragment.TodayTimeAdapter(timeSlotList);
                fragment.topRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new UserTabClickListener(fragment, timeSlotList, adapter));
                // 默认选中第一个时间段（设置 checked）
                CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot firstSlot = timeSlotList.get(0);
                // The first slot is marked checked and its schedules are shown so the strip opens
                // with a selection; a first slot with null schedules leaves the course list as it
                // was.
                firstSlot.setChecked(true);
                if (firstSlot.getSchedules() != null) {
                    fragment.showTodayCourses(firstSlot.getSchedules());
                }
            } else {
                // 隐藏时间列表和课程列表，显示空状态
                fragment.topRecyclerView.setVisibility(View.GONE);
                fragment.contractRecyclerView.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.emptyTipView.setText("今日暂无课程，去学习其他课程吧");
                fragment.emptyButton.setText("查看全部课程");
                fragment.emptyButton.setOnClickListener(new UserEntryClickListener(fragment, 1));
            }
        } else {
            fragment.todayLayout.setVisibility(View.GONE);
        }
    }
}
