/*
 * Fills one row of the job-position list from a JobResponse.JobPosting. Views that the same layout
 * uses for queue orders (queue label, pay button, deadline) are always hidden here, and department
 * rows appear only when they have text. The action button switches its label, text color and
 * background on the posting's canSignUp flag. Every action click, whichever label is shown, goes
 * to a ClickHandler built with tag 21, this adapter and the posting.
 */
package com.ralnotro.student.adapter.jobposition;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.click2.ClickHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.R;

import app.jobs.JobResponse;

public class JobPositionAdapter extends BaseQuickAdapter {
    public final JobPositionCallback activity;

    public JobPositionAdapter(ListenerDispatcher activity) {
        super(R.layout.item_job_position);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Items must be JobPosting objects; anything else fails this cast with ClassCastException.
        JobResponse.JobPosting job = (JobResponse.JobPosting) item;
        holder.getView(R.id.queue_job_label).setVisibility(View.GONE);

        holder.setText(R.id.job_name, job.recruitingPosition)
                .setText(R.id.job_department, job.summary())
                .setText(R.id.job_department_code, job.deptCode)
                .setText(R.id.job_code, job.positionCode);

        boolean hasDepartment = !job.summary().isEmpty();
        // A code that is null or only whitespace counts as absent, and then the label and the
        // value hide together.
        boolean hasDeptCode = job.deptCode != null && !job.deptCode.trim().isEmpty();
        holder.getView(R.id.job_department).setVisibility(hasDepartment ? View.VISIBLE : View.GONE);
        holder.getView(R.id.job_department_code_label).setVisibility(hasDeptCode ? View.VISIBLE : View.GONE);
        holder.getView(R.id.job_department_code).setVisibility(hasDeptCode ? View.VISIBLE : View.GONE);

        int blue = mContext.getResources().getColor(R.color.home_top_bg);
        TextView action = holder.getView(R.id.job_action);
        boolean canSignUp = job.canSignUp;
        TextView status = holder.getView(R.id.job_status);
        // Status text is capped at two lines with a trailing ellipsis, so a long remark does not
        // grow the row.
        status.setTextColor(Color.parseColor("#666666"));
        status.setMaxLines(2);
        status.setEllipsize(TextUtils.TruncateAt.END);
        status.setText(job.remark);
        action.setText(canSignUp ? "立即报名" : "已撞岗选择排队");
        action.setTextColor(canSignUp ? Color.WHITE : blue);
        action.setBackgroundResource(canSignUp ? R.drawable.bg_job_primary : R.drawable.bg_job_outline);
        action.setOnClickListener(new ClickHandler(21, this, job));
        holder.getView(R.id.job_pay).setVisibility(View.GONE);
        holder.getView(R.id.job_deadline).setVisibility(View.GONE);
    }

    public interface JobPositionCallback {
    }

}
