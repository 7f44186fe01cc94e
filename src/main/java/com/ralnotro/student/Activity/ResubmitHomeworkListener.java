/*
 * Implements ResubmitHomeworkActivity.ItemClickListener while holding only the activity; it
 * declares no methods of its own.
 */
package com.ralnotro.student.Activity;

public final class ResubmitHomeworkListener implements ResubmitHomeworkActivity.ItemClickListener {
    public final ResubmitHomeworkActivity activity;

    public ResubmitHomeworkListener(ResubmitHomeworkActivity activity) {
        this.activity = activity;
    }
}
