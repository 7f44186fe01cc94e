/*
 * Closes the ClassmateNewsActivity it holds on any click of the view it is attached to.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.ClassmateNewsActivity;

public final class ClassmateNewsCloseListener implements View.OnClickListener {
    public final ClassmateNewsActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

    public ClassmateNewsCloseListener(ClassmateNewsActivity classmateNewsActivity) {
        this.activity = classmateNewsActivity;
    }
}
