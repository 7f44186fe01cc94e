/*
 * Lists the user's favourite articles. onCreate inflates the layout, binds the views and sets the
 * title and back button, then every onResume sends a GET to the favourites endpoint and hands the
 * response to TestInformationCallback.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apimodel.ArticleListResponse;
import app.listeners.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

public class TestInformationForCollectionActivity extends BaseActivity2 {
    public static final int defaultValue = 0;

    @BindView
    ImageView ivBack;

    @BindView
    RecyclerView rvList;

    @BindView
    TextView tvEmpty;

    @BindView
    TextView tvTitile;
    public List<ArticleListResponse.ArticleListData.ArticleItem> mData;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before ButterKnife.bind, since the binding looks the views up
        // in the inflated layout.
        setContentView(R.layout.activity_test_information_for_collection);
        ButterKnife.bind(this);
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitile.setVisibility(View.VISIBLE);
        this.tvTitile.setText("我的收藏");
        this.ivBack.setOnClickListener(new ClickDispatcher(this, 11));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate repeats the request each time the screen
        // returns to the foreground.
        GetRequest getRequest = ImageRequests.get("https://api.studyapp.example/api/beet/articles/favourite", new HttpParams());
        getRequest.tag(this);
        getRequest.execute(new TestInformationCallback(this, this));
    }
}
