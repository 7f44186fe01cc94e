/*
 * Repeating task that moves a WheelView's offset A by a total of offset, in steps of a tenth of
 * what remains (at least 1 in the offset's direction). It ends once at most 1 is left, or, while
 * wheelView.w is false, when a step would reach the top or bottom item limit.
 */
package app.wheel;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    public int realTotalOffset;
    public int realOffset;
    public final WheelView wheelView;
    public final int offset;

    @Override
    public final void run() {
        // Integer.MAX_VALUE is the constructor's marker for the first run, which loads the full
        // offset.
        if (this.realTotalOffset == Integer.MAX_VALUE) {
            this.realTotalOffset = this.offset;
        }
        // The cast truncates toward zero, so small remainders give 0 and are forced to ±1.
        // Example: offset 25 moves 2, 2, 2, then 1 per run, and ends with 1 left, 24 in total.
        this.realOffset = (int) (((float) this.realTotalOffset) * 0.1f);
        if (this.realOffset == 0) {
            if (this.realTotalOffset < 0) {
                this.realOffset = -1;
            } else {
                this.realOffset = 1;
            }
        }
        if (Math.abs(this.realTotalOffset) <= 1) {
            this.wheelView.a();
            this.wheelView.c.sendEmptyMessage(3000);
            return;
        }
        this.wheelView.A += this.realOffset;
        if (!this.wheelView.w) {
            float itemHeight = this.wheelView.q;
            float top = ((float) (-this.wheelView.B)) * itemHeight;
            float bottom = ((float) ((this.wheelView.getItemsCount() - 1) - this.wheelView.B)) * itemHeight;
            // A step that would reach a limit is undone and the scroll ends, so such a step is
            // never kept.
            if (((float) this.wheelView.A) <= top || ((float) this.wheelView.A) >= bottom) {
                this.wheelView.A -= this.realOffset;
                this.wheelView.a();
                this.wheelView.c.sendEmptyMessage(3000);
                return;
            }
        }
        this.wheelView.c.sendEmptyMessage(1000);
        // The remainder shrinks only after a kept step; the undone step above leaves it unchanged.
        this.realTotalOffset -= this.realOffset;
    }

    public SmoothScrollTask(WheelView wheelview, int offset) {
        this.wheelView = wheelview;
        this.offset = offset;
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }
}
