/*
 * A 250 ms accelerating Animation that fades the store-house header. Each frame sets header.i to
 * one minus the interpolated time and redraws. On the final frame it resets every bar in header.d
 * with header.h.
 */
package app.refresh.anim;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.scwang.smartrefresh.header.StoreHouseHeader;

import storehouse.StoreHouseBar;

public final class StoreHouseAnimation extends Animation {
    public final StoreHouseHeader header;

    public StoreHouseAnimation(StoreHouseHeader header) {
        this.header = header;
        setDuration(250L);
        setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        StoreHouseHeader storeHouseHeader = this.header;
        // For example, at interpolatedTime 0.25 the value becomes 0.75, and at 1.0 it becomes 0.
        storeHouseHeader.i = 1.0f - interpolatedTime;
        storeHouseHeader.invalidate();
        // once fully faded, reset every bar
        if (interpolatedTime == 1.0f) {
            for (int i = 0; i < storeHouseHeader.d.size(); i++) {
                ((StoreHouseBar) storeHouseHeader.d.get(i)).reset(storeHouseHeader.h);
            }
        }
    }
}
