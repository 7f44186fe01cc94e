/*
 * Scroll listener on the chat list that keeps the activity's chatAtBottom flag in step with
 * whether the last item is visible. On reaching the bottom it also hides the new-message icon and
 * updates the goods cart margin.
 */
package app.telrezo;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
	public final BJNewLivingActivity activity;
	public final LinearLayoutManager layoutManager;

	public ChatScrollListener(BJNewLivingActivity activity, LinearLayoutManager layoutManager) {
		this.activity = activity;
		this.layoutManager = layoutManager;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		BJNewLivingActivity activity = this.activity;
		if (activity.chatAdapter != null) {
			// At bottom when the last visible position is the final item, e.g. 20 items and last
			// visible index 19; with no adapter nothing changes.
			if (this.layoutManager.findLastVisibleItemPosition() + 1 == activity.chatAdapter.getItemCount()) {
				activity.chatAtBottom = true;
				activity.newMessageIcon.setVisibility(View.GONE);
				activity.updateGoodsCartMargin();
			} else {
				activity.chatAtBottom = false;
			}
		}
	}
}
