/*
 * Runs one of 23 deferred actions against a single target object. Action codes 0 to 21 each have
 * their own case, and any other value runs the screen-capture wrapper call. Most cases guard
 * against a finished activity or a missing view, because the task may run after the screen it was
 * posted for has gone. Several cases size layouts from measured widths or heights, which only hold
 * real values after layout.
 */
package app.callbacks2;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.UseCase;

import app.listeners.SupplementaryFeeOrderCallback;

import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.videoplayer.ui.component.ControllerComponent;
import com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent;
import com.baijiayun.videoplayer.ui.widget.CustomerGiftView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.LiveRedirectActivity;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.SupplementaryConfirmFeeActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.Fragment.ClassAnalyseItemFragment;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Fragment.HandoutSearchBottomSheet;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.netUrl.ImageRequests;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper;

import util.ValueConsumer;

public final class UiActionRunnable implements Runnable {

    /**
     * Selects the switch case; target is cast to the type that case expects, so a wrong pairing
     * throws ClassCastException when the task runs.
     */
    public final int action;
    public final Object target;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((androidx.camera.core.o_2) this.target).o();
                return;
            case 1:
                // Each use case's config is checked for an optional consumer under one key. Every
                // consumer found receives a read-only view of the same full list, including use
                // cases that have no consumer.
                List<UseCase> list = (List) this.target;
                Iterator<UseCase> it = ((List) list).iterator();
                while (it.hasNext()) {
                    ValueConsumer consumer = (ValueConsumer) it.next().e.g(androidx.camera.core.impl.m_2.i, null);
                    if (consumer != null) {
                        consumer.accept(Collections.unmodifiableList(list));
                    }
                }
                return;
            case 2:
                AudioRoutingController.c((AudioRoutingController) this.target);
                return;
            case 3:
                ControllerComponent.togglePlay((ControllerComponent) this.target);
                return;
            case 4:
                KeyFrameHorizontalComponent.f((KeyFrameHorizontalComponent) this.target);
                return;
            case 5:
                CustomerGiftView.a((CustomerGiftView) this.target);
                return;
            case 6:
                LiveRedirectActivity liveRedirectActivity = (LiveRedirectActivity) this.target;
                int i = LiveRedirectActivity.NO_VALUE;
                // Skips finish() when the activity is already finishing or destroyed, so a late
                // post does nothing.
                if (!liveRedirectActivity.isFinishing() && !liveRedirectActivity.isDestroyed()) {
                    liveRedirectActivity.finish();
                    return;
                }
                return;
            case 7:
                LuckDetailActivity luckDetailActivity = (LuckDetailActivity) this.target;
                // Resizing applies only when both views exist, the content is not loaded from a
                // URL, and the container is visible.
                if (luckDetailActivity.richContentWebView != null && luckDetailActivity.richContentContainer != null && !luckDetailActivity.richUseUrl && luckDetailActivity.richContentContainer.getVisibility() == View.VISIBLE) {
                    int contentHeight = luckDetailActivity.richContentWebView.getContentHeight();
                    // Heights of 0 (not yet rendered) or above 100000 are ignored, and the current
                    // layout is left unchanged.
                    if (contentHeight > 0 && contentHeight <= 100000) {
                        float f = luckDetailActivity.getResources().getDisplayMetrics().density;
                        // The web content height is scaled by density and never falls below the
                        // computed minimum; for example, 500 at density 2.0 gives 1000 px unless
                        // computeRichHeight is larger.
                        int max = Math.max(luckDetailActivity.computeRichHeight(), Math.round(contentHeight * f));
                        ViewGroup.LayoutParams layoutParams = luckDetailActivity.richContentContainer.getLayoutParams();
                        // Layout params are reassigned only on a real change, which avoids a
                        // layout pass when the height is already correct.
                        if (layoutParams.height != max) {
                            layoutParams.height = max;
                            luckDetailActivity.richContentContainer.setLayoutParams(layoutParams);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                SupplementaryConfirmFeeActivity supplementaryConfirmFeeActivity = (SupplementaryConfirmFeeActivity) this.target;
                int i2 = SupplementaryConfirmFeeActivity.ZERO;
                // Does not poll the payment status once the activity is going away.
                if (supplementaryConfirmFeeActivity.isFinishing() || supplementaryConfirmFeeActivity.isDestroyed()) {
                    return;
                }
                HttpParams httpParams = new HttpParams();
                ((GetRequest) ImageRequests.get("https://api.student-app.example/api/granary/renewal/queryPayStatus?orderSn=" + supplementaryConfirmFeeActivity.unusedText, httpParams).tag(supplementaryConfirmFeeActivity)).execute(new SupplementaryFeeOrderCallback(supplementaryConfirmFeeActivity, supplementaryConfirmFeeActivity));
                return;
            case 9:
                QuestionAnswerActivity questionAnswerActivity = (QuestionAnswerActivity) this.target;
                int i3 = QuestionAnswerActivity.DEFAULT_POSITION;
                questionAnswerActivity.submitExercise();
                return;
            case 10:
                QuestionBankAnswerPaperActivity questionBankAnswerPaperActivity = (QuestionBankAnswerPaperActivity) this.target;
                int i4 = QuestionBankAnswerPaperActivity.UNSET_INT;
                questionBankAnswerPaperActivity.submitPaper();
                return;
            case 11:
                ((VideoPlayActivity) this.target).videoView.getDuration();
                return;
            case 12:
                ((ClassAnalyseItemFragment) this.target).scrollView.scrollTo(0, 0);
                return;
            case 13:
                CourseDetails2Fragment courseDetails2Fragment = (CourseDetails2Fragment) this.target;
                int i5 = CourseDetails2Fragment.EMPTY_FLAG;
                courseDetails2Fragment.invalidateDecorations();
                return;
            case 14:
                CourseScheduleSearchBottomSheet courseScheduleSearchBottomSheet = (CourseScheduleSearchBottomSheet) this.target;
                int i6 = CourseScheduleSearchBottomSheet.DEFAULT_INDEX;
                courseScheduleSearchBottomSheet.submitSearch();
                return;
            case 15:
                FamousTeacherVideoListFragment.relayoutGridOnConfig((FamousTeacherVideoListFragment) this.target);
                return;
            case 16:
                HandoutSearchBottomSheet handoutSearchBottomSheet = (HandoutSearchBottomSheet) this.target;
                int i7 = HandoutSearchBottomSheet.DEFAULT_VALUE;
                handoutSearchBottomSheet.submitSearch();
                return;
            case 17:
                HomeFragment homeFragment = (HomeFragment) this.target;
                View view = homeFragment.rootView;
                if (view != null) {
                    int width = view.getWidth();
                    // A width of 0 (not laid out yet) keeps the previous stickIndex, but the
                    // layout is still refreshed.
                    if (width > 0) {
                        homeFragment.stickIndex = width;
                    }
                    homeFragment.refreshLayoutSizes();
                    return;
                }
                return;
            case 18:
                QuestionBankContentFragment questionBankContentFragment = (QuestionBankContentFragment) this.target;
                View view2 = questionBankContentFragment.rootView;
                if (view2 != null) {
                    // Unlike case 17, the width is stored even when it is 0.
                    questionBankContentFragment.rootWidth = view2.getWidth();
                    questionBankContentFragment.refreshLayoutSizes();
                    return;
                }
                return;
            case 19:
                ((InputView) this.target).hideSoftInput();
                return;
            case 20:
                CameraView.a((CameraView) this.target);
                return;
            case 21:
                BRTCImpl.C0((BRTCImpl) this.target);
                return;
            default:
                BRTCScreenCaptureWrapper.b((BRTCScreenCaptureWrapper) this.target);
                return;
        }
    }

    /**
     * Target comes first and the action code second.
     */
    public UiActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
