/*
 * Handles the hide-course response. When the code is 200 and data.success is true, it removes the
 * course at position from the fragment's lists and tells the adapter. When no courses remain, it
 * hides the keyboard and the search bar and shows the empty group. Errors show the response
 * message after the parent's error handling.
 */
package app.callback2;

import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;

import apimodel.SuccessResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import toast.ToastUtils;
import app.ui2.AppUtils;

/**
 * 课程移除回调
 * <p>
 * 处理从课程列表中移除课程（隐藏课程）的网络回调，<br>
 * 支持普通列表和过滤后列表的项目移除，并处理空状态显示。
 * </p>
 */
public final class CourseRemoveCallback extends DialogCallback {
    /** 我的课程分类Fragment引用 */
    public final MyCourseCategoryFragment courseFragment;
    /** 移除项目的位置索引 */
    public final int position;

    /**
     * 构造函数
     *
     * @param courseFragment  我的课程分类Fragment
     * @param fragmentManager 传给进度对话框回调的宿主
     * @param position        移除项目位置
     */
    public CourseRemoveCallback(MyCourseCategoryFragment courseFragment,
                                androidx.fragment.app.FragmentActivity fragmentManager, int position) {
        super(fragmentManager);
        this.courseFragment = courseFragment;
        this.position = position;
    }

    /**
     * 网络请求错误回调
     *
     * @param response 错误响应
     */
    @Override
    public void onError(HttpResult<String> response) {
        // The parent's error handling runs before the response message is shown.
        super.onError(response);
        ToastUtils.showToast(response.getResponseMessage());
    }

    /**
     * 网络请求成功回调
     *
     * @param response 响应结果
     */
    @Override
    public void onSuccess(HttpResult<String> response) {
        final String data = response.data;
        SuccessResponse successResponse = new Gson().fromJson(response.data, SuccessResponse.class);
        // Both the code and data.success must hold; otherwise the fixed hide-failure toast is
        // shown.
        if (successResponse.getCode() == 200 && successResponse.getData().getSuccess()) {
            // A non-empty filtered list means the adapter is showing search results, so position
            // indexes filteredCourses rather than courses.
            if (courseFragment.filteredCourses != null && courseFragment.filteredCourses.size() > 0) {
                // The course is taken out of the full list by object equality. This must happen
                // before the filtered entry is removed, because it reads the item at position.
                courseFragment.courses.remove(courseFragment.filteredCourses.get(position));
                courseFragment.filteredCourses.remove(position);
                courseFragment.courseAdapter.notifyItemRemoved(position);
                // Rows after the removed one are rebound so their positions update. For example,
                // removing position 2 when 5 entries remain refreshes 3 rows starting at index 2.
                courseFragment.courseAdapter.notifyItemRangeChanged(position,
                        courseFragment.filteredCourses.size() - position);
            } else {
                // Because position is an int, this calls remove by index on the full list.
                courseFragment.courses.remove(position);
                courseFragment.courseAdapter.notifyItemRemoved(position);
                courseFragment.courseAdapter.notifyItemRangeChanged(position,
                        courseFragment.courses.size() - position);
            }
            // Emptiness is judged on the full list, so emptying only the filtered results leaves
            // the search bar visible.
            if (courseFragment.courses.size() == 0) {
                AppUtils.hideKeyboard(courseFragment.getActivity());
                courseFragment.searchLayout.setVisibility(View.GONE);
                courseFragment.emptyGroup.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showToast("隐藏课程失败");
        }
    }


}
