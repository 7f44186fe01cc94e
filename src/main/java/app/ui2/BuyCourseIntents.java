/*
 * Builds the Intent that opens BuyCourseActivity for a course. buildBuyIntent copies the purchase
 * source, ids and price into extras, adds fields from the detail bean's goods and course parts,
 * and attaches the whole bean under "data". putGoodsExtras can then add coupon, points-deduction
 * and darkNumber values from a goods bean to that intent or to any other. create and applyExtras
 * pass their arguments straight through to those two methods.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.modle.NewCourseDetailBean;

/**
 * 购买课程意图工厂类
 * 
 * 负责创建购买课程的Intent和设置相关参数
 * 
 * 主要功能：
 * - 创建购买课程的Intent
 * - 设置购买参数
 * - 处理商品相关信息
 */
public final class BuyCourseIntents {
    
    /**
     * 构建购买课程Intent
     * 
     * @param context 上下文
     * @param dataBean 课程详情数据
     * @param courseId 课程ID
     * @param specIds 规格ID
     * @param coursePrice 课程价格
     * @param isObjects isObjects标识
     * @param purchaseSource 购买来源
     * @return 购买Intent
     */
    public static Intent buildBuyIntent(Context context, NewCourseDetailBean.DataBean dataBean, 
                                      long courseId, long specIds, String coursePrice, 
                                      boolean isObjects, String purchaseSource) {
        // dataBean, its goods part and its course part are all dereferenced, so none of them may
        // be null. The keys must match what BuyCourseActivity reads, including the spelling
        // course_tittle.
        NewCourseDetailBean.DataBean.GoodsBean goodsBeanX = dataBean.getGoods();
        Intent intent = new Intent(context, BuyCourseActivity.class);
        intent.putExtra("purchase_source", purchaseSource);
        intent.putExtra("courseId", courseId);
        intent.putExtra("course_tittle", goodsBeanX.getGoodsName());
        intent.putExtra("isObjects", isObjects);
        intent.putExtra("isCoupon", goodsBeanX.isCoupon());
        intent.putExtra("goodId", goodsBeanX.getGoodId());
        intent.putExtra("specIds", specIds);
        intent.putExtra("redirectType", goodsBeanX.getRedirectType());
        intent.putExtra("courseCate", dataBean.getCourse().getCourseCate());
        intent.putExtra("startLearning", dataBean.getCourse().isStartLearning());
        intent.putExtra("data", dataBean);
        intent.putExtra("course_price", coursePrice);
        return intent;
    }
    
    /**
     * 设置商品相关参数到Intent
     * 
     * @param intent 购买Intent
     * @param goodsBean 商品数据
     */
    public static void putGoodsExtras(Intent intent, NewCourseDetailBean.DataBean.GoodsBean goodsBean) {
        // Optional keys are added only when their flag is set, so otherwise the receiving screen
        // sees its own default for benefit, deductPoints and pointsDeductMoney. darkNumber is
        // always written.
        if (goodsBean.isCoupon()){
            intent.putExtra("benefit", goodsBean.getCouponMoney());
        }
        if (goodsBean.isEnablePointsDeduct()){
            intent.putExtra("deductPoints", goodsBean.getDeductionHoneyNum());
            intent.putExtra("pointsDeductMoney", goodsBean.getPointsDeductMoney());
        }
        intent.putExtra("darkNumber",goodsBean.getDarkNumber());
    }

    public static Intent create(Context context, NewCourseDetailBean.DataBean dataBean,
                                long courseId, long specIds, String coursePrice,
                                boolean isObjects, String purchaseSource) {
        // Same result as buildBuyIntent for the same arguments.
        return buildBuyIntent(context, dataBean, courseId, specIds, coursePrice, isObjects, purchaseSource);
    }

    public static void applyExtras(Intent intent, NewCourseDetailBean.DataBean.GoodsBean goodsBean) {
        putGoodsExtras(intent, goodsBean);
    }
}
