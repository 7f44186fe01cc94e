/*
 * Routes clicks from many screens, dialogs and views through one listener class: each instance
 * pairs a target object with an integer type, and onClick switches on that type, casts the target
 * to the class that case expects and runs a short action on it. The actions are mostly navigation,
 * finishing or dismissing. Others validate a form and then send a network request, set up a filter
 * panel, or forward the click to a callback stored on a dialog or view. Several cases first ask
 * the target's click tracker whether this is a rapid repeat, and do nothing if it is. The pair is
 * fixed at construction, so whoever creates an instance must pass a target whose class matches its
 * type.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import answer.AnswerResultDialog;
import app.dialog.AgreementSelectDialog;
import app.dialog.CalendarUpdateDeleteDialog;
import app.dialog.CloseWatermarkDialog;
import app.dialog.NewUserGiftDialog;
import app.dialog.PermissionDialog;
import app.dialog.ServiceDialog;
import app.telrezo.LivingStateConsumer;
import app.click.ClickDispatchListener;
import app.listeners.ActionListenerAdapter;
import app.listeners.MultiClickListener;
import app.listeners.MyCourseCallbackListener;
import app.listeners.PerfectInfoCallback;
import app.listeners.TeacherEvaluateCallback;
import app.listeners.TestInformationItemListener;
import app.model2.Command;
import app.ui2.DeepLinkUtils;
import app.ui2.PrefsStore;
import app.ui2.CommonUtils;
import calendar.CalendarPermission;
import calendar.CalendarThreads;
import calendar.CourseDeleteTask;
import text.StringUtils2;
import device.DeviceInfo;
import toast.ToastUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.Activity.materials.MaterialsDownloadsActivity;
import com.ralnotro.student.Activity.materials.MaterialsStationActivity;
import com.ralnotro.student.Activity.questionbank.ExerciseRecordActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperRankActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.BJVideo.LotteryFragment;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment;
import com.ralnotro.student.Myview.LivingShowProductView;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

// Shared click listener; the type selects which target and action the click belongs to.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Its class depends on type, and each case casts it. A mismatched pair therefore fails with
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;
    /**
     * Case selector: values 0 to 28 pick the numbered cases. Any other value, negatives included,
     * falls into default and treats the target as an AnswerResultDialog.
     */
    public final int type;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Only finishes the hidden-course screen; nothing is passed back.
                MyHiddenCourseActivity activity = (MyHiddenCourseActivity) target;
                int i = MyHiddenCourseActivity.DEFAULT_VALUE;
                activity.finish();
                break;
            }
            case 1: {
                MyclassActivity activity = (MyclassActivity) target;
                int i = MyclassActivity.DEFAULT_ID;
                // Only shows a short toast, using the application context; no data is loaded.
                Toast.makeText(activity.getApplicationContext(), "暂无班级动态", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                NoviceGuideActivity activity = (NoviceGuideActivity) target;
                int i = NoviceGuideActivity.ZERO;
                // Opens MainActivity on top of the guide without finishing the guide or setting
                // intent flags.
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            }
            case 3: {
                OffLineBuyCourseActivity activity = (OffLineBuyCourseActivity) target;
                int i = OffLineBuyCourseActivity.DEFAULT_FLAG;
                activity.startActivity(new Intent(activity, CourseServiceActivity.class));
                break;
            }
            case 4: {
                OffLineCourseDetailsActivity activity = (OffLineCourseDetailsActivity) target;
                int i = OffLineCourseDetailsActivity.MODE_NONE;
                // Fast-click guard: the buy flow with mode 2 runs only when the tracker does not
                // report a rapid repeat click.
                if (!activity.tracker.isFastClick(null)) {
                    activity.handleBuyMode(2);
                }
                break;
            }
            case 5: {
                PerfectUserInfoActivity activity = (PerfectUserInfoActivity) target;
                // Validation stops at the first failing field, so each click marks at most one
                // error. For example, a one-character name flags the name field, and the ID and
                // phone are not checked at all. The ID must be exactly 18 long, not merely at
                // least 18.
                if (StringUtils2.textLength(activity.editname) < 2) {
                    activity.editname.setError("姓名过短");
                } else if (StringUtils2.textLength(activity.userID) != 18) {
                    activity.userID.setError("请检查身份证号");
                } else if (!CommonUtils.isMobileNumber(activity.editTel.getText().toString())) {
                    activity.editTel.setError("请检查手机号");
                } else {
                    // The three values are written to preferences before the request is sent, so
                    // they are kept whether or not the sign call succeeds.
                    PrefsStore.getInstance().putString("deal_user_name", activity.editname.getText().toString());
                    PrefsStore.getInstance().putString("deal_user_id", activity.userID.getText().toString());
                    PrefsStore.getInstance().putString("deal_user_phone", activity.editTel.getText().toString());
                    Map<String, Object> form = new HashMap<>();
                    form.put("courseId", activity.courseId);
                    form.put("idNo", activity.userID.getText().toString());
                    form.put("phoneNo", activity.editTel.getText().toString());
                    form.put("realName", activity.editname.getText().toString());
                    // Gson turns the map into a JSON body with the keys courseId, idNo, phoneNo
                    // and realName. HashMap gives no fixed key order.
                    String jsonBody = new Gson().toJson(form);
                    PostRequest postRequest = (PostRequest) new LoggedPostRequest("https://api.learning.example/api/celery/courseAgreement/sign/", jsonBody)
                            .tag(activity);
                    postRequest.execute(new PerfectInfoCallback(activity, activity));
                }
                break;
            }
            case 6: {
                PermissionDialog mDialog = (PermissionDialog) target;
                // Closes the permission dialog with no other action.
                int i = SelectPicDanimicActivity.DEFAULT_REQUEST;
                mDialog.dismiss();
                break;
            }
            case 7: {
                SettingActivity activity = (SettingActivity) target;
                int i = SettingActivity.INITIAL_VALUE;
                // Opens the message-reminder bottom sheet over the settings screen.
                MessageReminderSettingsBottomSheet.showIn(activity);
                break;
            }
            case 8: {
                SubProblemActivity activity = (SubProblemActivity) target;
                int i = activity.defaultValue;
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            }
            case 9: {
                TeacherEvaluateTypeSelectActivity activity = (TeacherEvaluateTypeSelectActivity) target;
                int i = TeacherEvaluateTypeSelectActivity.INITIAL_VALUE;
                if (!activity.tracker.isFastClick(null)) {
                    // Each selection uses -1 to mean nothing chosen. They are checked in this
                    // order: course type, exam stage, class mode. Only the first missing one is
                    // toasted and no request is made.
                    if (activity.selectedClass == -1) {
                        ToastUtils.show("请选择课程类型");
                    } else if (activity.selectedExam == -1) {
                        ToastUtils.show("请选择考试阶段");
                    } else if (activity.selectedSubject == -1) {
                        ToastUtils.show("请选择上课方式");
                    } else {
                        // The query pairs selectedClass with subject, selectedExam with examType
                        // and selectedSubject with scenes. The response is handled by
                        // TeacherEvaluateCallback.
                        HttpParams params = new HttpParams();
                        params.put("subject", activity.selectedClass);
                        params.put("examType", activity.selectedExam);
                        params.put("scenes", activity.selectedSubject);
                        GetRequest<String> getRequest = ImageRequests.get(
                                "https://api.learning.example/api/celery/feed/evaluable/teacher", params)
                                .tag(activity);
                        getRequest.execute(new TeacherEvaluateCallback(activity, activity));
                    }
                }
                break;
            }
            case 10: {
                TestInformationActivity activity2 = (TestInformationActivity) target;
                int i = TestInformationActivity.defaultValue;
                if (!activity2.tracker.isFastClick(null)) {
                    // Shows the filter panel and gives the panel its own click listener,
                    // ClickDispatchListener with type 2.
                    activity2.llSelect.setVisibility(View.VISIBLE);
                    activity2.llSelect.setOnClickListener(new ClickDispatchListener(2));
                    // All three filter values are reset to -1 each time the panel opens, and each
                    // tag group below re-selects index 0, its first entry. Earlier choices are
                    // therefore not carried over into a new opening.
                    activity2.noticeType = -1;
                    activity2.enrollStatus = -1;
                    activity2.numLimit = -1;
                    activity2.tflType.setVisibility(View.VISIBLE);
                    activity2.tvType.setVisibility(View.VISIBLE);
                    activity2.tvNum.setVisibility(View.VISIBLE);
                    activity2.tflNum.setVisibility(View.VISIBLE);
                    // A max select count of 1 makes each tag group single-choice. Each group gets
                    // a fresh adapter over a newly built list.
                    activity2.tflType.setMaxSelectCount(1);
                    ArrayList<String> strings3 = new ArrayList<>();
                    strings3.add("全部");
                    strings3.add("公务员");
                    strings3.add("事业单位");
                    strings3.add("三扶一支");
                    strings3.add("公安招警");
                    TypeTagAdapter mAdapter3 = new TypeTagAdapter(activity2, strings3);
                    activity2.tflType.setAdapter(mAdapter3);
                    mAdapter3.setSelectedList(0);
                    // Each group reports selections to a different listener: ActionListenerAdapter
                    // with type 8, ListenerDispatcher with type 15, and
                    // TestInformationItemListener.
                    activity2.tflType.setOnSelectListener(new ActionListenerAdapter(activity2, 8));
                    activity2.tflStatus.setMaxSelectCount(1);
                    ArrayList<String> strings1 = new ArrayList<>();
                    strings1.add("全部");
                    strings1.add("即将报名");
                    strings1.add("正在报名");
                    strings1.add("结束报名");
                    StatusTagAdapter mAdapter1 = new StatusTagAdapter(activity2, strings1);
                    activity2.tflStatus.setAdapter(mAdapter1);
                    mAdapter1.setSelectedList(0);
                    activity2.tflStatus.setOnSelectListener(new ListenerDispatcher(activity2, 15));
                    activity2.tflNum.setMaxSelectCount(1);
                    ArrayList<String> strings2 = new ArrayList<>();
                    strings2.add("全部");
                    strings2.add("100以下");
                    strings2.add("100-500");
                    strings2.add("500-1000");
                    strings2.add("1000及以上");
                    TestInfoTagAdapter tagAdapter = new TestInfoTagAdapter(activity2, strings2);
                    activity2.tflNum.setAdapter(tagAdapter);
                    tagAdapter.setSelectedList(0);
                    activity2.tflNum.setOnSelectListener(new TestInformationItemListener(activity2));
                    // Reset is given all three adapters plus 0, and OK is routed through
                    // ClickActionRouter with type 17.
                    activity2.tvReset.setOnClickListener(new MultiClickListener(activity2,
                            mAdapter3, mAdapter1, tagAdapter, 0));
                    activity2.tvOk.setOnClickListener(new ClickActionRouter(activity2, 17));
                }
                break;
            }
            case 11: {
                TestInformationForCollectionActivity activity = (TestInformationForCollectionActivity) target;
                int i = TestInformationForCollectionActivity.defaultValue;
                // Only finishes the collection screen.
                activity.finish();
                break;
            }
            case 12: {
                JobPositionActivity activity = (JobPositionActivity) target;
                int i = JobPositionActivity.DEFAULT_STATE;
                // Behind the fast-click guard, opens the job queue screen without finishing the
                // current one.
                if (!activity.tracker.isFastClick(null)) {
                    activity.startActivity(new Intent(activity, MyJobQueueActivity.class));
                }
                break;
            }
            case 13: {
                ((EditText) target).setText("");
                break;
            }
            case 14: {
                MaterialsStationActivity activity = (MaterialsStationActivity) target;
                int i = MaterialsStationActivity.DEFAULT_VALUE;
                // Opens the downloads screen on top of the station screen.
                activity.startActivity(new Intent(activity, MaterialsDownloadsActivity.class));
                break;
            }
            case 15: {
                ExerciseRecordActivity activity = (ExerciseRecordActivity) target;
                int i = ExerciseRecordActivity.DEFAULT_VALUE;
                activity.finish();
                break;
            }
            case 16: {
                QuestionBankAnswerPaperActivity activity = (QuestionBankAnswerPaperActivity) target;
                int i = QuestionBankAnswerPaperActivity.UNSET_INT;
                // Uses onBackPressed rather than finish, so any back handling the answer-paper
                // screen defines runs first.
                activity.onBackPressed();
                break;
            }
            case 17: {
                SvipPaperListActivity activity = (SvipPaperListActivity) target;
                int i = SvipPaperListActivity.DEFAULT_PAGE;
                if (!activity.tracker.isFastClick(null)) {
                    // Starts another instance of the same list screen with myList set to true,
                    // carrying over the current paperType and subjectId.
                    Intent intent = new Intent(activity, SvipPaperListActivity.class);
                    intent.putExtra("paperType", activity.paperType);
                    intent.putExtra("subjectId", activity.subjectId);
                    intent.putExtra("myList", true);
                    activity.startActivity(intent);
                }
                break;
            }
            case 18: {
                SvipPaperRankActivity activity = (SvipPaperRankActivity) target;
                String[] strArr = SvipPaperRankActivity.tabTitles;
                activity.finish();
                break;
            }
            case 19: {
                LotteryFragment fragment = (LotteryFragment) target;
                // Delegates to the fragment class's static handleClick, passing the fragment.
                LotteryFragment.handleClick(fragment);
                break;
            }
            case 20: {
                CourseScheduleSearchBottomSheet mSheet = (CourseScheduleSearchBottomSheet) target;
                int i = CourseScheduleSearchBottomSheet.DEFAULT_INDEX;
                // Hands the click to the sheet's submitSearch.
                mSheet.submitSearch();
                break;
            }
            case 21: {
                HomeFragment homeFragment = (HomeFragment) target;
                int i = HomeFragment.DEFAULT_INDEX;
                if (!homeFragment.dataHelper.isFastClick(null)) {
                    // With no entrance bean the click does nothing. Otherwise the bean is launched
                    // through DeepLinkUtils with 0 as the last argument, and its id is turned into
                    // a string, for example 12 becomes "12", for the bannerID property.
                    if (homeFragment.activityEntranceBean != null) {
                        DeepLinkUtils.startActionActivity(homeFragment.getContext(), homeFragment.activityEntranceBean, 0);
                        String id = "" + homeFragment.activityEntranceBean.getId();
                        try {
                            JSONObject props = new JSONObject();
                            props.put("bannerID", id);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 22: {
                QuestionBankSettingsBottomSheetFragment fragment = (QuestionBankSettingsBottomSheetFragment) target;
                List<Integer> questionCounts1 = QuestionBankSettingsBottomSheetFragment.QUESTION_COUNTS;
                fragment.dismiss();
                break;
            }
            case 23: {
                AgreementSelectDialog mDialog = (AgreementSelectDialog) target;
                int i = AgreementSelectDialog.DEFAULT_MODE;
                mDialog.dismiss();
                break;
            }
            case 24: {
                CalendarUpdateDeleteDialog dialog = (CalendarUpdateDeleteDialog) target;
                CalendarUpdateDeleteDialog.Listener listener = dialog.callback;
                // With no callback the dialog only closes. A callback that is set must be a
                // MyCourseCallbackListener, or the cast throws.
                if (listener != null) {
                    MyCourseActivity activity = ((MyCourseCallbackListener) listener).activity;
                    // The activity's course data is copied into the static DeviceInfo.courseData
                    // before any deletion is queued.
                    DeviceInfo.courseData = activity.courseData;
                    long courseId = activity.courseId;
                    // Calendar deletion runs only if calendar permission is already held. It then
                    // runs on CalendarThreads.executor with only the application context and the
                    // course id, so the task holds neither the dialog nor the activity.
                    if (CalendarPermission.hasCalendarPermission(activity)) {
                        Context context = activity.getApplicationContext();
                        CalendarThreads.executor.execute(new CourseDeleteTask(context, courseId));
                    }
                }
                // Reached on every path, including when there is no callback or no permission.
                dialog.dismiss();
                break;
            }
            case 25: {
                CloseWatermarkDialog mDialog = (CloseWatermarkDialog) target;
                CloseWatermarkDialog.Listener listener = mDialog.callback;
                if (listener != null) {
                    // The callback must be an ActivityCallbackRouter whose target is a boolean
                    // array. Slot 0 is set to true, and the disableVideoWatermark preference is
                    // saved as true.
                    boolean[] array = (boolean[]) ((ActivityCallbackRouter) listener).target;
                    int i = SettingActivity.INITIAL_VALUE;
                    array[0] = true;
                    PrefsStore.getInstance().putBoolean("disableVideoWatermark", true);
                }
                // The dialog is dismissed whether or not a callback was set.
                mDialog.dismiss();
                break;
            }
            case 26: {
                LivingShowProductView livingShowProductView = (LivingShowProductView) target;
                LivingShowProductView.OnProductClickListener listener = livingShowProductView.productClickListener;
                // With no listener the click does nothing. Otherwise the listener must be a
                // LivingStateConsumer, and the view's current mProduct goes to the live activity's
                // handleProductClick.
                if (listener != null) {
                    LivingStateConsumer consumer = (LivingStateConsumer) listener;
                    int i = BJNewLivingActivity.DEFAULT_INDEX;
                    consumer.activity.handleProductClick(livingShowProductView.mProduct);
                }
                break;
            }
            case 27: {
                NewUserGiftDialog giftDialog = (NewUserGiftDialog) target;
                int i = NewUserGiftDialog.DEFAULT_INDEX;
                try {
                    JSONObject props = new JSONObject();
                    props.put("gift_click_type", 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is dismissed first, and then a Command named
                // newUserCourseDialogClickClose is posted on the default EventBus so subscribers
                // learn it was closed.
                giftDialog.dismiss();
                EventBus.getDefault().post(new Command("newUserCourseDialogClickClose"));
                break;
            }
            case 28: {
                ServiceDialog mDialog = (ServiceDialog) target;
                int i = ServiceDialog.DEFAULT_POSITION;
                // Only dismisses the service dialog.
                mDialog.dismiss();
                break;
            }
            default: {
                AnswerResultDialog resultDialog = (AnswerResultDialog) target;
                int i = AnswerResultDialog.DEFAULT_VALUE;
                // The auto-dismiss timer is cancelled before the dialog is dismissed, so it cannot
                // fire afterwards. Nulling the field records that no timer is pending, so a later
                // click skips the cancel.
                CountDownTimer countDownTimer = resultDialog.autoDismissTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    resultDialog.autoDismissTimer = null;
                }
                resultDialog.dismiss();
                break;
            }
        }
    }
}
