/*
 * Shows a selection screen with a title bar and three tag rows, and starts a GET whose reply goes
 * to TeacherTypeCallback together with this activity. onCreate binds views first, then makes the
 * back icon, title and close icon visible and attaches click listeners to back, close and the
 * next-step text. The three selected indices start at -1, outside any list index.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.listeners.DispatchClickListener;
import apimodel.ExamOptionsResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TeacherEvaluateTypeSelectActivity extends BaseActivity2 {
    public static final int INITIAL_VALUE = 0;
    public TeacherEvaluateTypeSelectActivity activity;

    @BindView

    ImageView ivBack;
    public ExamOptionsResponse.ExamOptions selector;

    @BindView

    ImageView mIvClose;

    @BindView

    TagFlowLayout mTflClass;

    @BindView

    TagFlowLayout mTflExam;

    @BindView

    TagFlowLayout mTflSubject;

    @BindView

    TextView mTvNextStep;

    @BindView

    TextView tvTitle;
    public int selectedClass = -1;
    public int selectedExam = -1;
    public int selectedSubject = -1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_teacher_evaluate_type_select);
        ButterKnife.bind(this);
        this.activity = this;
        // INITIAL_VALUE is 0, which is View.VISIBLE.
        this.ivBack.setVisibility(INITIAL_VALUE);
        this.tvTitle.setVisibility(INITIAL_VALUE);
        this.tvTitle.setText("老师评价");
        this.mIvClose.setVisibility(INITIAL_VALUE);
        this.ivBack.setOnClickListener(new DispatchClickListener(this, 2));
        this.mIvClose.setOnClickListener(new ActionClickListener(this, 15));
        this.mTvNextStep.setOnClickListener(new ClickDispatcher(this, 9));
        GetRequest getRequest = (GetRequest) ImageRequests.get("", new HttpParams()).tag(this);
        getRequest.execute(new TeacherTypeCallback(this, this));
    }
}
