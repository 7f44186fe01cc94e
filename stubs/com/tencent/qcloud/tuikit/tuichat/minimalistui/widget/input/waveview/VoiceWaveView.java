// Stand-in for the Tencent IM UI kit (kit core not served): voice recording wave: bar heights follow the animator.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VoiceWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float level;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF147AFF);
    }

    public float getLevel() {
        return level;
    }

    public static void a(VoiceWaveView view, ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        view.level = value instanceof Number ? ((Number) value).floatValue() : 0f;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bars = 8;
        float w = getWidth() / (float) (bars * 2);
        for (int i = 0; i < bars; i++) {
            float h = getHeight() * (0.2f + 0.8f * Math.abs((float) Math.sin(level + i)));
            float left = i * 2 * w;
            canvas.drawRect(left, (getHeight() - h) / 2, left + w, (getHeight() + h) / 2, paint);
        }
    }
}
