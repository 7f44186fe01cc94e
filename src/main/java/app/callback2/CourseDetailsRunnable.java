package app.callback2;

import com.ralnotro.student.Fragment.CourseDetails2Fragment;

/**
 * 课程详情Runnable
 * <p>
 * 更新课程详情页面的底部内边距，<br>
 * 非0模式下先重置滚动检查标志。
 * </p>
 */
public final class CourseDetailsRunnable implements Runnable {
    /** 课程详情Fragment引用 */
    public final CourseDetails2Fragment fragment;
    /** 模式标识 */
    public final int mode;
    
    /**
     * 构造函数
     *
     * @param fragment 课程详情Fragment
     * @param mode     模式标识
     */
    public CourseDetailsRunnable(CourseDetails2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * 执行课程详情更新
     * <p>
     * 根据模式执行不同的操作：<br>
     * 模式0：更新底部内边距<br>
     * 其他模式：重置滚动检查标志并更新内边距
     * </p>
     */
    @Override
    public void run() {
        switch (mode) {
            case 0: // 模式0：更新底部内边距
                fragment.updateBottomPadding();
                break;
            default: // 其他模式：重置滚动检查标志并更新内边距
                // Any non-zero mode clears pendingScrollCheck first, so the padding update sees it
                // false; mode 0 leaves the flag untouched.
                fragment.pendingScrollCheck = false;
                fragment.updateBottomPadding();
                break;
        }
    }
}
