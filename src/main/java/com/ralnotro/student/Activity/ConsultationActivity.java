/*
 * Guide screen for one article category. onCreate binds the views, reads categoryId from the
 * Intent and requests that category's guide. The reply is handed to ConsultationCallback2, which
 * receives this activity twice.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.WechatResponse;

import app.listeners.BaseActivity2;

public class ConsultationActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    public long categoryId;
    public WechatResponse.WechatInfo consultationInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation);
        ButterKnife.bind(this);

        // A missing extra gives 0, and the request is then sent with categoryId 0.
        categoryId = getIntent().getLongExtra("categoryId",0);

        HttpParams params = new HttpParams();
        params.put("categoryId",categoryId);
        GetRequest request = ImageRequests.get("https://api.ralnotro.org.cn/api/beet/articles/category/guide", params);
        // Tags the request with this activity, so OkGo can find or cancel it by that tag.
        request.tag(this);
        request.execute(new ConsultationCallback2(this,this));

    }

}
