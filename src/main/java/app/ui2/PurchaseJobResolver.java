/*
 * Decides which job id a course purchase uses. Once the goods count as purchased, it is the goods'
 * bound job; otherwise it is a selection that is valid for the goods, or 0.
 */
package app.ui2;

import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.utils.PurchaseJobSelection;

public final class PurchaseJobResolver {
    public static long resolveJobId(long goodsId,
                                    int payType,
                                    NewCourseDetailBean.DataBean.GoodsBean goods,
                                    PurchaseJobSelection selection) {
        if (isAlreadyPurchased(payType, goods)) {
            // A negative bound id becomes 0, and null goods give 0.
            return goods == null ? 0L : Math.max(0, goods.getJobId());
        }
        return selection != null && selection.isValidFor(goodsId) ? selection.id : 0L;
    }


    public static boolean isAlreadyPurchased(int payType, NewCourseDetailBean.DataBean.GoodsBean goods) {
        // Counts as purchased when isExist() is true, or when payType is 2 or a deposit or batch
        // payment exists together with a chosen job (jobSelected 1 or jobId above 0). Null goods
        // with payType 2 also count, and resolveJobId then returns 0.
        return (goods != null && goods.isExist())
                || ((payType == 2
                || (goods != null && (goods.isDepositPaid() || goods.isUserIsBatchPay())))
                    && (goods == null || goods.getJobSelected() == 1 || goods.getJobId() > 0));
    }

    /**
     * The job is fixed once the goods count as purchased; the bound job id is used then.
     */
    public static boolean isJobLocked(int payType, NewCourseDetailBean.DataBean.GoodsBean goods) {
        return isAlreadyPurchased(payType, goods);
    }
}
