package video;

import com.ralnotro.student.shortVideo.ShortVideoActivity;
import com.ralnotro.student.shortVideo.ViewPagerLayoutManager;

/**
 * Page events of the short-video feed: the page that becomes current is played and its browse
 * countdown starts again; the page that is left stops playing.
 */
public final class BrowseResultListener implements ViewPagerLayoutManager.OnViewPagerListener {
    public final ShortVideoActivity activity;

    public BrowseResultListener(ShortVideoActivity activity) {
        this.activity = activity;
    }

    /** The first page is laid out: the current item starts playing. */
    @Override
    public void onInitComplete() {
        if (activity.dataList.isEmpty()) {
            return;
        }
        ShortVideoActivity.playAt(activity, activity.currentIndex);
        restartCountdown();
    }

    /** Only the page that is playing is released; leaving any other page changes nothing. */
    @Override
    public void onPageRelease(boolean isNext, int position) {
        if (activity.currentIndex == position && activity.videoView != null) {
            activity.videoView.release();
        }
    }

    /** Selecting the page already current does nothing. */
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        if (activity.currentIndex == position) {
            return;
        }
        ShortVideoActivity.playAt(activity, position);
        activity.currentIndex = position;
        restartCountdown();
    }

    /** The browse report of the shown video goes out after it has been watched for five ticks. */
    private void restartCountdown() {
        activity.handler.removeCallbacksAndMessages(null);
        activity.browseCountdown = 5;
        activity.handler.sendEmptyMessageDelayed(1, 1000);
    }
}
