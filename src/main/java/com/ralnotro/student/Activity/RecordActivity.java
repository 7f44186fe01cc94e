/*
 * Shows a list screen whose data comes from a POST of an empty JSON object to the playRecord
 * endpoint, with RecordListCallback handling the response. The same request is sent in onCreate
 * and again from onRetry. Each resume asks OfflineWatchRecords to upload its records.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseErrorViewActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.RecordMoreAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.NewRecordBean;

import java.util.ArrayList;

public class RecordActivity extends BaseErrorViewActivity {

    @BindView(R.id.normal_view)
    RecyclerView ryList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;  //空布局
    @BindView(R.id.tv_titile)
    TextView tvTitile;


    /**
     * These fields are public so code outside the activity can reach them. None of the four is
     * written in this class, apart from page's start value of 2.
     */
    public ArrayList<NewRecordBean.DataBean.ListBean> records;
    public RecordMoreAdapter adapter;
    public long lastRecordTime;
    public int page = 2;

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_record;
    }

    /**
     * Repeats the onCreate request unchanged, with a new RecordListCallback holding this activity.
     */
    @Override
    public final void onRetry() {
        ((PostRequest) new LoggedPostRequest("https://api.courses.example/api/celery/course/playRecord", "{}")
                .tag(this))
                .execute(new RecordListCallback(this, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the lines below, since they use ivBack and tvTitile.
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("观看历史");

        ((PostRequest) new LoggedPostRequest("https://api.courses.example/api/celery/course/playRecord", "{}")
                .tag(this))
                .execute(new RecordListCallback(this, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one that follows onCreate, so the upload is
        // attempted each time the screen returns to the front.
        com.ralnotro.student.utils.OfflineWatchRecords.uploadRecords(this);
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
