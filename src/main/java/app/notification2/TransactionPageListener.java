package app.notification2;

import com.readystatesoftware.chuck.internal.ui.TransactionActivity;

import app.chuck.SimplePageChangeListener;

/**
 * 事务页面选择监听器
 *
 * 监听 Chuck 事务页面的页面切换，并记录当前选中的页面索引。
 */
public final class TransactionPageListener extends SimplePageChangeListener {

    /**
     * 当事务页面被选中时回调
     * <p>
     * 将当前选中的页面位置记录到 TransactionActivity 的静态字段中。
     * </p>
     *
     * @param position 被选中页面的索引位置
     */
    @Override
    public void onPageSelected(int position) {
        // 更新事务活动中的当前页面索引记录
        TransactionActivity.selectedTabPosition = position;
    }
}
