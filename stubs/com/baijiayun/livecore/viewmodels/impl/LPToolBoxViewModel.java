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
        post(answer);
        return true;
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

    // GEN ResultMapper.java:89 return LPToolBoxViewModel.b((LPBJTimerModel) obj);
    public static Object b(LPBJTimerModel p0) {
        return p0;
    }

    // GEN ResultMapper.java:91 return LPToolBoxViewModel.c((LPJsonModel) obj);
    public static Object c(LPJsonModel p0) {
        return p0;
    }

    // GEN CallbackDispatcher2.java:96 return LPToolBoxViewModel.c((LPToolBoxViewModel) this.target, (LPAttentionAlertModel) obj);
    public static boolean c(LPToolBoxViewModel p0, LPAttentionAlertModel p1) {
        return p1 != null;
    }

    // GEN CallbackRouter.java:230 passed = LPToolBoxViewModel.a((LPJsonModel)value);
    public static boolean a(LPJsonModel p0) {
        return p0 != null;
    }

    // GEN UiCallbackAdapter.java:113 LPToolBoxViewModel.a((LPLotteryResultModel) t); return;
    public static void a(LPLotteryResultModel p0) {
        LPEventHub.GLOBAL.post(p0);
    }

    // GEN ResultMapper.java:75 return LPToolBoxViewModel.a((Integer) arg);
    public static Object a(Integer p0) {
        return p0;
    }

    // GEN ResultMapper.java:76 return LPToolBoxViewModel.b((LPAttentionAlertModel) arg);
    public static Object b(LPAttentionAlertModel p0) {
        return p0;
    }

    // GEN ResultHandler.java:80 return LPToolBoxViewModel.d((LPBJTimerModel) arg);
    public static boolean d(LPBJTimerModel p0) {
        return p0 != null;
    }

    // GEN ResultHandler.java:81 return LPToolBoxViewModel.c((LPBJTimerModel) arg);
    public static boolean c(LPBJTimerModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:87 return LPToolBoxViewModel.a((LPSnippetPullAllResModel) o);
    public static Object a(LPSnippetPullAllResModel p0) {
        return p0;
    }

    // GEN LiveRoomFunctionAdapter.java:108 return LPToolBoxViewModel.a((LPBJTimerModel) o);
    public static boolean a(LPBJTimerModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:109 return LPToolBoxViewModel.b((LPJsonModel) o);
    public static boolean b(LPJsonModel p0) {
        return p0 != null;
    }
}
