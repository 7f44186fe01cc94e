/*
 * Lists the courses of one subject. onCreate reads subjectId and calls initData, which fetches the
 * subject's name and tags. On success it builds a horizontal tag strip, marks the first tag
 * checked and loads goods for that tag's id; with no tags it hides the strip and loads goods for
 * tag 0. loadGoodsList posts the subject, the tag and any stored exam province and city, then
 * fills the course list. A failed subject request shows the network error view, and onRetry
 * repeats initData.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.BoutiqueTagAdapter;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.BoutiqueTagBean;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.ActivityActionHandler;
import app.listeners.BaseErrorViewActivity;
import app.clicks.ClickDispatcher;
import app.room.MultiCallback;
import app.logging.LogHelper;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import text.StringUtils2;

public class BoutiqueActivity extends BaseErrorViewActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the intent, with 0 when the extra is absent; used in the subject URL, its
     * parameters and the goods-list body.
     */
    public long subjectId;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitile)
    TextView tvTitile;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rvBoutiqueTagList)
    RecyclerView rvBoutiqueTagList;
    @BindView(R.id.rvBoutiqueList)
    RecyclerView rvBoutiqueList;

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_boutique;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.white, true);
        ButterKnife.bind(this);
        subjectId = getIntent().getLongExtra("subjectId", 0);

        // 设置通用actionbar
        ivBack.setVisibility(View.VISIBLE);
        // Taps on the back arrow go to ClickDispatcher with action code 19.
        ivBack.setOnClickListener(new ClickDispatcher(this, 19));
        tvTitile.setVisibility(View.VISIBLE);


        // 获取精品课程数据
        initData();
    }

    @Override
    public final void onRetry() {
        initData();
    }

    /**
     * 加载精品课程列表
     */
    public final void initData() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("subjectId", subjectId);

        // subjectId appears both in the path and as a request parameter; e.g. 7 requests
        // .../subject/7 with subjectId=7.
        GetRequest<String> request = ImageRequests.get("https://api.portal.example/api/chili/subject/" + subjectId, httpParams);
        request.tag(this).execute(new DialogCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> result) {
                String data = result.data;
                // The error view is cleared as soon as any response arrives, before the body's own
                // code is checked.
                showNormalView();

                BoutiqueTagBean bean = new Gson().fromJson(result.data, BoutiqueTagBean.class);
                // Only a body code of 200 is treated as success; any other code shows the server's
                // msg as a toast. With a null data field the screen keeps its empty list and no
                // goods are requested.
                if (bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        BoutiqueTagBean.SubjectData subjectData = bean.getData();
                        tvTitile.setText(subjectData.getSubjectName());
                        if (subjectData.getTags() != null) {
                            // A null tag list and an empty one are handled the same way: the strip
                            // is hidden and goods are requested with tag id 0.
                            if (!subjectData.getTags().isEmpty()) {
                                rvBoutiqueTagList.setVisibility(View.VISIBLE);
                                List<BoutiqueTagBean.SubjectData.TagItem> tagItems = subjectData.getTags();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(BoutiqueActivity.this);
                                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                rvBoutiqueTagList.setLayoutManager(layoutManager);
                                BoutiqueTagAdapter adapter = new BoutiqueTagAdapter(tagItems);
                                rvBoutiqueTagList.setAdapter(adapter);
                                // Tag taps go to ActivityActionHandler, which receives the same
                                // list and adapter so it can change the selection.
                                adapter.setOnItemClickListener(new ActivityActionHandler(BoutiqueActivity.this, tagItems, adapter));
                                BoutiqueTagBean.SubjectData.TagItem item = tagItems.get(0);
                                // The first tag is marked as selected, and its id decides the
                                // initial goods request.
                                item.setChecked(true);
                                loadGoodsList(item.getId());
                            } else {
                                rvBoutiqueTagList.setVisibility(View.GONE);
                                loadGoodsList(0);
                            }
                        } else {
                            rvBoutiqueTagList.setVisibility(View.GONE);
                            loadGoodsList(0);
                        }
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }


            @Override
            public final void onError(HttpResult<String> result) {
                super.onError(result);
                // The error view replaces the content; its retry goes through onRetry back to
                // initData.
                showNetworkErrorView();
            }
        });


    }

    /**
     * 加载商品列表数据
     */
    public final void loadGoodsList(long tagId) {
        // Values that resolve to an empty string are left out of the body. For example, province
        // "11" with an empty city sends subjectId, subjectTagId and examProvinceId only.
        String examProvinceId = LogHelper.resolveString("examProvinceId", "");
        String examCityId = LogHelper.resolveString("examCityId", "");
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subjectId);
        map.put("subjectTagId", tagId);
        if (!TextUtils.isEmpty(examProvinceId)) {
            map.put("examProvinceId", examProvinceId);
        }
        if (!TextUtils.isEmpty(examCityId)) {
            map.put("examCityId", examCityId);
        }
        String jsonParams = StringUtils2.toJson(map);
        PostRequest request = new LoggedPostRequest("https://api.portal.example/api/chili/subject/goods/list", jsonParams);
        request.tag(this).execute(new CourseCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> result) {
                String data = result.data;
                CourseListBean bean = new Gson().fromJson(result.data, CourseListBean.class);

                if (bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        List<CourseListBean.DataBean> goodsItems = bean.getData();
                        // A new adapter is set even for an empty list, so switching to an empty
                        // tag clears the previous courses while the empty text shows.
                        if (goodsItems == null || goodsItems.isEmpty()) {
                            // 数据为空
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            tvEmpty.setVisibility(View.GONE);
                        }
                        // Nested scrolling is turned off so this list does not start nested
                        // scrolling with an enclosing scroll parent.
                        rvBoutiqueList.setNestedScrollingEnabled(false);
                        rvBoutiqueList.setLayoutManager(new LinearLayoutManager(BoutiqueActivity.this));
                        Course2Adapter adapter = new Course2Adapter(goodsItems);
                        rvBoutiqueList.setAdapter(adapter);
                        // Here this is the CourseCallback, whose outerContext is the activity that
                        // MultiCallback receives together with the list.
                        adapter.setOnItemClickListener(new MultiCallback(4, this, goodsItems));
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /** The goods-list request's callback; its item clicks open screens from outerContext. */
    public abstract static class CourseCallback extends DialogCallback {
        /**
         * The activity passed to DialogCallback is kept as a Context, because anonymous subclasses
         * are not Contexts and need one to pass to listeners.
         */
        public final android.content.Context outerContext;

        public CourseCallback(android.app.Activity activity) {
            super(activity);
            this.outerContext = activity;
        }
    }
}
