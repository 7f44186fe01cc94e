/*
 * Shows the retake screen and asks the server to confirm it as soon as the screen is created.
 * onCreate reads courseId, activityId and type from the intent and sets up the back arrow and the
 * title. It then puts courseId and activityId into a map, turns the map into JSON with Gson, and
 * sends that JSON in a LoggedPostRequest tagged with this activity. The response goes to
 * AgreementInfoCallback, which is given this activity.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apimodel.WechatContactResponse;
import app.listeners.BaseActivity2;
import butterknife.BindView;
import butterknife.ButterKnife;
import handlers.ClickHandler;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;
import java.util.Map;

public class AgreementRevisited2Activity extends BaseActivity2 {

    /**
     * Fallback for the long and int extras, so a missing id becomes 0L and is still sent in the
     * request body.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.tv_titile)
    TextView tvTitile;//标题
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;//头像
    @BindView(R.id.tv_nickname)
    TextView tvNickname;//昵称
    @BindView(R.id.tv_wechat)
    TextView tvWechat;//微信账号
    @BindView(R.id.iv_qc)
    ImageView ivQc;//二维码
    @BindView(R.id.tv_save)
    TextView tvSave;//保存二维码

    /**
     * Both ids are read once in onCreate and sent only in the single request made there.
     */
    public long courseId, activityId;
    public int type;
    public Bitmap qrBitmap;
    public WechatContactResponse.WechatContact shareHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_revisited2);
        ButterKnife.bind(this);
        courseId = getIntent().getLongExtra("courseId", DEFAULT_INT);
        activityId = getIntent().getLongExtra("activityId", DEFAULT_INT);
        type = getIntent().getIntExtra("type", DEFAULT_INT);
        ivBack.setVisibility(View.VISIBLE);
        // The back arrow's behaviour lives in ClickHandler, selected by the code 10 passed with
        // this activity.
        ivBack.setOnClickListener(new ClickHandler(this, 10));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("我要重修");
        // A HashMap does not keep insertion order, so the two keys can appear in either order in
        // the JSON. For example, courseId 5 and activityId 7 serialize to an object with
        // "courseId":5 and "activityId":7, and Gson writes the Long values as JSON numbers.
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("activityId", activityId);
        // The request starts in onCreate, not onResume, so it runs once for each time the activity
        // is created.
        String json = new Gson().toJson(params);
        ((PostRequest) new LoggedPostRequest("https://api.learning.example/api/celery/courseAgreement/rebuildConfirm", json).tag(this))
                .execute(new AgreementInfoCallback(this, this));
    }


}
