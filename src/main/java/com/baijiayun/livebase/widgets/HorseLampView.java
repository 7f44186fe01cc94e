/*
 * Shows one or two copies of an LPHorseLamp text over whatever this layout covers. In the "roll"
 * display mode the copies scroll from right to left; in any other mode they jump to random spots
 * on a timer. startHorseLamp stores the config and starts the display, and every size change posts
 * a restart so that positions come from the new size. In roll mode each tape's ObjectAnimator ends
 * by pushing into an Rx emitter field, whose delayed subscriber starts the next pass on the main
 * thread; blink mode runs one interval per text view instead. Detaching cancels the animators and
 * disposes both subscriptions.
 */
package com.baijiayun.livebase.widgets;

import androidx.core.graphics.ColorUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.models.LPHorseLamp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import k1.TextViewLines;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class HorseLampView extends RelativeLayout {

    /**
     * Picks random top and left offsets in both display modes.
     */
    private final Random random = new Random();
    /**
     * Last config passed to startHorseLamp; while it is null, restarts do nothing.
     */
    private LPHorseLamp horseLamp;
    /**
     * Views currently added for the first and second blink copies, kept so the next start can
     * remove them.
     */
    private TextView textViewBlink, textViewBlinkDouble;

    public HorseLampView(Context context) {
        this(context, null);
    }

    public HorseLampView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorseLampView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HorseLampView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //此代码，获取位置相关的都在onSizeChanged方法中处理，防止获取不到值
        post(() -> restartMarqueeTape());
    }

    /**
     * A non-null config starts at once; null leaves any running display alone but makes later
     * size-change restarts skip.
     */
    public void startHorseLamp(LPHorseLamp horseLamp) {
        this.horseLamp = horseLamp;
        if (horseLamp != null) {
            startMarqueeTape();
        }
    }

    /**
     * Runs the start path again with the stored config, so it is a no-op until a non-null config
     * has been given.
     */
    public void restartMarqueeTape() {
        //重新开始
        if (horseLamp != null) {
            startMarqueeTape();
        }

    }

    private ObjectAnimator objectAnimator;
    private ObjectAnimator objectAnimatorDouble;
    /**
     * The first and second copy's subscriptions: the delayed roll loops in roll mode, the
     * reposition intervals in blink mode.
     */
    private Disposable disposeOfMarquee;
    private Disposable disposeOfMarqueeDouble;

    /**
     * Cancelling an animator that has started also calls onAnimationEnd, so the end listener still
     * removes its view and signals its emitter before the listeners are dropped.
     */
    private void cancelMarqueeTapeAnimation() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
            objectAnimator.removeAllListeners();
        }
        if (objectAnimatorDouble != null) {
            objectAnimatorDouble.cancel();
            objectAnimatorDouble.removeAllListeners();
        }
    }

    private void startMarqueeTape() {
        // Disposing before cancelling the animators means the end signals fired by cancel land on
        // disposed emitters and queue no further pass.
        RxUtils.dispose(disposeOfMarquee);
        RxUtils.dispose(disposeOfMarqueeDouble);
        if ("roll".equals(horseLamp.displayMode)) {
            cancelMarqueeTapeAnimation();
            if (textViewBlink != null) {
                removeView(textViewBlink);
            }
            if (textViewBlinkDouble != null) {
                removeView(textViewBlinkDouble);
            }
            // Subscribing runs the create lambda at once, so marqueeEmitter is set before
            // showMarqueeTapeRoll below uses it. Each value pushed into it reaches rollMarqueeTape
            // displayRollDuration seconds later on the main thread.
            disposeOfMarquee = Observable.create((ObservableEmitter<Boolean> emitter) -> marqueeEmitter = emitter)
                    .delay(horseLamp.displayRollDuration, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean result) -> rollMarqueeTape(result));
            // With two copies, the second tape starts 2 seconds after the first tape signals
            // secondMarqueeEmitter as it begins.
            if (horseLamp.count == 2) {
                disposeOfMarqueeDouble = Observable.create((ObservableEmitter<Boolean> emitter) -> secondMarqueeEmitter = emitter)
                        .delay(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Boolean result) -> rollSecondMarqueeTape(result));
            }
            // Starts the first pass right away; every later pass comes from the emitter loop.
            showMarqueeTapeRoll(horseLamp, false);
        } else {
            if (textViewBlink != null) {
                removeView(textViewBlink);
            }
            // When count is not 1, the height is split in half: the first copy uses the top band
            // and the second the bottom band.
            int measuredHeight = getMeasuredHeight();
            if (horseLamp.count == 1) {
                disposeOfMarquee = startMarqueeBlinkAnimator(horseLamp, measuredHeight, false);
            } else {
                if (textViewBlinkDouble != null) {
                    removeView(textViewBlinkDouble);
                }
                disposeOfMarquee = startMarqueeBlinkAnimator(horseLamp, measuredHeight / 2, false);
                disposeOfMarqueeDouble = startMarqueeBlinkAnimator(horseLamp, measuredHeight / 2, true);
            }

        }
    }

    /**
     * Set by the first tape's create lambda; each roll end that finishes a cycle pushes into it.
     */
    public ObservableEmitter<Boolean> marqueeEmitter;

    /** Keeps the emitter of the first tape's stream (the source of disposeOfMarquee). */
    public static void keepMarqueeEmitter(HorseLampView view, ObservableEmitter<Boolean> emitter) {
        view.marqueeEmitter = emitter;
    }
    /**
     * Set by the second tape's create lambda only when count is 2; the first tape signals it each
     * time it starts.
     */
    ObservableEmitter<Boolean> secondMarqueeEmitter;

    public void rollSecondMarqueeTape(Boolean domain) {
        showMarqueeTapeRoll(horseLamp, true);
    }

    /**
     * The emitted value is used as isDoubleView; the loop only ever emits false, so this starts
     * the first copy.
     */
    public void rollMarqueeTape(Boolean domain) {
        showMarqueeTapeRoll(horseLamp, domain);
    }

    /**
     * Creates and adds one blink copy, records it in the matching field, then repositions it every
     * displayBlinkDuration seconds, starting at once. height is the band it may use, and the
     * second copy's band begins at height.
     */
    private Disposable startMarqueeBlinkAnimator(LPHorseLamp horseLamp, final int height, boolean isDoubleView) {

        TextView textView = getTextView(horseLamp, isDoubleView);
        int[] viewSize = DisplayUtils.getUnDisplayViewSize(textView);
        // One params object without the end alignment from getTextView, reused on every tick, so
        // positions are measured from the top left.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (isDoubleView) {
            textViewBlinkDouble = textView;
        } else {
            textViewBlink = textView;
        }
        return Observable.interval(0, horseLamp.displayBlinkDuration, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {

                    int startTop = isDoubleView ? height : 0;   //文本高度大于等于 显示区域，则单个，不会显示重影
                    // Otherwise the top is the band start plus 0..height-textHeight-1; for
                    // example, a band of 150 and a text of 60 give 150..239 for the second copy.
                    if (viewSize[1] >= height) {
                        layoutParams.topMargin = startTop;
                    } else {
                        layoutParams.topMargin = startTop + random.nextInt(Math.abs(height - viewSize[1]));
                    }
                    // 文本宽度不小于可视宽度时，随机向左偏移
                    if (getMeasuredWidth() <= viewSize[0]) {
                        // For text 400 px wide, a draw of 200 gives -200/4*3 = -150 and a left
                        // margin of -150+100 = -50; over all draws the margin runs from 100 down
                        // to -197, so a random slice of wide text shows.
                        int base = -random.nextInt(Math.abs(viewSize[0])) / 4 * 3;
                        layoutParams.leftMargin = base + (viewSize[0] / 4);
                    } else {
                        // Narrower text gets a left margin of 0..width-textWidth-1, which keeps it
                        // fully inside.
                        layoutParams.leftMargin = random.nextInt(Math.abs(getWidth() - viewSize[0]));
                    }
                    textView.setLayoutParams(layoutParams);
                    textView.invalidate();
                });
    }

    /**
     * Builds a styled single-line TextView for the config, puts it just past the right edge at a
     * random top, adds it to this layout and returns it; both display modes start from this.
     */
    private TextView getTextView(LPHorseLamp horseLamp, boolean isDoubleView) {
        TextView textView = new TextView(getContext());
        textView.setText(horseLamp.value);
        // parseColor throws IllegalArgumentException for an unparsable string; an opacity of 0..1
        // is scaled to an alpha, so 0.5 gives round(127.5) = 128.
        int color = Color.parseColor(horseLamp.color);
        //设置文本透明度
        color = ColorUtils.setAlphaComponent(color, Math.round(255 * horseLamp.opacity));
        textView.setTextColor(color);
        //设置字体大小
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, horseLamp.fontSize);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), horseLamp.fontSize));
        }
        textView.setSingleLine(true);
        // Padding is in raw pixels, so it does not scale with screen density.
        textView.setPadding(20, 10, 20, 10);
        textView.setGravity(Gravity.CENTER);
        int backgroundColor = Color.parseColor(horseLamp.backgroundColor);
        int backgroundAlpha = Math.round(horseLamp.backgroundOpacity * 255);
        textView.setBackgroundColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundAlpha));
        //设置是否加粗
        boolean deepColor = horseLamp.fontBold == 1;
        textView.getPaint().setFakeBoldText(deepColor);
        int[] viewSize = DisplayUtils.getUnDisplayViewSize(textView);
        int startTop;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (horseLamp.count == 1) {
            // Text at least as tall as the layout is clamped to that height and passed to
            // TextViewLines.fitToHeight, then placed at the top.
            if (viewSize[1] >= getHeight()) {//文本高度大于等于 显示区域
                textView.setHeight(getHeight());
                viewSize[1] = getHeight();
                TextViewLines.fitToHeight(textView);
                startTop = 0;
            } else {
                startTop = random.nextInt(Math.abs(getHeight() - viewSize[1]));
            }
        } else {
            // Two copies share the height; for example, a height of 300 gives half = 150, and a 60
            // px text gets a top of 0..89 for the first copy or 150..239 for the second.
            int half = getHeight() / 2;
            if (viewSize[1] >= half) {//文本高度大于等于 显示区域
                textView.setHeight(half);
                viewSize[1] = half;
                TextViewLines.fitToHeight(textView);
                startTop = !isDoubleView ? 0 : half;
            } else {
                startTop = random.nextInt(Math.abs(half - viewSize[1])) + (!isDoubleView ? 0 : half);
            }
        }

        // Aligning to the parent end with a right margin of minus the text width places the text
        // just beyond the right edge, where the roll starts.
        layoutParams.addRule(ALIGN_PARENT_END);
        layoutParams.rightMargin = -viewSize[0];
        layoutParams.topMargin = startTop;
        addView(textView, layoutParams);
        return textView;
    }

    /**
     * Runs one pass of a tape by moving the text left by its own width plus this view's width,
     * which carries it from just past the right edge to just past the left edge at about 30 px per
     * second.
     */
    private void showMarqueeTapeRoll(LPHorseLamp lpHorseLamp, boolean isDoubleView) {
        TextView textView = getTextView(lpHorseLamp, isDoubleView);
        int[] viewSize = DisplayUtils.getUnDisplayViewSize(textView);
        int oneWidth = (viewSize[0] + getMeasuredWidth());
        int baseSpeed = 30;//每秒移动的像素
        ObjectAnimator objectAnimatorNow = ObjectAnimator.ofFloat(textView, "translationX", -oneWidth);
        // Integer division truncates to whole seconds: a 600 px text over a 1200 px view gives
        // 1800/30 = 60 s, while a total under 30 px gives zero duration.
        objectAnimatorNow.setDuration(oneWidth / baseSpeed * 1000L);
        objectAnimatorNow.setInterpolator(new LinearInterpolator());
        objectAnimatorNow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each pass adds a new TextView, so the finished one is removed here. With one
                // copy every end schedules the next pass; with two, only the second copy's end
                // does, so the first copy waits until the second has crossed.
                removeView(textView);
                if (lpHorseLamp.count == 1) {
                    marqueeEmitter.onNext(false);
                } else {
                    if (isDoubleView) {
                        marqueeEmitter.onNext(false);
                    }
                }
            }
        });
        objectAnimatorNow.start();
        if (isDoubleView) {
            objectAnimatorDouble = objectAnimatorNow;
        } else {
            objectAnimator = objectAnimatorNow;
            if (lpHorseLamp.count == 2) {
                // The first copy's start is what triggers the second copy, 2 seconds later.
                secondMarqueeEmitter.onNext(false);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelMarqueeTapeAnimation();
        RxUtils.dispose(disposeOfMarquee);
        RxUtils.dispose(disposeOfMarqueeDouble);
    }
}
