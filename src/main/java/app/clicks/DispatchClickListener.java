/*
 * Routes one view click to one of many screens, dialogs or widgets, so that a single listener
 * class can serve them all. Each instance pairs a target object with an integer kind, and onClick
 * switches on that kind, casts the target to the type that branch expects, and then calls it,
 * starts an Activity, posts an EventBus Command or sends a network request. Instances keep no
 * state between clicks beyond the two final fields; any state a branch reads or changes lives on
 * the target itself. The kind and target must match when the listener is built, because each
 * branch casts without checking.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.dialog.FontSizePopupWindow;
import app.dispatch3.ClickDispatcher;
import app.listeners.BaseActivity2;
import app.listeners.CourseListCallback2;
import app.listeners.FontSizeCheckListener;
import app.listeners.LearningPlanStartCallback;
import app.model2.Command;
import app.ui.callbacks.ClickCallback;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.baijiayun.livebase.utils.zxing.ZxingScanActivity;
import com.baijiayun.livebase.widgets.dialog.CommonDialog;
import com.baijiayun.livebase.widgets.dialog.NoteDialog;
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livebase.widgets.view.webview.ControllerWebView;
import com.baijiayun.videoplayer.ui.playback.chat.preview.ChatPictureViewFragment;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.AgreementCheckActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.ClassAnalyseActivity;
import com.ralnotro.student.Activity.ClassAnalyseSubActivity;
import com.ralnotro.student.Activity.ClassResultActivity;
import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.Activity.CorrectionDetailActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseSearchActivity;
import com.ralnotro.student.Activity.CustomerFaqListActivity;
import com.ralnotro.student.Activity.FeedbackListActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.InvitFriendRuleActivity;
import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.LuckRecommendedCoursesActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MergeAccountDialogActivity2;
import com.ralnotro.student.Activity.MyChallengeMatchActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;
import com.ralnotro.student.Myview.MyDialog;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.luck.LuckStory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.picture.PictureViewHost;

import org.greenrobot.eventbus.EventBus;

import text.EditTextUtils;

import text.StringUtils2;

/**
 * Click listener that forwards a click to one of several targets, chosen by {@code kind}.
 */
public final class DispatchClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the switch branch in onClick: 0 through 28 each have their own case, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must be the one that branch casts to, or
     * the cast throws ClassCastException when the click arrives.
     */
    public final Object target;

    /**
     * Stores the pair unchanged; nothing is checked here, so a mismatched kind and target only
     * shows up on the first click.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields to locals before the switch, so every branch works on the same pair
        // read once at the start.
        final int k = kind;
        final Object t = target;
        switch (k) {
            case 0: {
                ZxingScanActivity activity = (ZxingScanActivity) t;
                ZxingScanActivity.b(activity, view);
                return;
            }
            case 1: {
                CommonDialog dialog = (CommonDialog) t;
                dialog.handlePositiveClick(view);
                return;
            }
            case 2: {
                NoteDialog dialog = (NoteDialog) t;
                // The positive listener is optional; when it is set it gets the dialog together
                // with the checkbox state as it stands at this click.
                if (dialog.getOnPositiveClickListener() != null) dialog.getOnPositiveClickListener().onClick(dialog, dialog.getCheckbox().isChecked());
                // The dialog is dismissed whether or not a positive listener was set, so a
                // positive click always closes it.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                PictureWatcherFragment fragment = (PictureWatcherFragment) t;
                // A tap on the picture closes the viewer while it is still attached.
                if (fragment.getFragmentManager() != null) fragment.dismissAllowingStateLoss();
                return;
            }
            case 4: {
                ScreenMirrorDialog dialog = (ScreenMirrorDialog) t;
                dialog.refreshDevices(view);
                return;
            }
            case 5: {
                ControllerWebView webView = (ControllerWebView) t;
                ControllerWebView.onForwardClick(webView, view);
                return;
            }
            case 6: {
                ChatPictureViewFragment fragment = (ChatPictureViewFragment) t;
                ChatPictureViewFragment.h(fragment, view);
                return;
            }
            case 7: {
                PiPHelper helper = (PiPHelper) t;
                helper.onBackToAppClick(view);
                return;
            }
            case 8: {
                PictureViewHost host = (PictureViewHost) t;
                // Only acts when a preview listener is attached; that listener must be a
                // PicturePreviewActivity, and the click is treated as a back press on it.
                PictureViewHost.PreviewListener previewActivity = host.previewListener;
                if (previewActivity != null) {
                    ((PicturePreviewActivity) previewActivity).onBackPressed();
                }
                return;
            }
            case 9: {
                CaptureLayout layout = (CaptureLayout) t;
                // Reads the layout's callback and runs it only when it is non-null, so a click
                // before a callback is attached does nothing.
                ClickCallback clickCallback = (ClickCallback) layout.d;
                if (clickCallback != null) {
                    clickCallback.onClick();
                }
                return;
            }
            case 10: {
                AgreementCheckActivity activity = (AgreementCheckActivity) t;
                // Opens the course list for the group chosen in the activity's review data, passed
                // under the key goodsGroupId.
                Intent intent = new Intent(activity, SubCourseActivity.class);
                intent.putExtra("goodsGroupId", activity.reviewData.getChoiceGid());
                activity.startActivity(intent);
                return;
            }
            case 11: {
                BaseActivity2 activity = (BaseActivity2) t;
                // Only set when the popup is created on this click.
                RadioGroup radioGroup = null;
                LinearLayout linearLayout = activity.skinAndFontLayout;
                // The font-size popup is built lazily on the first click and kept on the activity,
                // so later clicks reuse the same window instead of inflating the layout again.
                if (activity.loadingView == null) {
                    LinearLayout layout = new LinearLayout(activity);
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_font_size, layout);
                    activity.loadingView = new FontSizePopupWindow();
                    activity.loadingView.setWidth(-2);
                    activity.loadingView.setHeight(-2);
                    activity.loadingView.setContentView(contentView);
                    // The wrapper layout gets a ClickDispatcher with kind 11 aimed at the same
                    // activity.
                    layout.setOnClickListener(new ClickDispatcher(activity, 11));
                    radioGroup = (RadioGroup) contentView.findViewById(R.id.rg_font_size);
                    radioGroup.setOnCheckedChangeListener(new FontSizeCheckListener());
                    activity.loadingView.setOutsideTouchable(true);
                    activity.loadingView.setFocusable(true);
                    activity.loadingView.setBackgroundDrawable(new ColorDrawable(0));
                }
                // The radio group is non-null only on the click that built the popup, so the
                // stored size is copied into the radio buttons once; later clicks show the popup
                // with whatever button it already has checked.
                if (radioGroup != null) {
                    // Maps the stored size, which defaults to 16, to a button: 14 checks small, 16
                    // normal and 18 large; any other value, say 15, leaves every button unchecked.
                    int fontSize = StringUtils2.getInt("fontSize", 16);
                    if (fontSize != 14) {
                        if (fontSize != 16) {
                            if (fontSize == 18) {
                                radioGroup.check(R.id.rb_font_size_large);
                            }
                        } else {
                            radioGroup.check(R.id.rb_font_size_normal);
                        }
                    } else {
                        radioGroup.check(R.id.rb_font_size_small);
                    }
                }
                // Shows the popup below the skin and font layout that was read before the popup
                // could be created.
                activity.loadingView.showAsDropDown(linearLayout);
                return;
            }
            case 12: {
                BuyCourseActivity activity = (BuyCourseActivity) t;
                // Skips the purchase when the guard reports a fast click, so a quick double tap
                // does not run onBuyClick twice.
                boolean fastClick = activity.fastClickGuard.isFastClick(null);
                if (!fastClick) {
                    activity.onBuyClick();
                }
                return;
            }
            case 13: {
                ClassAnalyseSubActivity activity = (ClassAnalyseSubActivity) t;
                activity.finish();
                return;
            }
            case 14: {
                ClassResultActivity activity = (ClassResultActivity) t;
                Intent intent = new Intent(activity, ClassAnalyseActivity.class);
                // Hands the result screen's question list to the analysis screen along with a
                // fixed title string.
                intent.putExtra("itemData", activity.questionList);
                intent.putExtra("title", "全部解析");
                activity.startActivity(intent);
                return;
            }
            case 15: {
                CommonProblemActivity activity = (CommonProblemActivity) t;
                activity.startActivity(new Intent(activity, MainActivity.class));
                return;
            }
            case 16: {
                CorrectionDetailActivity activity = (CorrectionDetailActivity) t;
                activity.finish();
                return;
            }
            case 17: {
                MyDialog dialog = (MyDialog) t;
                dialog.dismiss();
                return;
            }
            case 18: {
                Dialog dialog = (Dialog) t;
                dialog.dismiss();
                return;
            }
            case 19: {
                CustomerFaqListActivity activity = (CustomerFaqListActivity) t;
                // Acts as a retry: if the tag list is still empty the tags are loaded first,
                // otherwise the questions are reloaded from page 1.
                boolean noTags = activity.tags.isEmpty();
                if (noTags) {
                    activity.loadTags();
                } else {
                    activity.loadQuestions(1);
                }
                return;
            }
            case 20: {
                FeedbackListActivity activity = (FeedbackListActivity) t;
                activity.finish();
                return;
            }
            case 21: {
                GuiGeChangeActivity activity = (GuiGeChangeActivity) t;
                // A goodId of -1 means no item is chosen; the click then returns at once, posting
                // no event and leaving the activity open.
                boolean goodSelected = -1L != activity.goodId;
                if (!goodSelected) {
                    return;
                }
                // The guige Command goes out before any screen is opened and whatever the online
                // status turns out to be.
                Command command = new Command("guige");
                EventBus.getDefault().post(command);
                // Status 1 opens the online course details and status 0 the offline ones, both
                // with the same extras; any other status opens nothing but still finishes the
                // activity.
                int onlineStatus = activity.onlineStatus;
                if (onlineStatus == 1) {
                    Intent intent = new Intent(activity, CourseDetailsActivity.class);
                    intent.putExtra("courseId", activity.goodId);
                    intent.putExtra("type", 0);
                    intent.putExtra("guigeId", activity.goodsId);
                    intent.putExtra("specIds", activity.skuId);
                    intent.putExtra("guigeName", activity.selectedSpecText);
                    // The purchase source from the intent that opened this screen is passed on
                    // only when present, so the details screen never sees a null extra.
                    String stringExtra = activity.getIntent().getStringExtra("purchase_source");
                    if (stringExtra != null) {
                        intent.putExtra("purchase_source", stringExtra);
                    }
                    activity.startActivity(intent);
                } else if (onlineStatus == 0) {
                    // Same extras as the online branch, sent to the offline details screen
                    // instead.
                    Intent intent = new Intent(activity, OffLineCourseDetailsActivity.class);
                    intent.putExtra("courseId", activity.goodId);
                    intent.putExtra("type", 0);
                    intent.putExtra("guigeId", activity.goodsId);
                    intent.putExtra("specIds", activity.skuId);
                    intent.putExtra("guigeName", activity.selectedSpecText);
                    String stringExtra = activity.getIntent().getStringExtra("purchase_source");
                    if (stringExtra != null) {
                        intent.putExtra("purchase_source", stringExtra);
                    }
                    activity.startActivity(intent);
                }
                // Runs on every path past the goodId check, so the spec picker closes whether or
                // not a details screen was opened.
                activity.finish();
                return;
            }
            case 22: {
                InvitFriendRuleActivity activity = (InvitFriendRuleActivity) t;
                activity.finish();
                return;
            }
            case 23: {
                LearningPlanActivity activity = (LearningPlanActivity) t;
                LearningPlanActivity.togglePeriod(activity);
                return;
            }
            case 24: {
                LearningPlanStartActivity activity = (LearningPlanStartActivity) t;
                String challengeIdText = String.valueOf(activity.challengeId);
                String challengeName = activity.challengeDetail.getName();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("challenge_id", challengeIdText);
                    jsonObject.put("challenge_name", challengeName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The request body is a JSON object whose only key is challengeMatchId, while the
                // same id is also appended to the path of the start endpoint.
                Map<String, Object> map = new HashMap<>();
                map.put("challengeMatchId", activity.challengeId);
                String url = EditTextUtils.concat("https://api.learning.example/api/sesame/challengeMatch/start/", activity.challengeId);
                String body = StringUtils2.toJson(map);
                LoggedPostRequest loggedPostRequest = new LoggedPostRequest(url, body);
                // Tagging the request with the activity ties it to that screen; the response goes
                // to a LearningPlanStartCallback, which gets the activity twice.
                PostRequest postRequest = (PostRequest) loggedPostRequest.tag(activity);
                postRequest.execute(new LearningPlanStartCallback(activity, activity));
                return;
            }
            case 25: {
                LuckDetailActivity activity = (LuckDetailActivity) t;
                LuckStory luckStory = activity.story;
                // The story is null until the details have loaded; until then a tap only shows a
                // waiting toast.
                if (luckStory == null) {
                    activity.showToast("详情加载中，请稍后");
                } else {
                    String productIds = luckStory.getProductIds();
                    List<Long> list;
                    // Collects ids in first-seen order, drops duplicates, and keeps only positive
                    // values, whichever parser finds them.
                    Set<Long> parsedIds = new LinkedHashSet<>();
                    if (TextUtils.isEmpty(productIds)) {
                        list = new ArrayList<>();
                    } else {
                        list = null;
                        try {
                            // A JSON array of ids is tried first; if the text is not an array,
                            // list stays null and the comma-separated fallback below runs instead.
                            JsonElement element = new JsonParser().parse(productIds);
                            if (element.isJsonArray()) {
                                for (JsonElement item : element.getAsJsonArray()) {
                                    if (item != null && !item.isJsonNull()) {
                                        // A non-numeric item throws here, which leaves list null,
                                        // so the fallback runs too; for "[5,"a"]" the id 5 is
                                        // kept, the fallback adds 5 again without a duplicate,
                                        // skips "a", and the result is [5].
                                        long id = item.getAsLong();
                                        if (id > 0L) {
                                            parsedIds.add(id);
                                        }
                                    }
                                }
                                // A parsed array with no positive ids, such as "[0]", yields an
                                // empty list that is not null, so the fallback is skipped and the
                                // empty case below applies.
                                list = new ArrayList<>(parsedIds);
                            }
                        } catch (Exception e2) {
                        }
                        // Not a JSON array of ids: read it as a comma-separated list.
                        if (list == null) {
                            // Brackets and quotes are removed before the split, so "12, 0, 7"
                            // becomes the parts 12, 0 and 7; trimming and the positive check keep
                            // [12, 7], which has two ids and opens the recommended courses screen.
                            String[] split = productIds.replace("[", "").replace("]", "").replace("\"", "").split(",");
                            int length = split.length;
                            for (int index = 0; index < length; index++) {
                                try {
                                    long parsed = Long.parseLong(split[index].trim());
                                    if (parsed > 0) {
                                        parsedIds.add(parsed);
                                    }
                                } catch (NumberFormatException e3) {
                                }
                            }
                            list = new ArrayList<>(parsedIds);
                        }
                    }
                    // No usable id: the main screen is brought up on tab 1 after a courseTag
                    // Command is posted.
                    if (list.isEmpty()) {
                        MainActivity.currentTab = 1;
                        Command command = new Command("courseTag");
                        EventBus.getDefault().post(command);
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(603979776);
                        activity.startActivity(intent);
                    } else if (list.size() == 1) {
                        // Exactly one id: the matching goods are fetched directly instead of
                        // opening a list of one.
                        Long productId = list.get(0);
                        // Once pendingReload is set, further taps on this branch send nothing
                        // until the flag is cleared, so only one goods request is in flight.
                        if (!activity.pendingReload) {
                            activity.pendingReload = true;
                            activity.showProgressDialog();
                            List<Long> ids = new ArrayList<>();
                            ids.add(productId);
                            Gson gson = new Gson();
                            // The endpoint takes a JSON array of ids, so the single id is wrapped
                            // in a list before it is serialised.
                            String json = gson.toJson(ids);
                            String v3Url = "https://api.learning.example/api/chili/goods/v3/list/by/ids";
                            LoggedPostRequest loggedPostRequest = new LoggedPostRequest(v3Url, json);
                            PostRequest postRequest = (PostRequest) loggedPostRequest.tag(activity);
                            postRequest.execute(new CourseListCallback2(activity));
                        }
                    } else {
                        // Two or more ids: the recommended courses screen gets the story's raw
                        // productIds text, not the parsed list, and must parse it again itself.
                        String productIds2 = activity.story.getProductIds();
                        Intent intent = new Intent(activity, LuckRecommendedCoursesActivity.class);
                        intent.putExtra("productIds", productIds2);
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 26: {
                LuckRecommendedCoursesActivity activity = (LuckRecommendedCoursesActivity) t;
                activity.finish();
                return;
            }
            case 27: {
                MainActivity activity = (MainActivity) t;
                // Same fast-click guard as the purchase button; when it passes, search opens and a
                // courseTagPopDismiss Command is posted.
                boolean fastClick = activity.fastClickGuard.isFastClick(null);
                if (!fastClick) {
                    Intent intent = new Intent(activity, CourseSearchActivity.class);
                    activity.startActivity(intent);
                    Command command = new Command("courseTagPopDismiss");
                    EventBus.getDefault().post(command);
                }
                return;
            }
            case 28: {
                MergeAccountDialogActivity2 activity = (MergeAccountDialogActivity2) t;
                // The countdown is cancelled before finishing, so it stops ticking against a
                // closed screen; a null timer is skipped.
                CountDownTimer countDownTimer = activity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                activity.finish();
                // Closes the login authorization screen as well, so leaving this dialog drops the
                // user on phone binding rather than back into that flow.
                JVerificationInterface.dismissLoginAuthActivity();
                // Built from the application context while the activity is already finishing; the
                // phone binding screen gets the OAuth type and a type of 1.
                Intent intent = new Intent(activity.getApplicationContext(), BindingPhoneActivity.class);
                intent.putExtra("oauthType", activity.oauthType);
                intent.putExtra("type", 1);
                activity.startActivity(intent);
                return;
            }
            default: {
                // Every kind without its own case lands here, so the target must be a
                // MyChallengeMatchActivity whenever kind is outside 0 to 28.
                MyChallengeMatchActivity activity = (MyChallengeMatchActivity) t;
                MyChallengeMatchActivity.selectPopularityTab(activity);
                return;
            }
        }
    }
}
