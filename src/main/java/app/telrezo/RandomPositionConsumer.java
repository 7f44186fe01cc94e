/*
 * On each value it receives, places randomPositionView at a random position by writing new margins
 * into the held LayoutParams and applying them; the value itself is ignored. size holds the view's
 * width at index 0 and its height at index 1.
 */
package app.telrezo;

import android.widget.RelativeLayout;

import app.contact.functional.DataConsumer;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

import java.util.Random;

public final class RandomPositionConsumer implements DataConsumer {
    public final BjPlayBackActivity activity;
    public final int maxTop;
    public final RelativeLayout.LayoutParams params;
    public final int[] size;

    public RandomPositionConsumer(int maxTop, RelativeLayout.LayoutParams params, BjPlayBackActivity activity, int[] size) {
        this.activity = activity;
        this.maxTop = maxTop;
        this.size = size;
        this.params = params;
    }

    @Override // app.contact.functional.DataConsumer
    public final void accept(Object obj) {
        int i = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
        BjPlayBackActivity activity = this.activity;
        int[] size = this.size;
        int maxTop = this.maxTop;
        RelativeLayout.LayoutParams params = this.params;
        // If maxTop is no more than the view height, the top margin is simply maxTop; this also
        // keeps nextInt from getting a bound of zero or less, which would throw.
        if (maxTop <= size[1]) {
            params.topMargin = maxTop;
        } else {
            params.topMargin = new Random().nextInt(maxTop - size[1]) + maxTop;
        }
        // The width uses the same guard: when the screen is no wider than the view, nextInt is
        // given the view width instead. Otherwise leftMargin is random from 0 to screen width
        // minus view width minus 1, for example 0..779 on a 1080 px screen with a 300 px view.
        if (DisplayUtils.getScreenWidthPixels(activity) <= size[0]) {
            int offset = -new Random().nextInt(size[0]) / 4 * 3;
            params.leftMargin = size[0] / 4 + offset;
        } else {
            params.leftMargin = new Random().nextInt(DisplayUtils.getScreenWidthPixels(activity) - size[0]);
        }
        activity.randomPositionView.setLayoutParams(params);
        activity.randomPositionView.invalidate();
    }
}
