/*
 * Implements HomeworkCorrectionActivity.ItemClickListener and adds nothing beyond keeping the
 * activity it was built with.
 */
package com.ralnotro.student.Activity;

/** 作业批改回调接口处理类
 */
public final class HomeworkCorrectionListener implements HomeworkCorrectionActivity.ItemClickListener {
	public final HomeworkCorrectionActivity activity;

	public HomeworkCorrectionListener(HomeworkCorrectionActivity activity) {
		super();

		this.activity = activity;
	}
}
