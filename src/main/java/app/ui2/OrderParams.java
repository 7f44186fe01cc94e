/*
 * Turns payment choices into order request parameters and models a course's installment options.
 * putOrderParams writes orderType and batchPayFinal into the caller's map; InstallmentItem
 * validates one batch entry; InstallmentPlan wraps the whole list and preselects one item.
 */
package app.ui2;

import com.ralnotro.student.modle.NewCourseDetailBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class OrderParams {
    public static void putOrderParams(
            java.util.Map params, int mode, boolean isClusterBuy, int installment, int isPayFinal, boolean clusterWaitStartMode) {
        // Removed first so a flag from an earlier call never survives a call that does not set it.
        params.remove("batchPayFinal");
        if (isClusterBuy) {
            params.put("orderType", 4);
        } else {
            switch (mode) {
                case 0:
                case 1:
                    params.put("orderType", mode);
                    return;
                case 2:
                    // E.g. mode 2 with installment 0 and no wait-start mode gives 2; installment 1
                    // or wait-start mode gives 3.
                    params.put("orderType", installment == 1 || clusterWaitStartMode ? 3 : 2);
                    if (isPayFinal == 1) {
                        params.put("batchPayFinal", 1);
                    }
                    return;
                default:
                    // Any mode other than 0, 1 or 2 throws, after batchPayFinal has already been
                    // removed.
                    throw new IllegalArgumentException("Unknown payment mode");
            }
        }
    }

    public static final class InstallmentItem {
        public final String payMoney;
        public final String balanceMoney;
        public final int installmentNo;
        public final int totalFinalMoney;

        public InstallmentItem(NewCourseDetailBean.DataBean.GoodsBean.BatchMoneyBean batchMoneyBean) {
            if (batchMoneyBean != null && batchMoneyBean.getPayMoeny() != null) {
                // Parsing through BigDecimal rejects non-numeric text with NumberFormatException
                // and normalizes the string, e.g. "1E+2" becomes "100".
                BigDecimal bigDecimal = new BigDecimal(batchMoneyBean.getPayMoeny());
                if (bigDecimal.signum() < 0) throw new IllegalArgumentException("Negative installment amount");
                payMoney = bigDecimal.toPlainString();
                balanceMoney = batchMoneyBean.getBalanceMoeny();
                installmentNo = batchMoneyBean.getInstallment();
                totalFinalMoney = batchMoneyBean.getTotalfinalMoeny();
            } else throw new IllegalArgumentException("Missing installment amount");
        }
    }

    public static final class InstallmentPlan {
        public final ArrayList<OrderParams.InstallmentItem> items = new ArrayList();
        public int selectedIndex;

        public InstallmentPlan(List batchMoneyList) {
            Iterator iterator = batchMoneyList.iterator();

            while (iterator.hasNext()) {
                this.items.add(
                        new InstallmentItem((NewCourseDetailBean.DataBean.GoodsBean.BatchMoneyBean) iterator.next()));
            }

            for (int i = 0; i < this.items.size(); i++) {
                OrderParams.InstallmentItem installmentItem = this.items.get(i);
                // Picks the first item that is not a split payment, by the same rule the dialog
                // uses for its labels; if none qualifies, selectedIndex stays 0.
                boolean finalPayment = !(installmentItem.installmentNo == 1 && installmentItem.totalFinalMoney != 1);
                if (finalPayment) {
                    this.selectedIndex = i;
                    break;
                }
            }
        }
    }

}
