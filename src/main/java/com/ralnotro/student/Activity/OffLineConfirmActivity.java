package com.ralnotro.student.Activity;

import androidx.recyclerview.widget.RecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.List;
import com.ralnotro.student.modle.DepartmengtBean;
import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class OffLineConfirmActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_confirm);
    }

    public long courseId;
    public List<DepartmengtBean.DataBean.ParentsBean> parents;
    public TagFlowLayout rlPostSection;
    public List<DepartmengtBean.DataBean.ItemsBean> items;
    public boolean checked;
    public TextView subMmit;
    public int showFlag;
    public RecyclerView rvList;
}
