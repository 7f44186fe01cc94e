/*
 * Implements MyCourseListener for MyCourseActivity and only keeps the activity reference it was
 * built with.
 */
package com.ralnotro.student.Activity;

import calendar.MyCourseListener;

public final class MyCourseActivityListener implements MyCourseListener {
	public final MyCourseActivity activity;

	public MyCourseActivityListener(MyCourseActivity activity) {
		super();

		this.activity = activity;
	}
}
