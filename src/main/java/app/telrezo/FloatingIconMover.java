/*
 * Moves the playback activity's horseLampView to a random spot each time a value arrives; the
 * value itself is never read. viewSize holds the view's width at index 0 and its height at index
 * 1. areaHeight bounds the vertical range, and the same layoutParams object is changed and applied
 * again on every call.
 */
package app.telrezo;

import android.widget.RelativeLayout;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

import app.contact.functional.DataConsumer;

import java.util.Random;

public final class FloatingIconMover implements DataConsumer {
    public final int areaHeight;
    public final BjPlayBackActivity activity;
    public final RelativeLayout.LayoutParams layoutParams;
    public final int[] viewSize;

    public FloatingIconMover(int i, RelativeLayout.LayoutParams layoutParams2, BjPlayBackActivity bjPlayBackActivity, int[] iArr) {
        this.activity = bjPlayBackActivity;
        this.viewSize = iArr;
        this.areaHeight = i;
        this.layoutParams = layoutParams2;
    }

    @Override // app.contact.functional.DataConsumer
    public final void accept(Object obj) {
        int i = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
        BjPlayBackActivity bjPlayBackActivity = this.activity;
        bjPlayBackActivity.getClass();
        int[] iArr = this.viewSize;
        int viewHeight = iArr[1];
        RelativeLayout.LayoutParams layoutParams2 = this.layoutParams;
        // Random.nextInt needs a positive bound, so a view as tall as the area or taller is pinned
        // to the top. Example: area 600 and height 200 give a top margin from 0 to 399.
        if (viewHeight >= this.areaHeight) {
            layoutParams2.topMargin = 0;
        } else {
            layoutParams2.topMargin = new Random().nextInt(this.areaHeight - iArr[1]);
        }
        // When the view is at least as wide as the screen, a quarter of its width is mixed with a
        // negative random part. For width 400, a draw of 0 gives 100 and a draw of 399 gives -197.
        // The width must be positive for nextInt.
        if (DisplayUtils.getScreenWidthPixels(bjPlayBackActivity) - iArr[0] <= 0) {
            layoutParams2.leftMargin = (iArr[0] / 4) + (((-new Random().nextInt(iArr[0])) / 4) * 3);
        } else {
            layoutParams2.leftMargin = new Random().nextInt(DisplayUtils.getScreenWidthPixels(bjPlayBackActivity) - iArr[0]);
        }
        bjPlayBackActivity.horseLampView.setLayoutParams(layoutParams2);
        bjPlayBackActivity.horseLampView.invalidate();
    }
}
