/*
 * Click listener that toggles the chat panel beside the video and keeps the draggable small window
 * at the same relative spot. It first records the window's position as a fraction of the free
 * space inside bigVideoContainer. It then flips chatPanelShown and relays the activity out through
 * updateChatLayout. Finally, in landscape fullscreen only, it places dragLayout at the same
 * fractions of the new free space.
 */
package app.telrezo;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui2.AppUtils;
import app.ui2.DensityUtils;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class PipLayoutClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public PipLayoutClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        float[] relativeValues;
        BJNewLivingActivity activity = this.activity;
        // Before the first layout some size is zero, so no fractions are taken and the window
        // stays wherever updateChatLayout leaves it.
        if (activity.bigVideoContainer.getWidth() <= 0 || activity.bigVideoContainer.getHeight() <= 0 || activity.dragLayout.getWidth() <= 0 || activity.dragLayout.getHeight() <= 0) {
            relativeValues = null;
        } else {
            // Example: a 1000x600 px container with a 200x150 window at left 400, top 225 gives
            // free space of 800x450 and fractions 0.5 and 0.5. The clamp keeps each fraction in
            // 0..1 even when the window lies outside the container.
            int rightWidth = Math.max(0, activity.bigVideoContainer.getWidth() - activity.dragLayout.getWidth());
            int bottomHeight = Math.max(0, activity.bigVideoContainer.getHeight() - activity.dragLayout.getHeight());
            int currentX = activity.dragLayout.getLeft() - activity.bigVideoContainer.getLeft();
            int currentY = activity.dragLayout.getTop() - activity.bigVideoContainer.getTop();
            // Position of the floating view as a fraction of the free space
            float relativeX = rightWidth == 0 ? 0.0f : Math.max(0.0f, Math.min(1.0f, (float) currentX / rightWidth));
            float relativeY = bottomHeight == 0 ? 0.0f : Math.max(0.0f, Math.min(1.0f, (float) currentY / bottomHeight));
            relativeValues = new float[]{relativeX, relativeY};
        }
        if (!activity.chatPanelShown) {
            activity.chatPanelShown = true;
        } else {
            activity.chatPanelShown = false;
        }
        // The fractions must be read before this call, because it changes the layout that the old
        // position was measured against.
        activity.updateChatLayout(activity.getResources().getConfiguration());
        if (relativeValues != null) {
            if (activity.isLandscapeFullscreen(activity.getResources().getConfiguration()) && activity.dragLayout.getWidth() > 0 && activity.dragLayout.getHeight() > 0) {
                View bigVideoContainerParent = (View) activity.bigVideoContainer.getParent();
                int videoAreaWidth = bigVideoContainerParent.getWidth() > 0 ? bigVideoContainerParent.getWidth() : DensityUtils.getScreenWidth(activity);
                // With the chat panel shown, 220 dp is taken from the width, never going below 1
                // px. Continuing the example with a 1000 px parent at 3x density, 660 px are
                // removed, the free width is 340 - 200 = 140, and targetX is round(140 x 0.5) =
                // 70.
                int videoAreaWidth2 = activity.chatPanelShown ? Math.max(1, videoAreaWidth - AppUtils.dp2px(activity, 220.0f)) : videoAreaWidth;
                int videoAreaHeight = activity.bigVideoContainer.getHeight() > 0 ? activity.bigVideoContainer.getHeight() : DensityUtils.getScreenHeight(activity);
                int rightWidth2 = Math.max(0, videoAreaWidth2 - activity.dragLayout.getWidth());
                int bottomHeight2 = Math.max(0, videoAreaHeight - activity.dragLayout.getHeight());
                int targetX = Math.round(rightWidth2 * relativeValues[0]);
                int targetY = Math.round(bottomHeight2 * relativeValues[1]);
                RelativeLayout.LayoutParams targetParams = new RelativeLayout.LayoutParams(activity.dragLayout.getWidth(), activity.dragLayout.getHeight());
                targetParams.setMargins(targetX, targetY, 0, 0);
                activity.dragLayout.setInitialParams(targetParams);
                activity.dragLayout.setLayoutParams(targetParams);
                // Calling layout directly moves the window at once, instead of waiting for the
                // layout pass that setLayoutParams requests.
                activity.dragLayout.layout(targetX, targetY, targetX + activity.dragLayout.getWidth(), targetY + activity.dragLayout.getHeight());
            }
        }
    }
}
