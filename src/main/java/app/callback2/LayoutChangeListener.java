/*
 * One layout listener shared by four kinds of view, where kind decides how target is cast and what
 * runs. Kind 0 makes a CourseDetails2Fragment recompute its bottom padding and keep its sidebar in
 * step. Kind 1 makes the scratch-paper pop recompute its board height on every layout. Kind 2
 * resizes a bottom sheet when its size changes. Any other kind repositions a visible WatermarkView
 * when its size changes. Target must match kind, or the cast throws ClassCastException.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;

import app.materials.MaterialsTaskRunnable;
import app.ui2.WatermarkView;

/**
 * 布局变化监听器
 * <p>
 * 监听视图布局变化事件，<br>
 * 支持多种Fragment和组件的布局变化处理。
 * </p>
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /** 监听器类型 */
    public final int kind;
    /** 目标对象 */
    public final Object target;
    /**
     * 构造函数
     *
     * @param target 目标对象
     * @param kind   监听器类型，用于区分不同的布局变化监听场景
     */
    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * 布局变化回调
     * <p>
     * 根据 kind 参数执行不同的操作：<br>
     * kind 0：处理课程详情页面布局变化<br>
     * kind 1：处理草稿纸控制弹窗布局变化<br>
     * kind 2：处理消息提醒设置底部弹窗布局变化<br>
     * 其他：处理水印视图布局变化
     * </p>
     *
     * @param v      被监听的视图
     * @param left   新左边界
     * @param top    新上边界
     * @param right  新右边界
     * @param bottom 新下边界
     * @param oldLeft   旧左边界
     * @param oldTop    旧上边界
     * @param oldRight  旧右边界
     * @param oldBottom 旧下边界
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: { // kind 0：处理课程详情页面布局变化
                // 布局变化时重新计算底部内边距和滚动位置
                CourseDetails2Fragment detailsFragment = (CourseDetails2Fragment) target;
                // 检查高度或宽度是否发生变化
                if ((bottom - top) != (oldBottom - oldTop) || (right - left) != (oldRight - oldLeft)) {
                    // 检查更新前是否为最后一个侧边栏项目
                    boolean wasLastSidebar = detailsFragment.isLastSidebarSelected();
                    // 更新底部内边距
                    detailsFragment.updateBottomPadding();
                    // The last-item state is read before updateBottomPadding, because the new
                    // padding can change it. The check after the update decides whether to scroll
                    // again.
                    if (wasLastSidebar) {
                        // 如果之前选择的是最后一个侧边栏项目，重新滚动以保持选择
                        if (detailsFragment.isLastSidebarSelected()) {
                            // The selected item's offset is taken now, while the scroll itself is
                            // posted so it runs after the current layout pass.
                            int targetOffset = detailsFragment.getItemOffset(detailsFragment.selectedIndex);
                            detailsFragment.courseList.post(
                                    new MaterialsTaskRunnable(targetOffset, 1, detailsFragment));
                        }
                    } else {
                        // 正常情况下同步侧边栏到当前可见位置
                        LinearLayoutManager layoutManager = detailsFragment.layoutManager;
                        // Sidebar syncing is skipped while the fragment has no layout manager.
                        if (layoutManager != null) {
                            int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                            // NO_POSITION (-1) is returned when no item is visible, for example
                            // for an empty list, and is not passed on.
                            if (firstVisiblePos != RecyclerView.NO_POSITION) {
                                detailsFragment.syncSidebarToPosition(firstVisiblePos);
                            }
                        }
                    }
                }
                break;
            }
            case 1: { // kind 1：处理草稿纸控制弹窗布局变化
                ScratchPaperControlPop controlPop = (ScratchPaperControlPop) target;
                int[] penWidths = ScratchPaperControlPop.penWidths;
                // Unlike the other kinds, this runs on every layout pass with no size check.
                controlPop.updateBoardHeight();
                break;
            }
            case 2: { // kind 2：处理消息提醒设置底部弹窗布局变化
                MessageReminderSettingsBottomSheet bottomSheet =
                        (MessageReminderSettingsBottomSheet) target;
                // 检查宽度或高度是否发生变化
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                    // Only size changes trigger a resize. For example, a move from top 0 to top
                    // 100 with the height still 500 does nothing.
                    bottomSheet.updateSheetSize();
                }
                break;
            }
            default: { // 其他：处理水印视图布局变化
                WatermarkView watermarkView = (WatermarkView) target;
                // The visible flag is tested first, so a hidden watermark is never repositioned,
                // whatever its size change.
                if (watermarkView.visible && ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop))) {
                    watermarkView.randomizePosition();
                }
                break;
            }
        }
    }
}
