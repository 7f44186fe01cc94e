/*
 * Handles taps on the live activity's layout-switch control. It rearranges the video and slide
 * views according to whether the user is on stage, whether the videos are swapped, and the current
 * videoMode. Every accepted tap ends by updating the video index and requesting a slide layout
 * pass.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

public final class LayoutChangeListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public LayoutChangeListener(BJNewLivingActivity bJNewLivingActivity) {
        this.activity = bJNewLivingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // When isFastClick returns true the tap is dropped and no state changes.
        if (!this.activity.zkConfig.isFastClick(null)) {
            // Clears the activity's videoState.changed flag before any layout change.
            this.activity.videoState.changed = false;
            if (this.activity.inLiveStage) {
                if (this.activity.videoSwapped) {
                    this.activity.smallContainer.setVisibility(View.VISIBLE);
                    // 0 is VISIBLE and 8 is GONE, so the second small container shows only while
                    // secondVideoVisible is set.
                    this.activity.smallContainer2.setVisibility(this.activity.secondVideoVisible ? 0 : 8);
                    // The three child views are captured before removeAllViews and then added back
                    // in rotated order: small to big, second small to small, big to second small.
                    // A container whose captured child was null stays empty.
                    if (!(this.activity.bigContainer == null || this.activity.smallVideoContainer == null || this.activity.smallVideoContainer2 == null)) {
                        View childAt = this.activity.bigContainer.getChildAt(0);
                        View childAt2 = this.activity.smallVideoContainer.getChildAt(0);
                        View childAt3 = this.activity.smallVideoContainer2.getChildAt(0);
                        this.activity.bigContainer.removeAllViews();
                        this.activity.smallVideoContainer.removeAllViews();
                        this.activity.smallVideoContainer2.removeAllViews();
                        if (childAt2 != null) {
                            this.activity.bigContainer.addView(childAt2);
                        }
                        if (childAt3 != null) {
                            this.activity.smallVideoContainer.addView(childAt3);
                        }
                        if (childAt != null) {
                            this.activity.smallVideoContainer2.addView(childAt);
                        }
                        this.activity.updateVideoIndex();
                    }
                } else {
                    // Made visible first; modes 2 and 3 below may hide it again.
                    this.activity.smallContainer2.setVisibility(View.VISIBLE);
                    int i = this.activity.videoMode;
                    // Mode cycle: 0 becomes 1 with slide layout 2, and 1 becomes 0 with slide
                    // layout 0. 2 becomes 0 and 3 becomes 1, each resetting the change icon. Any
                    // other value keeps its mode and only shows the second container.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 3) {
                                    this.activity.videoMode = 1;
                                    this.activity.smallContainer2.setVisibility(this.activity.secondVideoVisible ? 0 : 8);
                                    this.activity.changeIcon.setBackgroundResource(R.drawable.ic_video_change);
                                }
                            } else {
                                this.activity.videoMode = 0;
                                this.activity.smallContainer2.setVisibility(this.activity.secondVideoVisible ? 0 : 8);
                                this.activity.changeIcon.setBackgroundResource(R.drawable.ic_video_change);
                            }
                        } else {
                            this.activity.videoMode = 0;
                            this.activity.switchPptLayout(0);
                        }
                    } else {
                        this.activity.videoMode = 1;
                        this.activity.switchPptLayout(2);
                    }
                }
            } else {
                // Off stage, the current mode is applied again rather than advanced.
                this.activity.switchVideoMode(this.activity.videoMode);
            }
            this.activity.updateVideoIndex();
            this.activity.requestPptLayout();
        }
    }
}
