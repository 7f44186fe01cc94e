/*
 * Lists the courses a coupon applies to. onCreate registers the activity with ActivityStack, binds
 * the views and reads the title and couponId extras. It then sets up the back button and title and
 * sends a GET for that coupon's goods, whose response goes to CouponCourseCallback.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import butterknife.BindView;
import butterknife.ButterKnife;
import app.dispatch3.ClickDispatcher;
import app.viewmodel.ActivityStack;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

public class CouponcourseListActivity extends BaseActivity2 {
    @BindView
    ImageView ivBack;
    @BindView
    TextView tvTitile;
    @BindView
    RecyclerView rvList;

    public List<CourseListBean.DataBean> courseList;
    public long couponId;
    public static final int DEFAULT_COUPON_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setStatusBar(R.color.white, true);
        setContentView(R.layout.activity_couponcourse_list);
        // The returned Unbinder is discarded, so these bindings are never released here.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // Without a couponId extra the value is DEFAULT_COUPON_ID, 0, and the request below is
        // still sent with it.
        couponId = getIntent().getLongExtra("couponId", DEFAULT_COUPON_ID);

        ivBack.setVisibility(View.VISIBLE);
        // the second argument selects which action the shared listener runs
        ivBack.setOnClickListener(new ClickDispatcher(this, 15));

        tvTitile.setVisibility(View.VISIBLE);
        // A missing or empty title extra falls back to the default heading.
        if (TextUtils.isEmpty(title)) {
            tvTitile.setText("优惠券适用课程");
        } else {
            tvTitile.setText(title);
        }
        // The request is tagged with this activity so it can be found or cancelled by that tag.
        HttpParams params = new HttpParams();
        params.put("couponId", couponId);
        ((GetRequest) ImageRequests.get("https://api.courses.example/api/chili/usergoodswish/couponGoods", params)
                .tag(this))
                .execute(new CouponCourseCallback(this, this));
    }
}
