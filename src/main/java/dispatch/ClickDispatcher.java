package dispatch;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ralnotro.student.AppContext;
import com.ralnotro.student.Activity.SplashActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.modle.AddressListBean;
import com.ralnotro.student.modle.MyCourseListBean;

import apimodel.ArticleDetailResponse;
import app.dialog.ProtocolDialog;
import app.listeners.DeleteAddressDialogListener;
import app.ui2.DialogFactory;
import app.ui2.PrefsStore;

/**
 * One click source per instance: kind picks the branch and fixes what target and arg are.
 * Kind 5: an address row's delete icon. Kind 7: an article's bottom recommendation.
 * Kind 13: the splash screen's consent dialog was accepted. Kind 20: a row of my courses.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ClickDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                // Bottom recommendation of an article: opens the recommended goods as the top one
                // does (group page, spec page, or online / offline course details by scenes).
                ArticleDetailsActivity activity = (ArticleDetailsActivity) target;
                ArticleDetailResponse.ArticleDetail.RecommendItem item = (ArticleDetailResponse.ArticleDetail.RecommendItem) arg;
                if (activity.tracker.isRepeatClick(null)) {
                    return;
                }
                Intent intent;
                if (item.getIsGroup() == 1) {
                    intent = new Intent(activity, SubCourseActivity.class);
                    intent.putExtra("goodsGroupId", item.getGoodsId());
                } else if (item.getIsGroup() == 2) {
                    intent = new Intent(activity, GuiGeChangeActivity.class);
                    intent.putExtra("guigeGoodsId", item.getGoodsId());
                } else if (item.getScenes() == 1) {
                    intent = new Intent(activity, CourseDetailsActivity.class);
                    intent.putExtra("courseId", item.getGoodsId());
                } else {
                    intent = new Intent(activity, OffLineCourseDetailsActivity.class);
                    intent.putExtra("courseId", item.getGoodsId());
                }
                activity.startActivity(intent);
                break;
            }
            case 13: {
                SplashActivity activity = (SplashActivity) target;
                ProtocolDialog dialog = (ProtocolDialog) arg;
                dialog.dismiss();
                // Consent given: the SDKs that were held back until now are set up.
                if (activity.getApplication() instanceof AppContext) {
                    ((AppContext) activity.getApplication()).initThirdPartySdks();
                }
                if (PrefsStore.getInstance().getString("userId", "").equals("")) {
                    activity.goToLogin();
                } else {
                    activity.initData();
                }
                break;
            }
            case 5: {
                // Delete icon of an address row: asks first; OK posts the deletion.
                AddressListActivity activity = ((AddressListActivity.ListAdapter) target).outer;
                AddressListBean.DataBean address = (AddressListBean.DataBean) arg;
                MaterialDialog.b_2 builder = DialogFactory.createOkCancelDialog(activity, "确定删除该地址吗？");
                builder.v = new DeleteAddressDialogListener(activity, address.getUserAddressId());
                builder.h();
                break;
            }
            case 20: {
                // A row of my courses opens the course's lessons; a course that is not online
                // opens as an offline course.
                MyCourserListAdapter adapter = (MyCourserListAdapter) target;
                MyCourseListBean.CourseItem item = (MyCourseListBean.CourseItem) arg;
                if (adapter.helper.isFastClick(null)) {
                    return;
                }
                Intent intent = MyCourseActivity.createIntent(item.getCourseId(), adapter.context);
                intent.putExtra("isOfflineCourse", item.getOnline() != 1);
                adapter.context.startActivity(intent);
                break;
            }
            default:
                Log.w("ClickDispatcher", "no branch for kind " + kind);
                break;
        }
    }
}
