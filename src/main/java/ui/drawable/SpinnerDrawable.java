/*
 * Draws a loading spinner of 12 capsule-shaped spokes around the bounds' center, each more opaque
 * than the one before. A ValueAnimator calls onAnimationUpdate, which snaps the value to a
 * multiple of 30 into rotation and invalidates, and draw then rotates the canvas by that amount.
 * start attaches this drawable as listener, and stop strips every listener before cancelling, so
 * start must run again to resume.
 */
package ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    @NonNull
    public final ValueAnimator animator = ValueAnimator.ofInt(30, 3600);
    @NonNull
    public final Path spokePath = new Path();
    public int rotation = 0;
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public SpinnerDrawable() {
        animator.setDuration(10000);
        // A null interpolator makes the animator advance linearly.
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        final Rect bounds = getBounds();
        final int currentWidth = bounds.width();
        final int currentHeight = bounds.height();
        // Spoke radius is width/22, with a minimum of 1; a 44-wide box gives 2, so each spoke
        // spans x from 32 to 44 and is 4 thick.
        final float spokeR = Math.max((float) currentWidth / 22f, 1f);

        if (cachedWidth != currentWidth || cachedHeight != currentHeight) {
            spokePath.reset();

            // 加入路径
            spokePath.addCircle(currentWidth - spokeR, currentHeight / 2f, spokeR, Path.Direction.CW);
            spokePath.addRect(currentWidth - 5 * spokeR, currentHeight / 2f - spokeR, currentWidth - spokeR, currentHeight / 2f + spokeR, Path.Direction.CW);
            spokePath.addCircle(currentWidth - 5 * spokeR, currentHeight / 2f, spokeR, Path.Direction.CW);

            cachedWidth = currentWidth;
            cachedHeight = currentHeight;
        }

        // Each rotate in the loop adds 30°, so 12 spokes cover 360°. Alpha is 68 at i = 0 and
        // rises by 17 per spoke. restore undoes all rotations.
        canvas.save();

        // 以中心点旋转指定角度
        canvas.rotate(rotation, currentWidth / 2f, currentHeight / 2f);
        // 循环绘制 12 根辐条
        for (int i = 0; i < 12; i++) {
            // 透明度由浅到深
            paint.setAlpha((i + 4) * 17);
            // 以中心点顺时针旋转30度
            canvas.rotate(30f, currentWidth / 2f, currentHeight / 2f);
            // 绘制辐条
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public void onAnimationUpdate(@NonNull final ValueAnimator animation) {
        // Integer division snaps to multiples of 30: 47 becomes 30 and 89 becomes 60, so the
        // spinner jumps a whole spoke at a time.
        rotation = (int) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The running check keeps a second start from adding this listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Removing all listeners also drops any that other code added to this animator.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
