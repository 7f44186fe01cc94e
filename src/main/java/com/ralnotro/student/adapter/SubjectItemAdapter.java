/*
 * Binds a subject report row with the subject name, the score and a pass status mapped from an
 * integer code.
 */
package com.ralnotro.student.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.AgreementCheckBean;

import java.util.List;

public class SubjectItemAdapter extends BaseQuickAdapter< AgreementCheckBean.DataBean.SubjectItemBean,BaseViewHolder> {


    public SubjectItemAdapter(List<AgreementCheckBean.DataBean.SubjectItemBean> data) {
        super(R.layout.item_subject_report, data);

    }

    @Override
    public final void convert(BaseViewHolder helper,  AgreementCheckBean.DataBean.SubjectItemBean item) {
        TextView tvSubjectName = helper.getView(R.id.id_subject_name);
        TextView tvSubjectNum = helper.getView(R.id.id_subject_num);
        TextView tvStatue = helper.getView(R.id.id_subject_status);
        // An empty subject or score clears that view.
        if(!TextUtils.isEmpty(item.getSubject()))
        {
            tvSubjectName.setText(item.getSubject());
        } else {
            tvSubjectName.setText("");
        }
        if (!TextUtils.isEmpty(item.getScore()))
        {
            // The score gets 分 appended, so "85" shows 85分.
            tvSubjectNum.setText(item.getScore()+"分");
        } else {
            tvSubjectNum.setText("");
        }
        // Eligible codes: 1 shows 不合格 (fail), 2 shows 合格 (pass), and 0 shows 缺考 (absent). Any
        // other value sets no status text, so a recycled row keeps its previous status.
        if(item.getEligible()==1)
        {
            tvStatue.setText("不合格");
        }else if (item.getEligible()==2)
        {
            tvStatue.setText("合格");
        }else if(item.getEligible()==0)
        {
            tvStatue.setText("缺考");
        }

    }



}
