/*
 * Click handler that dismisses the dialog it was built with. The index picks a case in the switch,
 * but every case, including unknown values, ends in the same dismiss call.
 */
package app.listeners;

import android.app.Dialog;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;

/**
 * 根据index参数关闭对话框
 * index=0: CourseDetailsActivity的对话框关闭
 * index=1: OffLineCourseDetailsActivity的对话框关闭  
 * 其他: 通用对话框关闭
 */
public final class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    /**
     * Captured at construction, so a given listener always closes the same dialog instance.
     */
    public final Dialog dialog;

    /**
     * 构造函数
     * @param dialog Dialog实例
     * @param id 索引值 (0=CourseDetailsActivity, 1=OffLineCourseDetailsActivity, 其他=通用)
     */
    public DismissDialogClickListener(Dialog dialog, int id) {
        this.index = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            case 0:
                int defaultFlag = CourseDetailsActivity.DEFAULT_MODE;
                dialog.dismiss();
                break;
            case 1:
                int modeNone = OffLineCourseDetailsActivity.MODE_NONE;
                dialog.dismiss();
                break;
            case 2:
            default:
                dialog.dismiss();
                break;
        }
    }
}
