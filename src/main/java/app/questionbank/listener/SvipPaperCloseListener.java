/*
 * Handles clicks on the SVIP paper detail screen: type 0 finishes the activity, and any other type
 * dismisses its dialog and leaves the screen open.
 */
package app.questionbank.listener;

import android.view.View;

import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;

/**
 * SVIP 试卷关闭监听器
 */
public final class SvipPaperCloseListener implements View.OnClickListener {
    /** 关闭按钮 */
    private static final int TYPE_CLOSE = 0;

    public final int type;
    public final SvipPaperDetailActivity activity;

    public SvipPaperCloseListener(SvipPaperDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case TYPE_CLOSE:
                activity.finish();
                break;
            default:
                // Closes only the dialog; the activity stays on screen.
                activity.dialog.dismiss();
                break;
        }
    }
}
