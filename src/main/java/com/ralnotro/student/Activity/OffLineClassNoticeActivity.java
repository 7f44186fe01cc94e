/*
 * Shows the class notice screen for offline courses: a white title bar with a title, a
 * pull-to-refresh wrapper and a vertical list. onCreate inflates the layout, binds the views
 * through ButterKnife, then fills NoticeAdapter with three default NoticeItem objects. onDestroy
 * releases the bindings. Back clicks reach onViewClicked, which finishes the activity.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.BaseActivity2;
import app.listeners.OffLineClassNoticeItemClickListener;

import apimodel.NoticeItem;

import app.ui.holder.EmptyViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;

import java.util.ArrayList;

/**
 * 线下课程 -- 班级公告
 */
public class OffLineClassNoticeActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_class_notice);
        // Must follow setContentView so the bound ids are found in the inflated layout; the
        // annotated fields stay null before this call.
        unbinder = ButterKnife.bind(this);

        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("班级公告");

        swipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);
        // A refresh only stops the spinner at once; the list is not reloaded.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Three default-constructed items give three rows.
        ArrayList<NoticeItem> list = new ArrayList<>();
        list.add(new NoticeItem());
        list.add(new NoticeItem());
        list.add(new NoticeItem());
        NoticeAdapter adapter = new NoticeAdapter(list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OffLineClassNoticeItemClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check skips unbinding if bind never assigned unbinder; unbind is called only
        // here, since a second call would throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public final class NoticeAdapter extends BaseQuickAdapter<NoticeItem, EmptyViewHolder> {

        public NoticeAdapter(ArrayList<NoticeItem> list) {
            super(R.layout.item_class_notice, list);
        }

        /**
         * Binds nothing from the item, so each row shows item_class_notice as inflated.
         */
        @Override
        public final void convert(EmptyViewHolder helper, NoticeItem item) {

        }
    }

    /**
     * Only iv_back is handled, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
