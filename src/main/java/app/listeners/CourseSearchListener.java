/*
 * Handles two events on the course search screen. Pull-to-refresh restarts the search from page 1
 * with the current keyword. Tapping a result opens a page chosen by that item's getIsGorup value.
 * Both paths read the activity's public fields, so recommendList must stay in step with the
 * adapter positions.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseSearchActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;

import app.ui.callbacks2.OnLayoutReadyListener;

/** 课程搜索页 {@code CourseSearchActivity} 的刷新与结果点击监听器。 */
public final class CourseSearchListener implements OnLayoutReadyListener, BaseQuickAdapter.OnItemClickListener {
    public final CourseSearchActivity activity;

    public CourseSearchListener(CourseSearchActivity activity) { this.activity = activity; }

    /** 刷新：重置页码并重新搜索。 */
    @Override
    public final void onLayoutReady(SmartRefreshLayout layout) {
        // The page is reset before searchGoods, so refresh asks for the first page again instead
        // of the next one.
        activity.pageNum = 1;
        activity.searchGoods(activity.keyword);
    }

    /** 搜索结果点击：按商品类型分发到对应页面。 */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes recommendList directly. A value of 1 opens the group page keyed by
        // goodId.
        if (activity.recommendList.get(position).getIsGorup() == 1) {
            Intent intent = new Intent(activity, SubCourseActivity.class);
            // 商品组Id
            intent.putExtra("goodsGroupId", activity.recommendList.get(position).getGoodId());
            intent.putExtra("purchase_source", "课程搜索");
            activity.startActivity(intent);
        } else if (activity.recommendList.get(position).getIsGorup() == 0) {
            if (activity.recommendList.get(position).getCourse() != null) {
                Intent mIntent;
                // Scenes 1 opens CourseDetailsActivity and any other value opens the offline page.
                // Both get goodId as courseId and type 1.
                if (activity.recommendList.get(position).getCourse().getScenes() == 1) {
                    mIntent = new Intent(activity, CourseDetailsActivity.class);
                } else {
                    mIntent = new Intent(activity, OffLineCourseDetailsActivity.class);
                }
                mIntent.putExtra("courseId", activity.recommendList.get(position).getGoodId());
                mIntent.putExtra("type", 1);
                mIntent.putExtra("purchase_source", "课程搜索");
                activity.startActivity(mIntent);
            } else {
                // Without a course object nothing opens; only a toast is shown.
                activity.showToast("缺少Course字段");
            }

        } else if (activity.recommendList.get(position).getIsGorup() == 2) {
            Intent changeIntent;
            // When the item exists, details open with the user's goods id as courseId, type 0 and
            // goodId as guigeId. Otherwise the switch page opens with only goodId.
            if (activity.recommendList.get(position).isExist()) {
                // 已经拥有了规格课程
                changeIntent = new Intent(activity, CourseDetailsActivity.class);
                // 传入用户商品Id
                changeIntent.putExtra("courseId", activity.recommendList.get(position).getUserGoodsId());
                changeIntent.putExtra("type", 0);
                changeIntent.putExtra("guigeId", activity.recommendList.get(position).getGoodId());
            } else {
                // 无规格课程信息的话，去切换页
                changeIntent = new Intent(activity, GuiGeChangeActivity.class);
                // 商品Id
                changeIntent.putExtra("guigeGoodsId", activity.recommendList.get(position).getGoodId());
            }
            // Both branches set the same purchase source. Values of getIsGorup other than 0, 1 and
            // 2 open nothing.
            changeIntent.putExtra("purchase_source", "课程搜索");
            activity.startActivity(changeIntent);
        }
    }
}
