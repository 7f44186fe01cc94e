package com.ralnotro.student.Activity;

/**
 * Makes the activity's RecyclerView recompute its item decorations and then lay itself out again,
 * so changed offsets show on the next pass.
 */
public final class HomeworkRefreshTask implements Runnable {
	public final HomeworkCorrectionActivity activity;

	public HomeworkRefreshTask(HomeworkCorrectionActivity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public void run() {
		HomeworkCorrectionActivity act = activity;
		act.rvList.invalidateItemDecorations();
		act.rvList.requestLayout();
	}
}
