/*
 * Routes taps from many unrelated screens through one click listener, choosing the action by an
 * integer kind fixed at construction. The target and arg fields are untyped, and each switch
 * branch casts them to the types its kind expects. A wrong kind/object pairing therefore fails
 * only when the view is clicked, with a ClassCastException. Any kind without its own case falls
 * through to the default branch, which handles a choice question. Several branches consult a
 * shouldIgnoreClick gate before doing anything.
 */
package app.ui.click;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.CardingDownloadDialog;
import app.dialog.ExitDialog;
import app.dialog.ProductResearchDialog;
import app.dialog.ProtocolDialog;
import app.adapter.ShoreTipAdapter;
import app.listeners.ActionListenerAdapter;
import app.listeners.BaseActivity2;
import app.ui.banner.ScholarDataAdapter;
import app.ui2.DeepLinkUtils;
import app.ui2.EventTracker;
import app.ui2.WxMiniProgramLauncher;
import app.viewmodel.ActivityStack;

import cn.jzvd.JzvdStd;
import cn.jzvd.JZDataSource;

import com.baijiayun.playback.bean.models.imodels.IMessageModel;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.ui.playback.adapters.PBMessageAdapter;
import com.baijiayun.videoplayer.ui.widget.adapter.KeyFrameHorizontalAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.EvaluateActivity;
import com.ralnotro.student.Activity.LogisticsActivity;
import com.ralnotro.student.Activity.LogisticsDetailsActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.ResubmitHomeworkActivity;
import com.ralnotro.student.Activity.ShoreTipsActivity;
import com.ralnotro.student.Activity.SplashActivity;
import com.ralnotro.student.Activity.WriteReviewsActivity;
import com.ralnotro.student.Activity.GroupBuyInfoCallback;
import com.ralnotro.student.Activity.ConsultationCallback;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewEvaluateBean;
import com.ralnotro.student.modle.NewLogisticsListBean;
import com.ralnotro.student.modle.NewMyCourseBean;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.modle.question.QuestionType;
import com.ralnotro.student.modle.question.UserAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import practise.question.ChoiceQuestionView;
import practise.question.QuestionView;

import app.callbacks.CallbackHub;

import app.picker.PictureSelectorHelper;

import app.listener3.PictureSelectorLauncher;

import app.material.MaterialItem;

import toast.ToastUtils;

import app.storage.ApiUrls;

import apimodel.AppListResponse;
import apimodel.GroupPurchaseResponse;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 16 have their own cases; every other value, including
     * negatives, runs the default choice-question branch.
     */
    public final int kind;
    /**
     * Object the branch acts on, such as an activity, adapter, player view or fragment; in case 14
     * it is a String. Its type is fixed by kind.
     */
    public final Object target;
    /**
     * Second object for the branch, often the tapped data item or the dialog to dismiss. Its type
     * is also fixed by kind.
     */
    public final Object arg;

    /**
     * Stores the three values unchecked, so a mismatch between kind and the objects surfaces only
     * in onClick.
     */
    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.arg = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                JzvdStd jzvdStd = (JzvdStd) this.target;
                LinearLayout linearLayout = (LinearLayout) this.arg;
                // The tapped view's tag must be an Integer. A missing tag throws a
                // NullPointerException on unboxing; any other type throws a ClassCastException.
                // The tag becomes the data source's current index.
                int index = ((Integer) view.getTag()).intValue();
                JZDataSource source = jzvdStd.c;
                source.currentIndex = index;
                // The position is read before c and g are reassigned and before q() runs, so g
                // receives the point reached under the previously selected index.
                long position = jzvdStd.getCurrentPositionWhenPlaying();
                jzvdStd.c = source;
                jzvdStd.g = position;
                jzvdStd.q();
                jzvdStd.h0.setText(source.title);
                TextView clarity = jzvdStd.o0;
                JZDataSource current = jzvdStd.c;
                // The label shows keyAt at the new index via toString, so that key must be
                // non-null.
                clarity.setText(current.keyAt(current.currentIndex).toString());
                // Highlights the child whose position equals the new index and turns all others
                // white. For example, tag 2 colours the third child, so child order must match the
                // data source's key order.
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (i == jzvdStd.c.currentIndex) {
                        ((TextView) linearLayout.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
                    } else {
                        ((TextView) linearLayout.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
                    }
                }
                PopupWindow popupWindow = jzvdStd.p0;
                // The popup may not exist, so it is dismissed only when present.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            }
            case 1: {
                PBMessageAdapter pbMessageAdapter = (PBMessageAdapter) this.target;
                PBMessageAdapter.b(pbMessageAdapter, (IMessageModel) this.arg, view);
                break;
            }
            case 2: {
                KeyFrameHorizontalAdapter.OnItemClickListener itemClickListener = ((KeyFrameHorizontalAdapter) this.target).getOnItemClickListener();
                // With no listener registered, the tap does nothing.
                if (itemClickListener != null) itemClickListener.onItemClick((KeyFrameModel.KeyFrameInfo) this.arg);
                break;
            }
            case 3: {
                CourseHierarchyView.HierarchyAdapter adapter = (CourseHierarchyView.HierarchyAdapter) this.target;
                // Toggles the whole section the tapped flat row belongs to, chosen by its
                // sectionIndex rather than its row position.
                int item = ((CourseHierarchyView.FlatItem) this.arg).sectionIndex;
                adapter.toggleSection(item);
                break;
            }
            case 4: {
                BuyCourseActivity activity = (BuyCourseActivity) this.target;
                ExitDialog dialog = (ExitDialog) this.arg;
                dialog.dismiss();
                // Cleared after dismissing, so the activity's flag matches the dialog's real
                // state.
                activity.dialogShowing = false;
                break;
            }
            case 5: {
                GroupBuyInfoCallback groupBuyInfoCallback = (GroupBuyInfoCallback) this.target;
                GroupPurchaseResponse.GroupPurchaseData groupOneInfo = (GroupPurchaseResponse.GroupPurchaseData) this.arg;
                CourseDetailsActivity courseDetailsActivity = groupBuyInfoCallback.activity;
                // When the tracker says to ignore the click, nothing is tracked and no screen
                // opens.
                if (courseDetailsActivity.tracker.shouldIgnoreClick(null)) {
                    return;
                }
                // Tracking runs before the intent is built, so every click that is not ignored is
                // recorded.
                courseDetailsActivity.trackBuyClick("立即参团");
                // Both branches add the same extras in the same order. The only difference is that
                // the needContact branch always adds ascQQGroupJoinKeys, while the other adds it
                // only when the key is non-empty.
                if (courseDetailsActivity.needContact) {
                    Intent intent = courseDetailsActivity.createBuyIntent(courseDetailsActivity.goods.getGroupPurchasePrice());
                    intent.putExtra("groupPurchase", true);
                    intent.putExtra("ascQQGroupJoinKeys", courseDetailsActivity.goods.getAndroidKey());
                    courseDetailsActivity.applyBuyExtras(intent);
                    // These extras are put after applyBuyExtras, so they overwrite any extras of
                    // the same name it set.
                    intent.putExtra("groupPurchaseFoundId", groupOneInfo.getGroupPurchaseFoundId());
                    intent.putExtra("isGroup", true);
                    courseDetailsActivity.startActivity(intent);
                    break;
                } else {
                    Intent intent = courseDetailsActivity.createBuyIntent(courseDetailsActivity.goods.getGroupPurchasePrice());
                    intent.putExtra("groupPurchase", true);
                    if (!TextUtils.isEmpty(courseDetailsActivity.goods.getAndroidKey())) {
                        intent.putExtra("ascQQGroupJoinKeys", courseDetailsActivity.goods.getAndroidKey());
                    }
                    courseDetailsActivity.applyBuyExtras(intent);
                    intent.putExtra("groupPurchaseFoundId", groupOneInfo.getGroupPurchaseFoundId());
                    intent.putExtra("isGroup", true);
                    courseDetailsActivity.startActivity(intent);
                    break;
                }
            }
            case 6: {
                EvaluateActivity evaluateActivity = (EvaluateActivity) this.target;
                String str = (String) this.arg;
                NewEvaluateBean.DataBean.TeacherStaticInfoBean teacherStaticInfoBean = evaluateActivity.teacherInfo;
                // A null teacherInfo, or an empty thumbnail or name, shows a long toast and opens
                // nothing.
                if (teacherStaticInfoBean == null || TextUtils.isEmpty(teacherStaticInfoBean.getThumbnail()) || TextUtils.isEmpty(evaluateActivity.teacherInfo.getName()) || TextUtils.isEmpty(evaluateActivity.teacherInfo.getTeacherId() + "")) {
                    Toast.makeText(evaluateActivity.getApplicationContext(), "老师信息不全,无法评价", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent2 = new Intent(evaluateActivity, WriteReviewsActivity.class);
                intent2.putExtra("courseScheduleId", evaluateActivity.scheduleId);
                intent2.putExtra("courseId", evaluateActivity.courseId);
                intent2.putExtra("techerThumbnail", evaluateActivity.teacherInfo.getThumbnail());
                intent2.putExtra("teacherName", evaluateActivity.teacherInfo.getName());
                intent2.putExtra("teacherId", evaluateActivity.teacherInfo.getTeacherId());
                intent2.putExtra("titleName", evaluateActivity.titleName);
                intent2.putExtra("courseName", evaluateActivity.courseName);
                // The time extra is always present; it is an empty string when evaluateData says
                // the time is hidden.
                if (evaluateActivity.evaluateData.isShowTime()) {
                    intent2.putExtra("time", str);
                } else {
                    intent2.putExtra("time", "");
                }
                // Request code 100 identifies this result when it returns to EvaluateActivity.
                evaluateActivity.startActivityForResult(intent2, 100);
                break;
            }
            case 7: {
                LogisticsActivity.LogisticsAdapter logisticsAdapter = (LogisticsActivity.LogisticsAdapter) this.target;
                NewLogisticsListBean.DataBean dataBean = (NewLogisticsListBean.DataBean) this.arg;
                // Track state 0 leads to address editing, or to a short toast when editing is
                // disabled. Any other state opens the details screen.
                if (dataBean.getTrackState() == 0) {
                    if (dataBean.isEnableEditAdderss()) {
                        Intent intent3 = new Intent(logisticsAdapter.activity, AddressListActivity.class);
                        intent3.putExtra("type", 2);
                        intent3.putExtra("shippingRecordId", dataBean.getId());
                        // The result returns to the adapter's activity with request code 1000.
                        logisticsAdapter.activity.startActivityForResult(intent3, 1000);
                        return;
                    }
                    Toast.makeText(logisticsAdapter.activity.getApplicationContext(), "发货准备中，不能修改地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent4 = new Intent(logisticsAdapter.activity, LogisticsDetailsActivity.class);
                intent4.putExtra("shippingRecordId", dataBean.getId());
                logisticsAdapter.activity.startActivity(intent4);
                break;
            }
            case 8: {
                MyCourseActivity myCourseActivity = (MyCourseActivity) this.target;
                NewMyCourseBean.DataBean.ScheduleListBean scheduleListBean = (NewMyCourseBean.DataBean.ScheduleListBean) this.arg;
                myCourseActivity.onVodClick(scheduleListBean);
                break;
            }
            case 9: {
                ResubmitHomeworkActivity resubmitHomeworkActivity = (ResubmitHomeworkActivity) this.target;
                Dialog dialog = (Dialog) this.arg;
                // Set before the launch attempt, so it stays true even if launching throws.
                resubmitHomeworkActivity.takingPhoto = true;
                try {
                    PictureSelectorHelper helper = new PictureSelectorHelper(resubmitHomeworkActivity);
                    PictureSelectorLauncher launcher = new PictureSelectorLauncher(helper);
                    PictureSelectionConfig configuration = launcher.config;
                    configuration.N = true;
                    configuration.z = 900;
                    launcher.launch();
                } catch (RuntimeException exception) {
                    ApiUrls.logError("ResubmitHomeworkActivity", "camera_open", "camera_launch_failed", exception, "question_id",
                            resubmitHomeworkActivity.itemData.getQuestionId());
                }
                dialog.dismiss();
                break;
            }
            case 10: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                ProtocolDialog protocolDialog = (ProtocolDialog) this.arg;
                protocolDialog.dismiss();
                // The tracked activities and then all activities are finished through the shared
                // ActivityStack before the splash screen finishes itself.
                ActivityStack.getInstance().finishTrackedActivities();
                ActivityStack.getInstance().finishAllActivities();
                splashActivity.finish();
                break;
            }
            case 11: {
                ConsultationCallback consultationCallback = (ConsultationCallback) this.target;
                SplashBean.DataBean data2 = (SplashBean.DataBean) this.arg;
                BaseActivity2 baseActivity2 = consultationCallback.activity;
                if (baseActivity2.tracker.shouldIgnoreClick(null)) {
                    return;
                }
                // The same DeepLinkUtils entry point and third argument 0 are used by case 13 for
                // banner data.
                DeepLinkUtils.startActionActivity(baseActivity2, data2, 0);
                break;
            }
            case 12: {
                BjPlayBackActivity bjPlayBackActivity = (BjPlayBackActivity) this.target;
                CardingDownloadDialog cardingDownloadDialog = (CardingDownloadDialog) this.arg;
                cardingDownloadDialog.dismiss();
                // The flag is set before downloadVideo is called, so the download sees it already
                // TRUE.
                bjPlayBackActivity.mutedFlag = Boolean.TRUE;
                bjPlayBackActivity.downloadVideo();
                break;
            }
            case 13: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                SplashBean.DataBean datas = (SplashBean.DataBean) this.arg;
                if (homeFragment.dataHelper.shouldIgnoreClick(null)) {
                    return;
                }
                String valueOf = datas.getId() + "";
                try {
                    JSONObject param = new JSONObject();
                    param.put("bannerID", valueOf);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DeepLinkUtils.startActionActivity(homeFragment.getContext(), datas, 0);
                break;
            }
            case 14: {
                String str2 = (String) this.target;
                ProductResearchDialog productResearchDialog = (ProductResearchDialog) this.arg;
                // The survey is tracked with the target string before the dialog closes.
                EventTracker.trackSurvey(str2, "推荐");
                productResearchDialog.dismiss();
                break;
            }
            case 15: {
                ShoreTipAdapter shoreTipAdapter = (ShoreTipAdapter) this.target;
                AppListResponse.AppItem appItem = (AppListResponse.AppItem) this.arg;
                ShoreTipAdapter.ShoreTipItem host = shoreTipAdapter.host;
                // With no host, the tap does nothing. The host must be an ActionListenerAdapter
                // whose target is a ShoreTipsActivity, or the casts throw.
                if (host != null) {
                    ShoreTipsActivity shoreTipsActivity = (ShoreTipsActivity) ((ActionListenerAdapter) host).target;
                    if (!shoreTipsActivity.tracker.shouldIgnoreClick(null)) {
                        // Trimmed and lowercased with Locale.US, so " H5 " matches "h5" regardless
                        // of the device locale's case rules.
                        String linkType = ShoreTipsActivity.trimToEmpty(appItem.getJumpType()).toLowerCase(Locale.US);
                        String url = ShoreTipsActivity.trimToEmpty(appItem.getJumpUrl());
                        // The URL is checked before the type, so even mini-program entries need a
                        // non-empty jump URL.
                        if (TextUtils.isEmpty(url)) {
                            ToastUtils.show(R.string.shore_tips_invalid_link);
                        } else if ("h5".equals(linkType)) {
                            Intent intent = new Intent(shoreTipsActivity, AdWebViewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", ShoreTipsActivity.trimToEmpty(appItem.getName()));
                            intent.putExtra("type", "1");
                            shoreTipsActivity.startActivity(intent);
                        } else if ("mini_program".equals(linkType)) {
                            // Mini programs also need an app id. A false return from the launcher
                            // shows the unavailable toast, and any exception shows the
                            // invalid-link toast.
                            String miniProgramId = ShoreTipsActivity.trimToEmpty(appItem.getAppId());
                            if (TextUtils.isEmpty(miniProgramId)) {
                                ToastUtils.show(R.string.shore_tips_invalid_mini_program);
                            } else {
                                try {
                                    if (!WxMiniProgramLauncher.launchMiniProgram(shoreTipsActivity, miniProgramId, ShoreTipsActivity.resolveLink(url))) {
                                        ToastUtils.show(R.string.shore_tips_wechat_unavailable);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    ToastUtils.show(R.string.shore_tips_invalid_link);
                                }
                            }
                        } else {
                            // Any jump type other than h5 or mini_program gets the
                            // unsupported-link toast.
                            ToastUtils.show(R.string.shore_tips_unsupported_link);
                        }
                    }
                }
                break;
            }
            case 16: {
                ScholarDataAdapter scholarDataAdapter = (ScholarDataAdapter) this.target;
                MaterialItem material = (MaterialItem) this.arg;
                // Forwards the material straight to the adapter's itemClickListener.
                scholarDataAdapter.itemClickListener.onItemClick2(material);
                break;
            }
            default: {
                ChoiceQuestionView choiceQuestionView = (ChoiceQuestionView) this.target;
                // The entry key is the option identifier and must be a String.
                Map.Entry entry = (Map.Entry) this.arg;
                String key = (String) entry.getKey();
                // Taps are ignored until a question is bound, and always in read-only display
                // modes.
                if (choiceQuestionView.question != null && !choiceQuestionView.displayMode.isReadOnly()) {
                    QuestionType type = QuestionType.fromServerValue(choiceQuestionView.question.getQuestionType());
                    ArrayList<String> list;
                    if (choiceQuestionView.userAnswer == null) {
                        list = new ArrayList<>();
                    } else {
                        // A new list copies the previous values, so edits here do not touch the
                        // old answer object.
                        list = new ArrayList<>(choiceQuestionView.userAnswer.getValues());
                    }
                    // Multiple choice toggles the option; other types keep only the tapped one
                    if (type == QuestionType.MULTIPLE) {
                        // For example, with values [A, C], tapping B gives [A, B, C] after
                        // sorting, and tapping C gives [A]. Sorting happens only on add; removal
                        // keeps the existing order.
                        if (list.contains(key)) {
                            list.remove(key);
                        } else {
                            list.add(key);
                            Collections.sort(list);
                        }
                    } else {
                        // For example, [A] becomes [C] when C is tapped. Tapping the already
                        // chosen option leaves it selected, because there is no deselect here.
                        list.clear();
                        list.add(key);
                    }
                    // The new answer is stored on the view first and then reported. The listener
                    // must be a CallbackHub, or the cast throws.
                    UserAnswer answer = choiceQuestionView.userAnswer = UserAnswer.of(choiceQuestionView.question.getQuestionId(), type, list);
                    QuestionView.Callback listener = choiceQuestionView.listener;
                    if (listener != null) {
                        ((CallbackHub) listener).recordAnswer(answer);
                    }
                    // Runs after the callback, so the hub has recorded the answer before the view
                    // reacts.
                    choiceQuestionView.onAnswerChanged();
                }
                break;
            }
        }
    }
}
