/*
 * Lists the user's online coupons in a swipe-to-refresh list, with a code input, a clear button
 * and an exchange button whose listeners are separate helper classes. onCreateView binds the views
 * with ButterKnife, wires the listeners and loads the list immediately. Later resumes reload it
 * again. On destroy, pending requests are cancelled and the bindings are released.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.OnlineCouponAdapter;
import com.ralnotro.student.modle.NewCouponBean;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.CodeMsgResponse;

import app.logging.LogHelper;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import net.jalvovia.HttpManager;
import text.StringUtils2;

import java.util.List;

public class OnlineCouponFragment extends Fragment {
    public static final int UNSET_INT = 0;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_coupon_change)
    TextView tvCouponChange;
    @BindView(R.id.rl_clean)
    RelativeLayout rlClean;
    public Unbinder unbinder;
    public List<NewCouponBean.DataBean> coupons;
    /**
     * Cleared in onCreateView so that the resume directly after creation does not repeat the load
     * initData has just started.
     */
    public boolean resumedOnce = false;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_online_conpon, container, false);
        unbinder = ButterKnife.bind(this, view);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);

        mSwipeRefreshLayout.setOnRefreshListener(new CouponRefreshListener(this));

        etInput.addTextChangedListener(new CouponTextWatcher(this));

        tvCouponChange.setOnClickListener(new CouponExchangeClickListener(this));

        rlClean.setOnClickListener(new CouponClearClickListener(this));

        initData();

        resumedOnce = false;

        return view;
    }


    public final void initData() {
        HttpParams httpParams = new HttpParams();
        // The exam type id (default "1") and paper type number (default 0) are read when the
        // request is built and sent as query parameters; httpParams itself stays empty.
        ImageRequests.get("https://api.coursehub.example/api/caraway/coupon/user/coupon/list?examType="+LogHelper.resolveString("examTypeId","1") + "&paperTypeNum="+StringUtils2.getInt("paperType",0),httpParams)
                .tag(this)
                .execute(new DialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {

                        Gson gson = new Gson();
                        CodeMsgResponse codeBean = gson.fromJson(result.data, CodeMsgResponse.class);

                        // Any code other than 200 only shows the server message in a toast.
                        if (codeBean.getCode() == 200) {
                            NewCouponBean couponBean = gson.fromJson(result.data, NewCouponBean.class);
                            // A null or empty list shows the empty view; a non-empty one hides it
                            // and installs a new layout manager and adapter on every load.
                            if (couponBean.getData() != null && couponBean.getData().size() != 0) {
                                coupons = couponBean.getData();
                                llEmpty.setVisibility(View.GONE);

                                rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                OnlineCouponAdapter couponAdapter = new OnlineCouponAdapter(coupons);
                                couponAdapter.setOnItemClickListener(new ListenerRouter(OnlineCouponFragment.this, 26));
                                rvList.setAdapter(couponAdapter);
                            } else {
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(getActivity(), codeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume after view creation, then reloads on every later resume, for
        // example after returning from another screen.
        if (resumedOnce) {
            initData();
        }

        resumedOnce = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are cancelled before the views are unbound, and unbinder is null-checked
        // because the view may never have been created.
        HttpManager.InstanceHolder.instance.cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (Activity) context;


    }
}
