/*
 * Checks a queued order against the loaded course detail and turns it into a PurchaseQueueRequest.
 * The first failed check throws IllegalArgumentException with a user-facing message. Checks run in
 * this order: order ids and status, detail completeness, matching goods id, course category, goods
 * not already owned, job info id, sku id. Last, the job resolved through PurchaseJobResolver must
 * equal the queued selection's id.
 */
package app.ui2;

import app.jobs.JobResponse;
import app.jobs.OrderResponse;

import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.utils.PurchaseJobSelection;

public final class PurchaseQueueResolver {

    public static PurchaseQueueRequest createPurchaseRequest(
            OrderResponse.Order order, NewCourseDetailBean.DataBean dataBean) {
        if (order == null || order.id <= 0L || order.goodsId <= 0L) {
            throw new IllegalArgumentException("排队记录已失效，请刷新后重试");
        }
        // Only statuses 1 and 7 pass.
        if (order.status != 1 && order.status != 7) {
            throw new IllegalArgumentException("排队记录已失效，请刷新后重试");
        }
        if (dataBean == null || dataBean.getGoods() == null || dataBean.getCourse() == null
                || dataBean.getCourse().getCourseId() <= 0L) {
            throw new IllegalArgumentException("商品详情不完整，请稍后重试");
        }

        NewCourseDetailBean.DataBean.GoodsBean goods = dataBean.getGoods();
        if (goods.getGoodId() != order.goodsId) {
            throw new IllegalArgumentException("商品信息不一致，请刷新排队列表");
        }
        if (dataBean.getCourse().getCourseCate() == 1) {
            throw new IllegalArgumentException("该课程已下线");
        }
        if (goods.isExist()) {
            throw new IllegalArgumentException("该课程已购买，请刷新排队列表");
        }

        long jobInfoId = order.goodsJobInfoId;
        if (jobInfoId <= 0L) {
            throw new IllegalArgumentException("排队岗位信息不完整，请刷新后重试");
        }
        // A sku id of -1 or 0 passes and becomes -1 below; anything under -1 is rejected.
        if (order.goodsSkuId < -1L) {
            throw new IllegalArgumentException("排队规格信息缺失，请刷新后重试");
        }

        JobResponse.JobPosting job = order.jobInfo;
        PurchaseJobSelection expectedJobSelection = new PurchaseJobSelection(
                order.goodsId,
                jobInfoId,
                job == null ? null : job.recruitingPosition,
                job == null ? null : job.positionCode,
                order.id,
                job == null ? null : JobResponse.JobPosting.joinNonBlank(
                        job.deptName,
                        job.employingBureau,
                        job.recruitingUnit,
                        job.recruitingPosition));

        // payType is 2 when a deposit was paid or batch payment is on, else 0; isBatchPay becomes
        // 1 only for batch payment.
        int payType = goods.isDepositPaid() || goods.isUserIsBatchPay() ? 2 : 0;
        boolean isBatchPay = payType == 2 && goods.isUserIsBatchPay();
        // For goods counted as purchased, the bound job id must equal the selection's id. Example:
        // deposit paid and bound jobId 42 give payType 2 and purchased, so the check passes only
        // when the selection's id is 42. Otherwise resolveJobId returns the selection's id only
        // when isValidFor(order.goodsId) holds, and 0 when it does not.
        if (PurchaseJobResolver.resolveJobId(order.goodsId, payType, goods, expectedJobSelection) != expectedJobSelection.id) {
            throw new IllegalArgumentException("已绑定岗位与排队岗位不一致，请刷新课程或联系客服");
        }

        long skuId = order.goodsSkuId > 0L
                ? order.goodsSkuId
                : -1L;
        return new PurchaseQueueRequest(
                dataBean,
                skuId,
                payType,
                isBatchPay ? 1 : 0,
                expectedJobSelection,
                order.goodsSkuName);
    }

    /**
     * Immutable result of createPurchaseRequest: the checked detail, the sku id (-1 when none),
     * payType, a 0/1 batch flag, the job selection and the sku name.
     */
    public static final class PurchaseQueueRequest {
        public final NewCourseDetailBean.DataBean dataBean;
        public final long skuId;
        public final int payType;
        public final int isBatchPay;
        public final PurchaseJobSelection jobSelection;
        public final String skuName;

        public PurchaseQueueRequest(
                NewCourseDetailBean.DataBean dataBean,
                long skuId,
                int payType,
                int isBatchPay,
                PurchaseJobSelection jobSelection,
                String skuName) {
            this.dataBean = dataBean;
            this.skuId = skuId;
            this.payType = payType;
            this.isBatchPay = isBatchPay;
            this.jobSelection = jobSelection;
            this.skuName = skuName;
        }
    }

}
