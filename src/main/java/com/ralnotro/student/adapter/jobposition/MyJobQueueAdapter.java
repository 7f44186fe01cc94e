/*
 * Fills one row per queue order, reusing the job-position layout with the queue label and queue
 * background turned on. The row text combines the order's goods names, its linked job posting (or
 * a placeholder when jobInfo is null) and a status label. The order's status code decides the
 * status color and which controls appear: the cancel-queue action only at status 2, the pay button
 * at 1 or 7, and the deadline only at 7 before expiry. bindDeadline is public and static and needs
 * just a TextView and an order.
 */
package com.ralnotro.student.adapter.jobposition;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dispatch2.ClickDispatcher;
import app.listener2.SwitchClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.jobs.JobResponse;
import app.jobs.OrderResponse;

public class MyJobQueueAdapter extends BaseQuickAdapter {
    public final QueueCallback activity;

    /**
     * Writes an empty string and GONE unless the order is at status 7 with an expireTime still in
     * the future. In that case it shows the prefix plus month, day and time to the second in the
     * device's default time zone; an expireTime of 0 or any past time hides the view. A null view
     * returns at once; a null order is not checked.
     */
    public static void bindDeadline(TextView deadlineView, OrderResponse.Order item) {
        if (deadlineView == null) {
            return;
        }
        long now = System.currentTimeMillis();
        String deadlineText = null;
        // Only an order that obtained a quota (status 7) and has not expired yet shows its deadline
        if (item.status == 7 && item.expireTime > 0L && item.expireTime > now) {
            String deadline = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA).format(new Date(item.expireTime));
            deadlineText = "截止时间：" + deadline;
        }
        String shownText = deadlineText == null ? "" : deadlineText;
        // Text and visibility are set only when they differ from the view's current values, so
        // rebinding an unchanged row requests no new layout.
        if (!TextUtils.equals(deadlineView.getText(), shownText)) {
            deadlineView.setText(shownText);
        }

        int visibility = deadlineText == null ? View.GONE : View.VISIBLE;
        if (deadlineView.getVisibility() != visibility) {
            deadlineView.setVisibility(visibility);
        }
    }

    public MyJobQueueAdapter(ListenerRouter activity) {
        super(R.layout.item_job_position);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        OrderResponse.Order order = (OrderResponse.Order) item;
        JobResponse.JobPosting job = order.jobInfo;
        int blue = mContext.getResources().getColor(R.color.home_top_bg);
        // Either name is used alone when the other is empty, or both are joined with " · " when
        // both are present; e.g. goods "A" with SKU "B" gives "A · B". When both are empty the
        // result is empty or null, and the view below is hidden.
        String goodsSkuName;
        if (TextUtils.isEmpty(order.goodsName)) {
            goodsSkuName = order.goodsSkuName;
        } else if (TextUtils.isEmpty(order.goodsSkuName)) {
            goodsSkuName = order.goodsName;
        } else {
            goodsSkuName = order.goodsName + " · " + order.goodsSkuName;
        }

        holder.setText(R.id.queue_goods_name, goodsSkuName)
                .getView(R.id.queue_goods_name)
                .setVisibility(TextUtils.isEmpty(goodsSkuName) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.job_info_area).setBackgroundResource(R.drawable.bg_queue_job_info);
        holder.getView(R.id.queue_job_label).setVisibility(View.VISIBLE);
        String statusText;
        // Codes 1 through 7 each have a label; any other code, including 0, falls to the generic
        // unknown label.
        switch (order.status) {
            case 1:
                statusText = "待支付";
                break;
            case 2:
                statusText = "排队中";
                break;
            case 3:
                statusText = "支付完成";
                break;
            case 4:
                statusText = "已取消";
                break;
            case 5:
                statusText = "超时取消";
                break;
            case 6:
                statusText = "已退课";
                break;
            case 7:
                statusText = "已获得名额";
                break;
            default:
                statusText = "未知状态";
                break;
        }
        holder.setText(R.id.job_name, job == null ? "职位信息暂不可用" : job.recruitingPosition)
                .setText(R.id.job_department, job == null ? "" : job.summary())
                .setText(R.id.job_department_code, job == null ? "" : job.deptCode)
                .setText(R.id.job_code, job == null ? "" : job.positionCode)
                .setText(R.id.job_status, statusText)
                .setTextColor(R.id.job_status, selectedStatusColor(order.status, blue))
                .setText(R.id.job_action, "取消排队")
                .setTextColor(R.id.job_action, blue);

        boolean hasDepartment = job != null && !job.summary().isEmpty();
        boolean hasDeptCode = job != null && job.deptCode != null && !job.deptCode.trim().isEmpty();
        holder.getView(R.id.job_department).setVisibility(hasDepartment ? View.VISIBLE : View.GONE);
        holder.getView(R.id.job_department_code_label).setVisibility(hasDeptCode ? View.VISIBLE : View.GONE);
        holder.getView(R.id.job_department_code).setVisibility(hasDeptCode ? View.VISIBLE : View.GONE);
        holder.getView(R.id.job_action).setBackgroundResource(R.drawable.bg_job_outline);

        // The cancel listener is attached on every bind even when the button is hidden; a GONE
        // view receives no clicks.
        holder.getView(R.id.job_action).setVisibility(order.status == 2 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.job_action).setOnClickListener(new SwitchClickListener(15, this, order));
        holder.getView(R.id.job_pay).setVisibility(order.status == 1 || order.status == 7 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.job_pay).setOnClickListener(new ClickDispatcher(22, this, order));
        bindDeadline(holder.getView(R.id.job_deadline), order);
    }

    /**
     * Statuses 7 and 3 get #18AA58, statuses 1 and 2 get the caller's color (the brand blue in
     * convert), and every other code, unknown ones included, gets #8D9BB5.
     */
    private int selectedStatusColor(int status, int normalContentColor) {
        if (status == 7 || status == 3) {
            return Color.parseColor("#18AA58");
        }
        if (status == 1 || status == 2) {
            return normalContentColor;
        }
        return Color.parseColor("#8D9BB5");
    }


    public interface QueueCallback {
    }

}
