/*
 * Handles clicks on the paper registration screen: type 0 closes the activity, and any other type
 * asks it to load its options again.
 */
package app.questionbank.listener;

import android.view.View;

import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;

/**
 * 试卷注册点击监听器
 */
public final class PaperRegistrationClickListener implements View.OnClickListener {
    /** 关闭按钮 */
    private static final int TYPE_CLOSE = 0;

    public final int type;
    public final PaperRegistrationActivity activity;

    public PaperRegistrationClickListener(PaperRegistrationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The type is fixed per instance, so one class serves several buttons.
        switch (type) {
            case TYPE_CLOSE:
                activity.finish();
                break;
            default:
                activity.loadOptions();
                break;
        }
    }
}
