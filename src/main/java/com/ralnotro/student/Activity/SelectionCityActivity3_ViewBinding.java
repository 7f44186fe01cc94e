package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

/**
 * Binds the activity's views when constructed and releases them in unbind. Only the back button
 * gets a click listener, so only its view is kept for unbinding.
 */
public class SelectionCityActivity3_ViewBinding implements Unbinder {
    public SelectionCityActivity3 activity;
    public View ivBackView;


    public SelectionCityActivity3_ViewBinding(SelectionCityActivity3 target, View source) {
        this.activity = target;

        View view;
        // The back view is looked up once and used for both the field and the listener. It is kept
        // in ivBackView so unbind can detach that listener.
        view = a3.d_2.b(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = a3.d_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new SelectionCityActivity3_ViewBinding$BackClickListener(target));

        // The id is spelled tv_titile and must match the layout's id exactly as spelled.
        view = a3.d_2.b(R.id.tv_titile, source, "field 'tvTitle'");
        target.tvTitle = a3.d_2.a(view, R.id.tv_titile, "field 'tvTitle'", TextView.class);

        // line is stored as a plain View, so no typed cast follows.
        target.line = a3.d_2.b(R.id.line, source, "field 'line'");

        view = a3.d_2.b(R.id.topLinearLayout, source, "field 'topLinearLayout'");
        target.topLinearLayout = a3.d_2.a(view, R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);

        view = a3.d_2.b(R.id.sv_scrollview, source, "field 'myScrollView'");
        target.myScrollView = a3.d_2.a(view, R.id.sv_scrollview, "field 'myScrollView'", MyScrollView.class);

        view = a3.d_2.b(R.id.rv_list, source, "field 'rvList'");
        target.rvList = a3.d_2.a(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        SelectionCityActivity3 target = activity;
        // unbind may run once per binding; a second call finds activity null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.line = null;
        target.topLinearLayout = null;
        target.myScrollView = null;
        target.rvList = null;

        // The listener holds the activity, so it is cleared here to drop that reference.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
