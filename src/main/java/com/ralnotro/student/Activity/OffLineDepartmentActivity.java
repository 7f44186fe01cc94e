package com.ralnotro.student.Activity;

import java.util.List;
import com.ralnotro.student.modle.DepartmengtBean;
import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class OffLineDepartmentActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_department);
    }

    public List<DepartmengtBean.DataBean.ItemsBean> items;
    public long courseId;
}
