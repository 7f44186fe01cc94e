/*
 * Repeating task that scrolls a WheelView after a fling by changing its offset A on each run,
 * lowering the speed by 20 per run and stopping once the speed is within 20 of zero. The first run
 * derives the starting speed from the fling velocity. When wheelView.w is false, each step is
 * checked against item limits computed from B and the item count.
 */
package app.wheel;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {
    public float velocity;
    public final WheelView wheelView;
    public final float velocityY;

    @Override
    public final void run() {
        // The constructor's initial value marks the first run, where the speed is taken from
        // velocityY but capped at ±2000.
        if (this.velocity == 2.14748365E9f) {
            if (Math.abs(this.velocityY) > 2000.0f) {
                if (this.velocityY > 0.0f) {
                    this.velocity = 2000.0f;
                } else {
                    this.velocity = -2000.0f;
                }
            } else {
                this.velocity = this.velocityY;
            }
        }

        // Example: from 2000 the speed drops by 20 per run, so this stop path is reached on the
        // 100th run, after 99 scroll steps.
        if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
            this.wheelView.a();
            this.wheelView.c.sendEmptyMessage(2000);
            return;
        }
        // The step in pixels is a hundredth of the speed, truncated: 2000 gives 20 and 1980 gives
        // 19. A positive velocity lowers A.
        int i = (int) ((this.velocity * 10.0f) / 1000.0f);
        this.wheelView.A -= i;
        if (!this.wheelView.w) {
            float itemHeight = this.wheelView.q;
            float topLimit = (-this.wheelView.B) * itemHeight;
            float bottomLimit = ((this.wheelView.getItemsCount() - 1) - this.wheelView.B) * itemHeight;
            // If the stepped A comes within 0.3 item heights of a limit, that limit becomes A
            // before the step, so A is put back and the speed set to ±40. Example: with item
            // height 50, top 0, A 10 and step 20, A becomes -10, which is within 15 of the top, so
            // the top becomes 10 and A returns to 10.
            if ((this.wheelView.A - (((double) itemHeight) * 0.3d)) < topLimit) {
                topLimit = (float) (this.wheelView.A + i);
            } else if ((this.wheelView.A + (itemHeight * 0.3d)) > bottomLimit) {
                bottomLimit = (float) (this.wheelView.A + i);
            }
            if (((float) this.wheelView.A) <= topLimit) {
                // The ±40 decays to ±20 below, so the next run stops the fling.
                this.velocity = 40.0f;
                this.wheelView.A = (int) topLimit;
            } else if (((float) this.wheelView.A) >= bottomLimit) {
                this.wheelView.A = (int) bottomLimit;
                this.velocity = -40.0f;
            }
        }
        if (this.velocity < 0.0f) {
            this.velocity += 20.0f;
        } else {
            this.velocity -= 20.0f;
        }
        this.wheelView.c.sendEmptyMessage(1000);
    }

    public FlingScrollTask(WheelView wheelview, float velocityY) {
        this.wheelView = wheelview;
        this.velocityY = velocityY;
        this.velocity = 2.14748365E9f;
    }
}
