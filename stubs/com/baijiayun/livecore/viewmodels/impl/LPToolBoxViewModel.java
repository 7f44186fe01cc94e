// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPAttentionAlertModel;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.LPSnippetPullAllResModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.context.LPSDKContext;
import java.util.List;
import java.util.ArrayList;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import io.reactivex.Observable;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPToolBoxViewModel extends LPBaseViewModel {

    private LPAnswerModel submittedAnswer;
    private final List<String> lotteryRequests = new ArrayList<>();

    public LPToolBoxViewModel(LPSDKContext context) {
        super(context);
    }

    /** Submits the user's choices of an answer sheet. */
    public boolean submitAnswers(LPAnswerModel answer) {
        if (answer == null) {
            return false;
        }
        synchronized (this) {
            submittedAnswer = answer;
        }
        return true;
    }

    /** Answer sheets the teacher starts (delivered with {@link #post}). */
    public Observable<LPAnswerModel> getObservableOfAnswerStart() {
        return hub.observe(LPAnswerModel.class);
    }

    /** The end of the running answer sheet. */
    public Observable<LPAnswerEndModel> getObservableOfAnswerEnd() {
        return hub.observe(LPAnswerEndModel.class);
    }

    /** Command lotteries the teacher starts. */
    public Observable<LPCommandLotteryModel> getObservableOfCommandLotteryStart() {
        return hub.observe(LPCommandLotteryModel.class);
    }

    /** Lottery results. */
    public Observable<LPLotteryResultModel> getObservableOfLottery() {
        return hub.observe(LPLotteryResultModel.class);
    }

    public synchronized LPAnswerModel getSubmittedAnswer() {
        return submittedAnswer;
    }

    /** Takes part in the running command lottery as the user with the given number. */
    public void requestCommandLottery(String userNumber) {
        synchronized (lotteryRequests) {
            lotteryRequests.add(userNumber);
        }
    }

    public List<String> getCommandLotteryRequests() {
        synchronized (lotteryRequests) {
            return new ArrayList<>(lotteryRequests);
        }
    }

    private String lotteryWinnerName;
    private String lotteryWinnerPhone;

    /** Sends a lottery winner's name and phone for the prize. */
    public synchronized void submitLotteryWinnerInfo(String name, String phone) {
        lotteryWinnerName = name;
        lotteryWinnerPhone = phone;
    }

    public synchronized String getLotteryWinnerName() {
        return lotteryWinnerName;
    }

    public synchronized String getLotteryWinnerPhone() {
        return lotteryWinnerPhone;
    }

    // Called from ResultMapper.java.
    public static Object b(LPBJTimerModel value) {
        return value;
    }

    // Called from ResultMapper.java.
    public static Object c(LPJsonModel value) {
        return value;
    }

    // Called from CallbackDispatcher2.java.
    public static boolean c(LPToolBoxViewModel vm, LPAttentionAlertModel value) {
        return value != null;
    }

    // Called from CallbackRouter.java.
    public static boolean a(LPJsonModel value) {
        return value != null;
    }

    // Called from UiCallbackAdapter.java.
    public static void a(LPLotteryResultModel value) {
        LPEventHub.GLOBAL.post(value);
    }

    // Called from ResultMapper.java.
    public static Object a(Integer value) {
        return value;
    }

    // Called from ResultMapper.java.
    public static Object b(LPAttentionAlertModel value) {
        return value;
    }

    // Called from ResultHandler.java.
    public static boolean d(LPBJTimerModel value) {
        return value != null;
    }

    // Called from ResultHandler.java.
    public static boolean c(LPBJTimerModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static Object a(LPSnippetPullAllResModel value) {
        return value;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean a(LPBJTimerModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean b(LPJsonModel value) {
        return value != null;
    }
}
