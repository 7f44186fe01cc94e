/*
 * Draw screen where the user picks an exam type and draws a luck result. The constructor builds
 * one chip per exam type, and refreshChipSelection marks the chip whose tag matches
 * selectedExamType. startDraw disables the draw button and posts the chosen type through the host
 * activity's draw request. The button stays disabled until enableDrawButton or the end of the
 * result flip in RitualAnimatorListener turns it back on. The character drifts whenever the view
 * is attached, while the fish bobs only while the button is enabled and no result is shown.
 */
package com.ralnotro.student.Myview.luck;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.listeners.TaggedClickListener;
import app.dispatch2.ClickDispatcher;
import dispatch.IndexedClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.LuckDrawCallback;
import app.ui.ActionClickListener;
import app.adapter.LuckAdapter;
import util.LogUtil2;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.luck.LuckScore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class LuckRitualView extends FrameLayout {

    public interface RitualListener {
        /** The draw's result was revealed for the first time. */
        void onDrawCompleted();

        void onOpenDetail(LuckScore score);
    }

    /**
     * Because it is assigned in a static initializer, it is not a compile-time constant and is
     * read at run time.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final TextView kickerView;
    public final TextView primaryTitleView;
    public final TextView secondaryTitleView;
    public final TextView introView;
    public final ImageView backgroundView;
    public final ImageView characterImage;
    public final ImageView fishImage;
    public final TextView drawButton;
    public final HorizontalScrollView examScrollView;
    public final LinearLayout examChipsLayout;
    public final FrameLayout resultCard;
    public final FrameLayout resultBack;
    public final LinearLayout resultFront;
    public final TextView resultRankView;
    public final TextView resultExamView;
    public final TextView resultScoreView;
    public final TextView resultSubjectView;

    public final LinearLayout shareButton;
    /**
     * Chip labels in display order; the first is also the default selectedExamType and the
     * fallback type sent with a draw.
     */
    public final ArrayList<String> examTypes = new ArrayList<>(Arrays.asList(
            "随缘",
            "国考",
            "省考",
            "事业单位",
            "选调",
            "公安联考"
    ));

    public LuckScore score;

    public RitualListener listener;
    /**
     * The character's float-and-tilt set, kept so that a restart or a detach can cancel it.
     */
    public AnimatorSet glowAnimator;
    /** Whether the character (its glow animation) is shown when a draw starts again. */
    public boolean glowEnabled = true;
    public ObjectAnimator fishAnimator;
    /**
     * Starts on the first chip's label, so one chip is selected after construction.
     */
    public String selectedExamType = "随缘";
    public boolean resultShown;
    public boolean locked;
    /**
     * RitualAnimatorListener compares this against the value it was created with; a mismatch makes
     * that flip's later steps do nothing.
     */
    public int flipToken;

    public LuckRitualView(Context context) {
        this(context, null);
    }

    public LuckRitualView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_luck_ritual);
        setClipToOutline(true);
        LayoutInflater.from(context).inflate(R.layout.view_luck_ritual, this, true);
        kickerView = findViewById(R.id.luck_ritual_kicker);
        primaryTitleView = findViewById(R.id.luck_ritual_primary_title);
        secondaryTitleView = findViewById(R.id.luck_ritual_secondary_title);
        introView = findViewById(R.id.luck_ritual_intro);
        backgroundView = findViewById(R.id.luck_ritual_background);
        characterImage = findViewById(R.id.luck_character_image);
        fishImage = findViewById(R.id.luck_fish_image);
        drawButton = findViewById(R.id.luck_draw_button);
        examScrollView = findViewById(R.id.luck_exam_scroll);
        examChipsLayout = findViewById(R.id.luck_exam_chips);
        resultCard = findViewById(R.id.luck_result_card);
        resultBack = findViewById(R.id.luck_result_back);
        resultFront = findViewById(R.id.luck_result_front);
        resultRankView = findViewById(R.id.luck_result_rank);
        resultExamView = findViewById(R.id.luck_result_exam);
        resultScoreView = findViewById(R.id.luck_result_score);
        resultSubjectView = findViewById(R.id.luck_result_subject);
        TextView sourceView = findViewById(R.id.luck_result_source);
        shareButton = findViewById(R.id.luck_share_button);
        fishImage.setOnClickListener(new ClickDispatcher(this, 7));
        drawButton.setOnClickListener(new ActionClickListener(this, 1));
        sourceView.setOnClickListener(new DispatchClickListener(this, 26));
        shareButton.setOnClickListener(new IndexedClickListener(this, 9));

        examChipsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < examTypes.size(); i++) {
            final String examType = examTypes.get(i);
            TextView chip = (TextView) inflater.inflate(R.layout.item_luck_chip, examChipsLayout, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chip.getLayoutParams();
            // No gap before the first chip, and 7dp before each later one.
            layoutParams.leftMargin = i == 0 ? 0 : LogUtil2.dp2px(getContext(), 7);
            chip.setLayoutParams(layoutParams);
            chip.setText(examType);
            // refreshChipSelection matches the tag, not the text, against selectedExamType.
            chip.setTag(examType);
            chip.setOnClickListener(new ExamChipClickListener(this, examType));
            examChipsLayout.addView(chip);
        }
        refreshChipSelection();
    }

    public void setListener(RitualListener listener) {
        this.listener = listener;
    }

    public final void startDraw() {
        // A disabled button means a draw is already in flight, so repeat taps return here.
        if (!drawButton.isEnabled()) return;
        drawButton.setEnabled(false);
        if (listener != null && !TextUtils.isEmpty(selectedExamType)) {
            // Assumes the listener is a LuckAdapter.LuckShareCallback hosted by a LuckActivity.
            // Any other listener type fails this cast.
            LuckActivity activity = (LuckActivity) ((LuckAdapter.LuckShareCallback) listener).this$0.host;
            String examType = selectedExamType;
            activity.examType = TextUtils.isEmpty(examType) ? "随缘" : examType;
            // Without a loaded config id there is nothing to draw against, so the button is
            // re-enabled through the adapter's ritual view and the user is told to retry.
            if (activity.config.getConfigId() <= 0L) {
                LuckRitualView ritualView = activity.adapter.ritualView;
                if (ritualView != null) {
                    ritualView.enableDrawButton();
                }
                activity.showToast("好运配置加载中，请稍后再试");
            } else {
                // The request body is JSON with the config id and exam type. The request is tagged
                // with the activity and its result goes to LuckDrawCallback, while the button
                // stays disabled.
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", activity.config.getConfigId());
                map.put("examType", activity.examType);
                String json = activity.gson.toJson(map);
                ((PostRequest) new LoggedPostRequest("https://api.sample-host.example/api/beet/luck/draw", json)
                        .tag(activity))
                        .execute(new LuckDrawCallback(activity));
            }
        } else {
            // With no listener or no selected type nothing is sent, so the button is re-enabled at
            // once.
            enableDrawButton();
        }
    }

    public final void enableDrawButton() {
        drawButton.setEnabled(true);
        // The fish bobs only while no result is shown, the fish is visible and the view is
        // attached; onAttachedToWindow checks the enabled button instead of attachment.
        if (!resultShown && fishImage.getVisibility() == View.VISIBLE && isAttachedToWindow()) {
            startFishAnimation();
        }
    }

    public final void startCharacterAnimation() {
        // Cancelling the old set first keeps repeated calls from stacking animators on the same
        // image.
        if (glowAnimator != null) {
            glowAnimator.cancel();
        }
        // 人物细微上下漂浮 + 轻微倾斜
        ObjectAnimator floatAnim = ObjectAnimator.ofFloat(characterImage, TRANSLATION_Y,
                0f, -LogUtil2.dp2px(getContext(), 3), 0f);
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(characterImage, ROTATION,
                -1f, 1f, -1f);
        floatAnim.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        // Both animators run 2200ms and repeat forever, so they stay in phase: the image rises 3dp
        // and returns while it tilts from -1 to 1 degree and back.
        floatAnim.setDuration(2200);
        rotateAnim.setDuration(2200);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(floatAnim, rotateAnim);
        set.start();
        glowAnimator = set;
    }

    public final void startFishAnimation() {
        // Stopping first leaves at most one fish animator running; the new one lifts the fish 5dp
        // and back every 1400ms until cancelled.
        stopFishAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(fishImage, TRANSLATION_Y,
                0f, -LogUtil2.dp2px(getContext(), 5), 0f);
        animator.setDuration(1400);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        fishAnimator = animator;
    }

    public final void stopFishAnimation() {
        if (fishAnimator != null) {
            fishAnimator.cancel();
        }
        fishAnimator = null;
        // Cancel leaves the image wherever the animation had moved it, so the offset is reset to
        // rest.
        fishImage.setTranslationY(0f);
    }

    public final void refreshChipSelection() {
        for (int i = 0; i < examChipsLayout.getChildCount(); i++) {
            TextView chipView = (TextView) examChipsLayout.getChildAt(i);
            // A chip is selected only when its tag equals selectedExamType, and the labels are
            // distinct, so at most one chip is selected.
            chipView.setSelected(selectedExamType.equals(chipView.getTag()));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The character animation restarts on every attach. The fish also needs no result shown, a
        // visible fish and an enabled button.
        startCharacterAnimation();
        if (!resultShown && fishImage.getVisibility() == VISIBLE && drawButton.isEnabled()) {
            startFishAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Both animators repeat forever, so they are cancelled here to stop them running after the
        // view leaves the window.
        if (glowAnimator != null) {
            glowAnimator.cancel();
        }
        stopFishAnimation();
        super.onDetachedFromWindow();
    }

}
