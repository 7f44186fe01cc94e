package actions;

import android.os.SystemClock;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.modle.NewCourseDetailBean;

import app.ui2.ServerClock;

/**
 * Runs when the sale-start countdown of the course details screen (kind 8) ends: the goods that
 * were waiting for sale get their status from the sell end time on the server clock, and the sales
 * line and buy buttons are redrawn.
 */
public final class SaleStartAction implements Runnable {
    public final int kind;
    public final Object target;
    public final NewCourseDetailBean.DataBean.GoodsBean goods;

    public SaleStartAction(int kind, Object target, NewCourseDetailBean.DataBean.GoodsBean goods) {
        this.kind = kind;
        this.target = target;
        this.goods = goods;
    }

    @Override
    public void run() {
        CourseDetailsActivity activity = (CourseDetailsActivity) target;
        // Skipped once the page has loaded other goods (compared by reference), the goods are no
        // longer waiting for sale, or the page is going away.
        if (activity.isFinishing() || activity.isDestroyed()
                || activity.goods != goods || goods.getProductStatus() != 0) {
            return;
        }
        // Without a server time anchor the device clock is used.
        long now = activity.timeSnapshot == null ? System.currentTimeMillis()
                : activity.timeSnapshot.projectedAt(SystemClock.elapsedRealtime());
        goods.setProductStatus(ServerClock.classifyTimestamp(goods.getSellEndTime(), now));
        activity.updateSalesInfo();
        activity.updateBuyButtons();
    }
}
