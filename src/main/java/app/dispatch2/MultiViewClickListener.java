/*
 * Handles clicks for many unrelated screens through one listener class. The action number picks a
 * case, and each case casts the captured target and argument to the classes it expects before
 * acting. Most cases dismiss a dialog and then start, finish or refresh a screen, or pass a list
 * item to a handler on its adapter or activity. A mismatch between the action and the stored
 * objects shows up as a ClassCastException on click. Numbers 0 to 19 each have their own case, and
 * every other value falls to the FAQ card handler.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.listeners.ListenerCardCallback;

import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.videoplayer.ui.activity.VideoPlayTripleActivity;
import com.baijiayun.videoplayer.ui.databinding.BjyPbAcitivityVideoPlayTripleBinding;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.AgreementRevisited2Activity;
import com.ralnotro.student.Activity.AgreementSelectionActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.CourseBuyCallback;
import com.ralnotro.student.Activity.CustomerFaqListActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.Activity.ResubmitHomeworkActivity;
import com.ralnotro.student.Activity.SplashActivity;
import com.ralnotro.student.Activity.TeacherEvaluateActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.adapter.FeatureLivingAdapter;
import com.ralnotro.student.modle.CustomerFaqListResponse;
import com.ralnotro.student.modle.FeatureLivingBean;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.modle.NewMyCourseBean;
import com.ralnotro.student.modle.ShortVideoBean;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.ralnotro.student.shortVideo.ShortVideoActivity;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFaqCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatbotMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.VideoMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.FaqCardNavigator;
import com.tencent.qcloud.tuikit.tuichat.widget.FaqCardView;

import app.adapter.LiveProductAdapter;
import app.telrezo.LivingDataConsumer;
import app.dialog.AgreementSelectDialog;
import app.dialog.CardingDownloadDialog;
import app.dialog.ExitConfirmDialog;
import app.dialog.GiftPackageDialog;
import app.dialog.ListenerCardDialog;
import app.dialog.PaySuccessDialog;
import app.dialog.ProductResearchDialog;
import app.model2.Command;
import app.model2.RefreshEvent;
import app.storage.ApiUrls;
import app.ui.menu.PickerHelper;
import app.ui2.CommonUtils;
import app.ui2.CourseVideoLauncher;
import app.ui2.EventTracker;

import ih.PictureCustomDialog;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

/**
 * 按 action 分派的点击监听；target 与 argument 为创建时捕获的对象。
 */
public final class MultiViewClickListener implements View.OnClickListener {

    /**
     * Selects which case of onClick runs. It must agree with the runtime classes of target and
     * argument.
     */
    public final int action;
    /**
     * Holds the object the case acts on, usually an activity, adapter, fragment or callback. Case
     * 13 stores a String here instead.
     */
    public final Object target;
    /**
     * Holds the second captured object, which is usually the dialog to dismiss or the data item
     * behind the clicked row.
     */
    public final Object argument;


    public MultiViewClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                ((VideoPlayTripleActivity) target).togglePptMaxScreen((BjyPbAcitivityVideoPlayTripleBinding) argument, v);
                return;
            }
            case 1: {
                final Activity activity = (PictureExternalPreviewActivity) target;
                final PictureCustomDialog dialog = (PictureCustomDialog) argument;
                int previewFlag = PictureExternalPreviewActivity.x;
                // The dialog is dismissed only while the activity is not finishing. Once the
                // activity is finishing, the click does nothing.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                final CourseHierarchyView.HierarchyAdapter adapter = (CourseHierarchyView.HierarchyAdapter) target;
                final CourseHierarchyView.FlatItem item = (CourseHierarchyView.FlatItem) argument;
                // getClass() throws NullPointerException when adapter is null, so a null target
                // fails here before toggleSection runs. The same call guards the target in several
                // later cases.
                adapter.getClass();
                // toggleSection receives the section index carried by the flat item, not a
                // position in the adapter.
                adapter.toggleSection(item.sectionIndex);
                return;
            }
            case 3: {
                final AgreementSelectionActivity activity = (AgreementSelectionActivity) target;
                final AgreementSelectDialog dialog = (AgreementSelectDialog) argument;
                int defaultValue = AgreementSelectionActivity.DEFAULT_INT;
                activity.getClass();
                // The selection dialog closes before the next screen starts. This activity is not
                // finished, so it stays beneath the new screen.
                dialog.dismiss();
                Intent intent = new Intent(activity, AgreementRevisited2Activity.class);
                // The new screen receives the same courseId and activityId that the selection
                // screen holds.
                intent.putExtra("courseId", activity.courseId);
                intent.putExtra("activityId", activity.activityId);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                final BuyCourseActivity activity = (BuyCourseActivity) target;
                var dialog = (GiftPackageDialog) argument;
                int defaultValue = BuyCourseActivity.DEFAULT_INT;
                activity.getClass();
                // Closing the gift dialog also finishes the purchase screen, so this button leaves
                // the page.
                dialog.dismiss();
                activity.finish();
                return;
            }
            case 5: {
                // Delegates to the static dismissAndBuy with the callback and the exit-confirm
                // dialog.
                CourseBuyCallback.dismissAndBuy((CourseBuyCallback) target, (ExitConfirmDialog) argument);
                return;
            }
            case 6: {
                final CustomerFaqListActivity.FaqQuestionAdapter adapter = (CustomerFaqListActivity.FaqQuestionAdapter) target;
                final CustomerFaqListResponse.Question question = (CustomerFaqListResponse.Question) argument;
                adapter.getClass();
                // The question's id and title are read here and passed, together with the
                // adapter's activity, to FaqCardNavigator.openQuestion.
                long id = question.getId();
                String title = question.getTitle();
                FaqCardNavigator.openQuestion(adapter.activity, id, title);
                return;
            }
            case 7: {
                final ListenerCardCallback callback = (ListenerCardCallback) target;
                final ListenerCardDialog dialog = (ListenerCardDialog) argument;
                callback.getClass();
                dialog.dismiss();
                // After the card dialog is dismissed, the activity held by the callback is
                // finished.
                callback.activity.finish();
                return;
            }
            case 8: {
                final MyCourseActivity activity = (MyCourseActivity) target;
                final NewMyCourseBean.DataBean.ScheduleListBean schedule = (NewMyCourseBean.DataBean.ScheduleListBean) argument;
                int defaultCode = MyCourseActivity.DEFAULT_CODE;
                // The schedule row's data is handed unchanged to the activity's onLivingClick.
                activity.onLivingClick(schedule);
                return;
            }
            case 9: {
                final OffLineBuyCourseActivity activity = (OffLineBuyCourseActivity) target;
                final PaySuccessDialog dialog = (PaySuccessDialog) argument;
                int defaultFlag = OffLineBuyCourseActivity.DEFAULT_FLAG;
                activity.getClass();
                dialog.dismiss();
                // A sticky Command built from "2" is posted before navigation. EventBus keeps
                // sticky events, so subscribers that register later still receive this one.
                EventBus.getDefault().postSticky(new Command("2"));
                NewCourseDetailBean.DataBean detail = activity.courseDetail;
                Intent intent;
                // The category list opens only when the course detail and its goods are both
                // present and isCorrectionClass equals 1. A null detail, null goods or any other
                // value opens the course screen for courseId instead. For example, goods with
                // isCorrectionClass 0 lead to MyCourseActivity.createIntent.
                if (detail != null && detail.getGoods() != null && activity.courseDetail.getGoods().getIsCorrectionClass() == 1) {
                    intent = new Intent(activity, MyCourseCategoryListActivity.class);
                } else {
                    intent = MyCourseActivity.createIntent(activity.courseId, activity);
                }

                // Whichever screen was chosen gets needShowFollowWechat set to true.
                intent.putExtra("needShowFollowWechat", true);
                activity.startActivity(intent);
                // The purchase screen finishes only after the next screen has started. A sticky
                // RefreshEvent is then posted for subscribers that register later.
                activity.finish();
                EventBus.getDefault().postSticky(new RefreshEvent());
                return;
            }
            case 10: {
                var activity = (ResubmitHomeworkActivity) target;
                var dialog = (Dialog) argument;
                // The takingPhoto flag is cleared before the gallery launch, whether that launch
                // then succeeds or fails.
                activity.takingPhoto = false;

                try {
                    // Only the remaining slots can be chosen. For example, with maxCount 9 and 3
                    // images already selected, the picker opens for 6.
                    int remaining = activity.maxCount - activity.selectedImages.size();
                    CommonUtils.openPictureSelectorWithType(activity, remaining, 3);

                } catch (RuntimeException e) {
                    // A RuntimeException from the launch is reported with the question id and then
                    // swallowed. Because of this, the dialog below is dismissed in both outcomes.
                    ApiUrls.reportError("ResubmitHomeworkActivity", "gallery_select", "gallery_launch_failed", e, "question_id", activity.itemData.getQuestionId());
                }
                dialog.dismiss();
                return;
            }
            case 11: {
                final SplashActivity activity = (SplashActivity) target;
                var splashInfo = (SplashBean.DataBean) argument;
                int defaultCode = SplashActivity.DEFAULT_CODE;
                activity.getClass();
                String bannerId = String.valueOf(splashInfo.getId());
                try {
                    var json = new JSONObject();
                    json.put("bannerID", bannerId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If a countdown timer was created, it is cancelled before the splash hands over
                // to MainActivity.
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                }

                Intent nextIntent = new Intent(activity, MainActivity.class);
                // The clicked splash data goes to MainActivity under the key splashInfo, and then
                // the splash screen finishes.
                nextIntent.putExtra("splashInfo", splashInfo);
                activity.startActivity(nextIntent);
                activity.finish();
                return;
            }
            case 12: {
                final CourseDownloadingFragment fragment = (CourseDownloadingFragment) target;
                final CardingDownloadDialog dialog = (CardingDownloadDialog) argument;
                int mode = CourseDownloadingFragment.MODE_NONE;
                fragment.getClass();
                dialog.dismiss();
                // The dialog is always dismissed, but downloads start only while the fragment is
                // still added. A detached fragment keeps its pending flag unchanged and starts
                // nothing.
                if (fragment.isAdded()) {
                    fragment.pending = true;
                    fragment.startAll(true);
                }
                return;
            }
            case 13: {
                // Here target is a plain String naming the survey source, not a screen object.
                final String source = (String) target;
                final ProductResearchDialog dialog = (ProductResearchDialog) argument;
                int defaultValue = UserFragment.DEFAULT_INT;
                // Records the "不推荐" answer for that source before the survey dialog closes.
                EventTracker.trackSurvey(source, "不推荐");
                dialog.dismiss();
                return;
            }
            case 14: {
                final PickerHelper.OptionAdapter adapter = (PickerHelper.OptionAdapter) target;
                final GonganAreaBean.Option option = (GonganAreaBean.Option) argument;
                // The chosen area option goes straight to the adapter's listener without any other
                // step.
                adapter.listener.onSelect(option);
                return;
            }
            case 15: {
                final FeatureLivingAdapter adapter = (FeatureLivingAdapter) target;
                final FeatureLivingBean.DataBean bean = (FeatureLivingBean.DataBean) argument;
                // A click counts as a repeat when the throttle reports one for the key
                // FeatureLivingAdapterClick, and then it is ignored. Otherwise the course plays;
                // note that playCourse takes the schedule id before the course id.
                if (!adapter.clickThrottle.isRepeatClick("FeatureLivingAdapterClick")) {
                    CourseVideoLauncher.getInstance().playCourse(adapter.activity, bean.getScheduleId(), bean.getCourseId());
                    var courseId = "" + bean.getCourseId();
                    var scheduleId = "" + bean.getScheduleId();
                    try {
                        var json = new JSONObject();
                        json.put("courseID", courseId);
                        json.put("scheduleID", scheduleId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 16: {
                final LiveProductAdapter adapter = (LiveProductAdapter) target;
                final LPLiveProductModel product = (LPLiveProductModel) argument;
                LiveProductAdapter.OnProductClickListener listener = adapter.listener;
                // A product is handled only when the adapter has a listener. That listener is cast
                // to LivingDataConsumer, and its activity receives the product.
                if (listener != null) {
                    LivingDataConsumer consumer = (LivingDataConsumer) listener;
                    int defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
                    consumer.activity.handleProductClick(product);
                }
                return;
            }
            case 17: {
                final ShortVideoActivity.ShortVideoAdapter adapter = (ShortVideoActivity.ShortVideoAdapter) target;
                final ShortVideoBean.Data data = (ShortVideoBean.Data) argument;
                adapter.getClass();
                int defaultIndex = ShortVideoActivity.DEFAULT_INDEX;
                final ShortVideoActivity activity = adapter.activity;
                // Repeated taps are dropped by the activity's tracker, which is keyed with null
                // here.
                if (!activity.tracker.isRepeatClick((String) null)) {
                    // The avatar click is tracked before the author check runs, so it is counted
                    // even when no screen opens.
                    EventTracker.trackClick("头像");
                    int authorId = data.getPrepareDatumArticleAuthorId();
                    // 作者 id 为 2582 时不打开教师评价页
                    if (authorId != 2582) {
                        Intent intent = new Intent(activity, TeacherEvaluateActivity.class);
                        // The author id is read a second time and widened to long, so teacherId is
                        // stored as a long extra.
                        long teacherId = data.getPrepareDatumArticleAuthorId();
                        intent.putExtra("teacherId", teacherId);
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 18: {
                // Delegates to the holder's static handler with the message bean and the clicked
                // view.
                ChatbotMessageHolder.b((ChatbotMessageHolder) target, (TUIMessageBean) argument, v);
                return;
            }
            case 19: {
                VideoMessageHolder.c((VideoMessageHolder) target, (VideoMessageBean) argument, v);
                return;
            }
            default: {
                // Any action outside 0 to 19 lands here. For those values, target must be a
                // FaqCardView and argument a FAQ card question.
                FaqCardView.onQuestionClick((FaqCardView) target, (CustomFaqCardMessageBean.Question) argument, v);
                return;
            }
        }
    }
}
