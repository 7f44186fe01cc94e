/*
 * Routes taps in the two home lists. In mode 0 the tapped live entry goes to the live adapter's
 * click handler. In any other mode, once the fragment's shouldBlock check passes, the tapped hot
 * course opens a screen picked by its isGorup value. Every course intent carries the
 * home-recommend purchase source.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.FeatureLivingBean;

/** Home 首页列表 item 点击监听器 */
public final class HomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    // 0=直播列表，其它=课程列表
    public final int mode;
    public final HomeFragment home;

    public HomeItemClickListener(HomeFragment home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.mode == 0) {
            // position indexes featureLivings directly, so the adapter's items must line up with
            // that list; live taps skip the shouldBlock check.
            FeatureLivingBean.DataBean data = home.featureLivings.get(position);
            home.featureLivingAdapter.onLiveClick(data);
        } else if (!home.dataHelper.shouldBlock(null)) {

            // 推荐课程跳转
            CourseListBean.DataBean bean = home.hotCourses.get(position);

            // isGorup 1 opens the group screen by goodsGroupId, 0 opens a course detail screen,
            // and 2 opens either the owned course or the spec picker; any other value does
            // nothing.
            if (bean.getIsGorup() == 1) {
                Intent intent = new Intent(home.getContext(), SubCourseActivity.class);
                intent.putExtra("purchase_source", "首页推荐");
                intent.putExtra("goodsGroupId", bean.getGoodId());
                home.startActivity(intent);
            } else if (bean.getIsGorup() == 0) {
                if (bean.getCourse() != null) {
                    // scenes 1 picks CourseDetailsActivity and any other value picks the offline
                    // detail screen, both keyed by goodId with type 1.
                    Intent intent = (bean.getCourse().getScenes() == 1) ?
                            new Intent(home.getContext(), CourseDetailsActivity.class) :
                            new Intent(home.getContext(), OffLineCourseDetailsActivity.class);
                    intent.putExtra("purchase_source", "首页推荐");
                    intent.putExtra("courseId", bean.getGoodId());
                    intent.putExtra("type", 1);
                    home.startActivity(intent);
                } else {
                    home.showToast("缺少Course字段");
                }
            } else if (bean.getIsGorup() == 2) {
                Intent intent;
                // When isExist is true the detail screen is keyed by userGoodsId with type 0 and
                // goodId as guigeId; otherwise only goodId goes to GuiGeChangeActivity.
                if (bean.isExist()) {
                    intent = new Intent(home.getContext(), CourseDetailsActivity.class);
                    intent.putExtra("courseId", bean.getUserGoodsId());
                    intent.putExtra("type", 0);
                    intent.putExtra("guigeId", bean.getGoodId());
                } else {
                    intent = new Intent(home.getContext(), GuiGeChangeActivity.class);
                    intent.putExtra("guigeGoodsId", bean.getGoodId());
                }

                intent.putExtra("purchase_source", "首页推荐");
                home.startActivity(intent);
            }
        }
    }
}
