/*
 * Routes callbacks from many unrelated listener interfaces through one final class. Each instance
 * carries an integer kind and two captured values, owner and payload, fixed at construction; each
 * interface method casts those values to the types its chosen branch expects. Several branches
 * pass owner, payload and the callback argument to a static method elsewhere. Others do the work
 * inline, such as recording quiz answers, opening learning-plan screens, reloading a comment list
 * or inserting an emoji. A group question's branch calls recordAnswer on another instance, so
 * child answers rise as one combined answer.
 */
package app.callbacks;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.baijiahulian.common.permission.AppPermissions;
import com.baijiahulian.common.permission.PermissionTipsView;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.livebase.utils.LiveBaseUtils;
import com.baijiayun.livebase.widgets.BaseMessageSendFragment;
import com.baijiayun.livebase.widgets.emoji.EmojiFragment;
import com.baijiayun.livebase.widgets.emoji.EmojiSelectCallBack;
import com.baijiayun.livebase.widgets.emoji.IExpressionModel;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.ui.videoplayer.CommentFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import com.ralnotro.student.Activity.VerifyActivity;
import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.ralnotro.student.modle.question.QuestionType;
import com.ralnotro.student.modle.question.UserAnswer;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

import app.contact.functional.DataConsumer;
import app.contact.functional.EventMapper;

import util.LogUtil2;

import captcha.CaptchaHelper;

import camera.CompleterTask;

import app.model.page.RefreshKernel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import apimodel.PopularityResponse;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import practise.question.AbstractQuestionView;
import practise.question.GroupQuestionView;
import practise.question.QuestionView;

import app.ui.JobQueueDialog;
import app.ui.menu.PickerHelper;

import app.ui.callbacks2.OnRefreshListener;

import reactive.Emitter;
import reactive.Subscribable;

/**
 * Shared implementation of several callback interfaces. {@link #kind} selects the body to run;
 * captured values arrive in {@link #owner} and {@link #payload}.
 */
public final class CallbackHub implements EventMapper, DataConsumer,
        CallbackToFutureAdapter.Resolver, OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        TCaptchaVerifyListener, JobQueueDialog.SubmitListener, QuestionView.Callback,
        PickerHelper.OptionSelectListener, ChatPopMenu.ChatPopMenuAction.OnClickListener,
        Subscribable, EmojiSelectCallBack {

    /**
     * Selects the branch each interface method runs. A value that matches no explicit case falls
     * to that method's default branch and its casts.
     */
    public final int kind;
    /**
     * First captured value; its expected type depends on kind and on the method called, ranging
     * from a permission helper to an activity or fragment.
     */
    public final Object owner;
    /**
     * Second captured value, cast per branch just like owner; depending on kind it is a string,
     * list, dialog, enum, file or fragment.
     */
    public final Object payload;

    /**
     * Stores the three values without checks, so a mismatch between kind and the captured types
     * only shows when a callback fires and a cast fails.
     */
    public CallbackHub(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kinds 0 and 1 pass owner, payload and arg to static methods on AppPermissions and
     * LiveBaseUtils; every other kind goes to PBRoomImpl, so the creator must pair kind with
     * matching captures.
     */
    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 0: return AppPermissions.g((AppPermissions) owner, (PermissionTipsView) payload, (List) arg);
            case 1: return LiveBaseUtils.a((String) owner, (Activity) payload, (Boolean) arg);
            default: return PBRoomImpl.E((PBRoomImpl) owner, (DownloadModel) payload, (PBRoomData) arg);
        }
    }

    /**
     * Kinds 4 and 5 forward to PBRoomImpl with different capture types; any other kind treats arg
     * as the failure cause for the download URL held in payload.
     */
    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 4: PBRoomImpl.x((PBRoomImpl) owner, (PBRoomImpl.d_2) payload, (PBRoomData) arg); return;
            case 5: PBRoomImpl.I((PBRoomImpl) owner, (PBRoomData) payload, (File) arg); return;
            default: {
                CourseDowloadActivity courseDowloadActivity = (CourseDowloadActivity) owner;
                String downUrl = (String) payload;
                Throwable throwable = (Throwable) arg;
                int i = CourseDowloadActivity.DEFAULT_POSITION;
                // The activity receives both the URL and the throwable, so it can tell which
                // download failed and why.
                courseDowloadActivity.showDownloadError(downUrl, throwable);
            }
        }
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0: {
                new CompleterTask(completer, 0);
                LogUtil2.fail();
                throw null;
            }
            // Publishes the completer through the AtomicReference in owner so other code can
            // complete the future later. The returned label is the payload with "-Surface"
            // appended, for example "preview" becomes "preview-Surface". Because the resolver runs
            // inside CallbackToFutureAdapter.getFuture, the reference already holds the completer
            // when getFuture returns.
            default: {
                AtomicReference atomicReference = (AtomicReference) owner;
                String debugString = (String) payload;
                atomicReference.set(completer);
                return debugString + "-Surface";
            }
        }
    }

    /**
     * Passes the picked option on before dismissing the bottom sheet, so the chooser sees the
     * choice while the sheet is still open; kind is not consulted here.
     */
    @Override
    public void onSelect(GonganAreaBean.Option option) {
        PickerHelper.OptionChooseListener optionChooseListener = (PickerHelper.OptionChooseListener) owner;
        BottomSheetDialog bottomSheet = (BottomSheetDialog) payload;
        optionChooseListener.onChoose(option);
        bottomSheet.dismiss();
    }

    /**
     * Kind 12 records one answer for a question fragment; every other kind merges a child answer
     * into its group question and passes the merged answer upward.
     */
    public void recordAnswer(UserAnswer answer) {
        switch (kind) {
            case 12: {
                QuestionFragment questionFragment = (QuestionFragment) owner;
                QuestionType questionType = (QuestionType) payload;
                // The view model stores the answer first, so the steps below act on updated state.
                questionFragment.viewModel.recordAnswer(answer);
                // When the analysis mode reveals results after each question and the type is
                // SINGLE or JUDGE, addToMistakes runs. Otherwise, if the answer was already
                // revealed, the explanation view is rebound to a freshly built report.
                if (questionFragment.viewModel.analysisMode.revealsAfterEachQuestion() && (questionType == QuestionType.SINGLE || questionType == QuestionType.JUDGE)) {
                    questionFragment.addToMistakes();
                } else if (questionFragment.answerRevealed) {
                    questionFragment.explanationView.bind(questionFragment.presenter.buildReport());

                }
                // The host activity is told of the submission only when it implements
                // QuestionCallbacks; either way the method ends here.
                if (questionFragment.getActivity() instanceof QuestionFragment.QuestionCallbacks) {
                    ((QuestionFragment.QuestionCallbacks) questionFragment.getActivity()).onAnswerSubmitted(questionFragment.question.getQuestionId(), questionType);
                    return;
                }
                return;
            }
            default: {
                AbstractQuestionView groupQuestionView = (GroupQuestionView) owner;
                PractiseItemBean$DataBean$ListBean listBean = (PractiseItemBean$DataBean$ListBean) payload;
                // Nothing happens while the group has no question bound, so a child answer
                // arriving before binding is dropped.
                if (groupQuestionView.question != null) {
                    // A LinkedHashMap keeps insertion order. Copying the earlier children first
                    // and then putting this one means a repeated question id replaces its old
                    // answer in the same slot. For example, children for ids 3 and 5 plus a new
                    // answer for 3 stay in order 3, 5.
                    Map<Integer, UserAnswer> children = new LinkedHashMap<>();
                    UserAnswer userAnswer = groupQuestionView.userAnswer;
                    if (userAnswer != null) {
                        children.putAll(userAnswer.getChildren());
                    }
                    children.put(listBean.getQuestionId(), answer);
                    // The merged map becomes a material answer keyed by the group's own question
                    // id and replaces the stored answer, so the next child answer builds on it.
                    UserAnswer material = UserAnswer.material(groupQuestionView.question.getQuestionId(), children);
                    groupQuestionView.userAnswer = material;
                    // The listener is cast to CallbackHub, so it has to be an instance of this
                    // class; its own kind then decides how the combined answer is handled.
                    QuestionView.Callback callback = groupQuestionView.listener;
                    if (callback != null) {
                        ((CallbackHub) callback).recordAnswer(material);
                    }
                }
            }
        }
    }

    /**
     * Opens the challenge at the clicked position. Status 0 goes to the start screen and every
     * other status to the details screen, both with the item's id as the "id" extra. Clicks are
     * ignored while the tracker reports blocked.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LearningPlanActivity learningPlanActivity = (LearningPlanActivity) owner;
        List list = (List) payload;
        int i = LearningPlanActivity.DEFAULT_PLAN_TYPE;
        if (learningPlanActivity.tracker.isBlocked(null)) {
            return;
        }
        PopularityResponse.PopularityData.PopularityItem popularityItem = (PopularityResponse.PopularityData.PopularityItem) list.get(position);
        int type = popularityItem.getType();
        long id = popularityItem.getId();
        int userStatus = popularityItem.getUserStatus();
        // Type and status become fixed labels; a type other than 1 or 2, or a status outside 0 to
        // 3, gives an empty string.
        String typeLabel = (type == 1 ? "做题" : type == 2 ? "听课" : "");
        String statusLabel = (userStatus == 0 ? "未报名" : userStatus == 1 ? "挑战中" : userStatus == 2 ? "挑战中断" : userStatus == 3 ? "挑战成功" : "");
        // A JSON error is only printed and does not stop navigation below.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("challengeType", typeLabel);
            jSONObject.put("challengeID", "" + id);
            jSONObject.put("challengeStatus", statusLabel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String challengeId = String.valueOf(popularityItem.getId());
        String name = popularityItem.getName();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("challenge_id", challengeId);
            jSONObject.put("challenge_name", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (popularityItem.getUserStatus() == 0) {
            Intent intent = new Intent(learningPlanActivity, (Class<?>) LearningPlanStartActivity.class);
            intent.putExtra("id", popularityItem.getId());
            learningPlanActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(learningPlanActivity, (Class<?>) LearningPlanDetailsActivity.class);
            intent.putExtra("id", popularityItem.getId());
            learningPlanActivity.startActivity(intent);
        }
    }

    @Override
    public void onVerifyCallback(JSONObject jSONObject) {
        // Reports the captcha result, tagged with the screen name and the captured string, before
        // forwarding the raw JSON to the activity's captcha listener, so the report is made even
        // if the listener throws.
        VerifyActivity verifyActivity = (VerifyActivity) owner;
        String str = (String) payload;
        int i = VerifyActivity.DEFAULT_MODE;
        CaptchaHelper.reportCallback("VerifyActivity", String.valueOf(jSONObject), str);
        verifyActivity.captchaListener.onVerifyCallback(jSONObject);
    }

    @Override
    public void onRefresh2(RefreshKernel refreshKernel) {
        // The comment list's pull-to-refresh: comments are loaded again from the start.
        CommentFragment fragment = (CommentFragment) owner;
        // The layout is looked up on every refresh, so the fragment's view must exist; with no
        // presenter nothing is reloaded, but the indicator still stops.
        com.scwang.smartrefresh.layout.api.RefreshLayout layout = (com.scwang.smartrefresh.layout.api.RefreshLayout)
                fragment.getView().findViewById(com.baijiayun.videoplayer.ui.R.id.refreshLayout);
        // Clearing the no-more-data flag lets loading more work again after a full reload.
        layout.setNoMoreData(false);
        if (fragment.getPresenter() != null) fragment.getPresenter().refreshComments();
        // finishRefresh runs right after the reload request, so the indicator stops without
        // waiting for results.
        layout.finishRefresh();
    }

    @Override
    public void onClick() {
        // Passes the message list and the message this menu was opened for to a static method on
        // MessageRecyclerView.
        MessageRecyclerView.b((MessageRecyclerView) owner, (TUIMessageBean) payload);
    }

    @Override
    public void onEmojiSelected(IExpressionModel iExpressionModel) {
        // An emoji picked in the panel is appended to the message being written.
        BaseMessageSendFragment fragment = (BaseMessageSendFragment) owner;
        // Appends the selected model's box name to the current editable text and sets the result
        // back into the field.
        fragment.getEtMsgSend().setText(fragment.getEtMsgSend().getEditableText().append(iExpressionModel == null ? null : iExpressionModel.getBoxName()));
        // Tags the input field with the emoji fragment captured in payload.
        fragment.getEtMsgSend().setTag((EmojiFragment) payload);
        // Moves the cursor to the end so typing continues after the inserted emoji.
        fragment.getEtMsgSend().setSelection(fragment.getEtMsgSend().getText().length());
    }

    @Override
    public void subscribe(Emitter emitter) {
        // Passes both captured files and the emitter to a static method on PlayerDataLoader.
        PlayerDataLoader.q((File) owner, (File) payload, emitter);
    }

}
