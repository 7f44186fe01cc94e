/*
 * One click listener serves many screens: the caseId given at construction picks a switch branch,
 * and that branch casts target to the one type it expects, so a mismatched pair fails with
 * ClassCastException only when the view is clicked. Most branches just close the target activity,
 * dialog or bottom sheet. The others open another activity with extras, post an EventBus Command,
 * reload a list, send the account-merge GET request, show a picker, or ask for confirmation before
 * closing a lottery panel. Several branches first ask the target's tracker whether this is a fast
 * click and do nothing if so. Any caseId outside 0 to 28 falls to the default branch, which
 * expects a MyCourseCategoryFragment.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ClassmateNewsActivity;
import com.ralnotro.student.Activity.DataDownloadActivity;
import com.ralnotro.student.Activity.DealBuyActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.LuckSimilarStoriesActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MergeAccountCallback;
import com.ralnotro.student.Activity.MergeAccountDialogActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Activity.MyclassActivity;
import com.ralnotro.student.Activity.NoviceGuideActivity;
import com.ralnotro.student.Activity.OpenclassActivity;
import com.ralnotro.student.Activity.PerfectUserInfoActivity;
import com.ralnotro.student.Activity.PersonalOrderActivity;
import com.ralnotro.student.Activity.SelectionProvincesActivity3;
import com.ralnotro.student.Activity.SubProblemActivity;
import com.ralnotro.student.Activity.SubmitMistakeNewActivity;
import com.ralnotro.student.Activity.TestInformationActivity;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.Activity.login.BindOtherAccountDialogActivity2;
import com.ralnotro.student.Activity.questionbank.ExerciseRecordActivity;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBookTreeActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.BJVideo.LotteryFragment;
import com.ralnotro.student.Fragment.ClassAnalyseItemFragment;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.Fragment.HandoutSearchBottomSheet;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckStory;
import com.ralnotro.student.netUrl.ImageRequests;

import app.callbacks2.CallbackRouter;
import app.dialog.CardingDownloadDialog;
import app.logging.LogHelper;
import app.model2.Command;
import app.ui.menu.PickerHelper;
import app.ui2.PrefsStore;
import org.greenrobot.eventbus.EventBus;

// Shared click listener; caseId selects which screen action runs on the target.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Screen, adapter, fragment or dialog that the selected branch acts on; its runtime type must
     * match the type cast in the branch chosen by caseId.
     */
    public final Object target;
    /**
     * Fixed at construction; for example 6 sends the merge request and 23 handles the lottery
     * close button.
     */
    public final int caseId;

    @Override
    public final void onClick(View v) { int caseId = this.caseId; Object target = this.target;
    int defaultMode;
    int defaultValue;
    int initialValue;
    switch (caseId) {
        case 0:
            DealBuyActivity dealBuyActivity = ((DealBuyActivity)target);
            defaultMode = DealBuyActivity.DEFAULT_MODE;
            dealBuyActivity.finish();
            break;
        case 1:
            GuiGeChangeActivity guiGeChangeActivity= ((GuiGeChangeActivity)target);
            defaultValue = GuiGeChangeActivity.DEFAULT_VALUE;
            guiGeChangeActivity.finish();
            break;
        case 2:
            LearningPlanDetailsActivity detailsActivity= ((LearningPlanDetailsActivity)target);
            initialValue=LearningPlanDetailsActivity.INITIAL_VALUE;
            detailsActivity.finish();
            break;
        case 3:
            LearningPlanStartActivity planStartActivity= ((LearningPlanStartActivity)target);
            initialValue=LearningPlanStartActivity.NO_VALUE;
            planStartActivity.finish();
            break;
        case 4:
            LuckDetailActivity luckActivity= ((LuckDetailActivity)target);
            // story is null until the detail data has arrived, so a click before that only shows a
            // wait toast instead of calling getters on null.
            LuckStory story = luckActivity.story;
            if (story == null) {
                luckActivity.showToast("详情加载中，请稍后");
                break;
            }
            String signType = story.getSignType();
            String examType = luckActivity.story.getExamType();
            String materialType = luckActivity.story.getMaterialType();
            // The three story fields are passed under the same keys they are read from: signType,
            // examType and materialType.
            Intent intent3 = new Intent(luckActivity, LuckSimilarStoriesActivity.class);
            intent3.putExtra("signType", signType);
            intent3.putExtra("examType", examType);
            intent3.putExtra("materialType", materialType);
            luckActivity.startActivity(intent3);
            break;
        case 5:
            MainActivity mainActivity= ((MainActivity)target);
            int currentTab=MainActivity.currentTab;
            // When the tracker reports a fast click the branch stops here, so a double tap opens
            // the category list only once.
            if (mainActivity.tracker.isFastClick(null)) break;
            // The Command is posted on the default EventBus before the category list is opened, so
            // its subscribers get it even though this screen is about to be covered.
            EventBus.getDefault().post(new Command("courseTagPopDismiss"));
            Intent intent2 = new Intent(mainActivity, MyCourseCategoryListActivity.class);
            mainActivity.startActivity(intent2);
            break;
        case 6:
            MergeAccountDialogActivity mergeActivity= ((MergeAccountDialogActivity)target);
            String userId2 = mergeActivity.userId;
            String mergeToken3 = mergeActivity.mergeToken;
            // Parameters: userId, mergeToken (added through LogHelper.putParams), and way, which
            // is 2 when the stored registerType is "1" and 1 otherwise. A missing registerType
            // reads as "" and gives way 1.
            HttpParams params2 = new HttpParams();
            params2.put("userId", userId2, new boolean[0]);
            LogHelper.putParams(params2, "mergeToken", mergeToken3, new boolean[0]);
            if (PrefsStore.getString("registerType", "").equals("1")) {
                params2.put("way", 2, new boolean[0]);
            } else {
                params2.put("way", 1, new boolean[0]);
            }
            ((GetRequest)ImageRequests.get("https://api.learnhub.example/api/graft/userAccess/merge", params2).tag(mergeActivity)).execute(new MergeAccountCallback(mergeActivity, mergeActivity));
            break;
        case 7:
            // Here the listener is attached inside the adapter, so the activity is reached through
            // the adapter's outer field.
            MyCourseActivity.ServiceAdapter  adapter  = ((MyCourseActivity.ServiceAdapter)target);
            MyCourseActivity courseActivity= adapter.outer;
            if (courseActivity.tracker.isFastClick(null))  break;
            // The course being viewed is passed to the download screen as the courseId extra.
            Intent intent = new Intent(courseActivity, DataDownloadActivity.class);
            intent.putExtra("courseId", courseActivity.courseId);
            courseActivity.startActivity(intent);
            break;
        case 8:
            MyclassActivity myclassActivity= ((MyclassActivity)target);
            int DEFAULT_ID= MyclassActivity.DEFAULT_ID;
            // Opens the classmate news screen for this class's courseId.
            Intent intent4 = new Intent(myclassActivity, ClassmateNewsActivity.class);
            intent4.putExtra("courseId", myclassActivity.courseId);
            myclassActivity.startActivity(intent4);
            break;
        case 9:

            NoviceGuideActivity guideActivity= ((NoviceGuideActivity)target);
            int ZERO = NoviceGuideActivity.ZERO;
            guideActivity.finish();
            break;
        case 10:
            OpenclassActivity openclassActivity= ((OpenclassActivity)target);
            int ZERO_VALUE=OpenclassActivity.ZERO_VALUE;
            openclassActivity.finish();
            break;
        case 11:
            PerfectUserInfoActivity perfectActivity= ((PerfectUserInfoActivity)target);
            int ZERO_VALUE_p=PerfectUserInfoActivity.ZERO_VALUE;
            perfectActivity.finish();
            break;
        case 12:
            PersonalOrderActivity orderActivity= ((PersonalOrderActivity)target);
            int INITIAL_VALUE =PersonalOrderActivity.INITIAL_VALUE;
            orderActivity.finish();
            break;
        case 13:
            SubProblemActivity subProblemActivity= ((SubProblemActivity)target);
            int defaultValue1 = SubProblemActivity.defaultValue;
            subProblemActivity.finish();
            break;
        case 14:
            TestInformationActivity testActivity= ((TestInformationActivity)target);
            int defaultValue3 = TestInformationActivity.defaultValue;
            if (testActivity.tracker.isFastClick(null))
                break;

            // Opens the province selection screen unless the tracker reports a fast click.
            testActivity.startActivity(new Intent(testActivity, SelectionProvincesActivity3.class));
            break;
        case 15:
            MyJobQueueActivity jobQueueActivity= ((MyJobQueueActivity)target);
            int DEFAULT_STATE=MyJobQueueActivity.DEFAULT_STATE;
            jobQueueActivity.loadQueue(true);
            break;
        case 16:
            BindOtherAccountDialogActivity2 bindActivity= ((BindOtherAccountDialogActivity2)target);
            int defaultType = BindOtherAccountDialogActivity2.DEFAULT_TYPE;

            bindActivity.finish();
            // Besides finishing this dialog activity, also closes the JVerification one-click
            // login page, so neither screen is left open.
            JVerificationInterface.dismissLoginAuthActivity();
            break;
        case 17:
            ExerciseRecordActivity recordActivity= ((ExerciseRecordActivity)target);
            recordActivity.loadRecords(true);
            break;
        case 18:
                PaperRegistrationActivity registrationActivity= ((PaperRegistrationActivity)target);
                int DEFAULT_INDEX=PaperRegistrationActivity.DEFAULT_SELECTION;
            // Nothing happens until the option data has loaded, and a fast repeat click is
            // ignored; both checks return instead of break.
            if (!registrationActivity.checkOptionsLoaded())
                    return;
                if (registrationActivity.tracker.isFastClick(null))
                    return;
            // Shows the police-school list with the current schoolId passed in; the choice comes
            // back through ListenerRouter with case 17 on the same activity.
            PickerHelper.showPicker(registrationActivity, "选择警校", registrationActivity.areaData.getPoliceSchools(), registrationActivity.schoolId,
                    new ListenerRouter(registrationActivity,17));

            break;
        case 19:
            QuestionBankAnswerReportActivity reportActivity= ((QuestionBankAnswerReportActivity)target);

            int OK = QuestionBankAnswerReportActivity.NO_CODE;
            reportActivity.finish();
            break;
        case 20:
            QuestionBookTreeActivity bookTreeActivity= ((QuestionBookTreeActivity)target);
            int UNSET_INT = QuestionBookTreeActivity.UNSET_INT;

            bookTreeActivity.finish();
            break;
        case 21:
            SvipPaperListActivity svipPaperListActivity= ((SvipPaperListActivity)target);
            int DEFAULT_PAGE=SvipPaperListActivity.DEFAULT_PAGE;
            svipPaperListActivity.finish();
            break;
        case 22:
            BJNewLivingActivity livingActivity= ((BJNewLivingActivity)target);
            int defaultIndex1 = BJNewLivingActivity.DEFAULT_INDEX;
            // Switches the live screen to its goods tab instead of closing anything.
            livingActivity.setGoodsTab(true);
            break;
        case 23:
            LotteryFragment lotteryFragment = ((LotteryFragment) target);
            int defaultStatus = LotteryFragment.DEFAULT_STATUS;
            // Idle or finished: close right away; in the other two states ask first
            boolean shouldDismiss= (lotteryFragment.currentStatus == 0 || lotteryFragment.currentStatus== lotteryFragment.statusFinished);
            if (shouldDismiss) {
                EventBus.getDefault().post(new Command("dismissLottery"));
            }
            else if (lotteryFragment.currentStatus== lotteryFragment.statusEditing|| lotteryFragment.currentStatus== lotteryFragment.statusSubmitted) {
                // Warning dialog built from string and color resources; both callback routers use
                // id 21, and the one given the fragment routes back to it.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(lotteryFragment.requireContext());
                builder.a( lotteryFragment.getString(R.string.live_close_not_edit_warn));
                builder.m = lotteryFragment.getString(R.string.live_confirm);
                builder.o = lotteryFragment.getString(R.string.live_cancel);
                Context context1 = lotteryFragment.requireContext();
                int color = context1.getColor(R.color.live_blue);
                builder.f(color);
                int color2 = lotteryFragment.requireContext().getColor(R.color.live_text_color_light);
                builder.d(color2);
                builder.v = new ActivityCallbackRouter(lotteryFragment,21);
                builder.w = new CallbackRouter(21);
                builder.D = true;
                // The dialog is built only in the editing and submitted states; closing then
                // depends on what the user picks in it.
                new MaterialDialog(builder).show();
            }
            break;
        case 24:
            ClassAnalyseItemFragment analyseFragment=  ((ClassAnalyseItemFragment) target);
            int defaultPosition = ClassAnalyseItemFragment.ZERO;
            // The question id of the item on show is sent to the mistake-report screen as itemId.
            Intent intent1b = new Intent(analyseFragment.getActivity(), SubmitMistakeNewActivity.class);
            intent1b.putExtra("itemId", analyseFragment.itemData.getQuestionId());
            analyseFragment.startActivity(intent1b);
            break;
        case 25:
            CardingDownloadDialog downloadDialog = ((CardingDownloadDialog) target);
            int MODE_NONE = CourseDownloadingFragment.MODE_NONE;
            downloadDialog.dismiss();
            break;
        case 26:
            CourseFragment2 courseFragment = ((CourseFragment2) target);
            courseFragment.tagPopup.dismiss();
            break;
        case 27:
            CourseScheduleSearchBottomSheet scheduleSheet= ((CourseScheduleSearchBottomSheet) target);
            int DEFAULT_INDEX3=CourseScheduleSearchBottomSheet.DEFAULT_INDEX;
            // dismissAllowingStateLoss still works after the host has saved its state, where plain
            // dismiss would throw IllegalStateException.
            scheduleSheet.dismissAllowingStateLoss();
            break;
        case 28:
            HandoutSearchBottomSheet handoutSheet= ((HandoutSearchBottomSheet) target);
            int handoutIndex = HandoutSearchBottomSheet.DEFAULT_VALUE;
            handoutSheet.dismiss();
            break;
        default:
            // Every caseId not listed above lands here, and target must then be a
            // MyCourseCategoryFragment.
            MyCourseCategoryFragment myCourseCategoryFragment= ((MyCourseCategoryFragment) target);
            int categoryIndex = MyCourseCategoryFragment.UNSET_INT;
            myCourseCategoryFragment.clearSearch();

            break;
    }}
    /**
     * i becomes caseId; target must be of the type that branch casts to.
     */
    public ClickDispatcher(Object target, int i) {
        this.caseId=i;
        this.target=target;
    }
}
