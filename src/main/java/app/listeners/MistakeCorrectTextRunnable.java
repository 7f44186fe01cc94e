/*
 * Runnable that shows the note of the first option item in MistakeCorrectActivity's notes text
 * view.
 */
package app.listeners;

import com.ralnotro.student.Activity.MistakeCorrectActivity;

public final class MistakeCorrectTextRunnable implements Runnable {
    public final MistakeCorrectActivity activity;

    @Override
    public final void run() {
        MistakeCorrectActivity mistakeCorrectActivity = this.activity;
        // Needs at least one element in optionItems; an empty list throws
        // IndexOutOfBoundsException.
        mistakeCorrectActivity.tv_notes_content.setText(mistakeCorrectActivity.optionItems.get(0).getNote());
    }

    public MistakeCorrectTextRunnable(MistakeCorrectActivity mistakeCorrectActivity) {
        this.activity = mistakeCorrectActivity;
    }
}
