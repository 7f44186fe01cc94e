package app.callback2;

import android.view.View;

import com.ralnotro.student.Fragment.SupplementaryFeeCourseListBottomSheetFragment;

/**
 * 补充费用关闭监听器
 * <p>
 * 点击时关闭补充费用课程列表底部弹窗。
 * </p>
 */
public final class SupplementaryFeeDismissListener implements View.OnClickListener {
    /** 补充费用课程列表底部弹窗Fragment引用 */
    public final SupplementaryFeeCourseListBottomSheetFragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 补充费用课程列表底部弹窗Fragment
     */
    public SupplementaryFeeDismissListener(SupplementaryFeeCourseListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件处理
     * <p>
     * 调用Fragment的dismiss方法关闭弹窗。
     * </p>
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Only dismisses the sheet; nothing on it is changed first.
        fragment.dismiss();
    }
}
