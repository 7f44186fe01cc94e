/*
 * Interpolates every field of two Homing values linearly by the animation fraction t. It writes
 * the result into one cached Homing, so each frame returns the same object.
 */
package app.editor.overlay;

import android.animation.TypeEvaluator;

/**
 * 回正位移计算
 */
public final class HomingEvaluator implements TypeEvaluator {

    /**
     * Shared across calls, so a value kept from one frame changes when evaluate runs again.
     */
    public Homing result;

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        Homing start = (Homing) startValue;
        Homing end = (Homing) endValue;

        // 计算插值
        float x = end.x > start.x
                ? start.x + t * (end.x - start.x)   // 水平正位移
                : start.x - t * (start.x - end.x);  // 水平负位移
        // As with x, both branches equal start + t*(end - start); e.g. start 10, end 4, t 0.5
        // gives 10 - 0.5*6 = 7.
        float y = end.y > start.y
                ? start.y + t * (end.y - start.y)   // 垂直正位移
                : start.y - t * (start.y - end.y);  // 垂直负位移
        float scale = end.scale > start.scale
                ? start.scale + t * (end.scale - start.scale)   // 放大缩放
                : start.scale - t * (start.scale - end.scale);  // 缩小缩放
        float roatate = end.rotate > start.rotate
                ? start.rotate + t * (end.rotate - start.rotate)  // 正向旋转
                : start.rotate - t * (start.rotate - end.rotate); // 负向旋转

        // 创建或复用结果
        if (result == null) {
            result = new Homing(x, y, scale, roatate);
        } else {
            result.x = x;
            result.y = y;
            result.scale = scale;
            result.rotate = roatate;
        }
        return result;
    }
}
