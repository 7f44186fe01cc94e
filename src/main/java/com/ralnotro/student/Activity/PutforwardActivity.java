/*
 * Shows a user's scholarship for one course activity and lets them link WeChat before withdrawing.
 * onCreate reads courseId and scholarshipActivityId from the intent, sets up the header and calls
 * initData. initData requests the user's take info and, on a 200 code, fills in the amount, the
 * binding label and the withdraw button. Tapping an unbound label starts authorization through
 * ShareLoginClickListener, and authListener turns a WeChat result with an openid into a bind
 * request. Activity results are forwarded to the share SDK, which is released on destroy.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import apimodel.ScholarshipResponse2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.StringUtils;

import java.util.Map;

import maps.MapUtils;

import app.net.DialogCallback;

import app.net.response.HttpResult;

import app.listeners.BaseActivity2;
import app.listeners.RefreshDataCallback;
import app.listeners.ShareLoginClickListener;
import app.listeners.WithdrawClickListener;

public class PutforwardActivity extends BaseActivity2 {
	/**
	 * Fallback for absent extras, so a missing id is sent to the server as 0.
	 */
	private static final int DEFAULT_ZERO = 0;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_titile)
	TextView tvTitile;
	@BindView(R.id.line)
	View line;
	@BindView(R.id.topLinearLayout)
	RelativeLayout topLinearLayout;
	@BindView(R.id.tv_bind)
	TextView tvBind;
	@BindView(R.id.tv_ok)
	TextView tvOk;
	@BindView(R.id.tv_money_open)
	TextView tvMoneyOpen;
	/**
	 * Set only by a successful initData response; until then they hold null and false.
	 */
	public String moneyOpen;
	public boolean isBound;
	public boolean withdrawSuccess;

	public long courseId;
	public long scholarshipActivityId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_putforward);
		ButterKnife.bind(this);

		Intent intent = getIntent();
		courseId = intent.getLongExtra("courseId", DEFAULT_ZERO);
		scholarshipActivityId = intent.getLongExtra("scholarshipActivityId", DEFAULT_ZERO);

		topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		line.setBackgroundColor(Color.parseColor("#e4e4e4"));
		ivBack.setVisibility(View.VISIBLE);
		tvTitile.setVisibility(View.VISIBLE);
		tvTitile.setText("奖学金提现授权");

		initData();
	}

	public void initData() {
		HttpParams params = new HttpParams();
		params.put("courseId", courseId);
		params.put("scholarshipActivityId", scholarshipActivityId);
		GetRequest<String> request = ImageRequests.get("https://api.haoxueyuan.example/api/celery/scholarship/userTakeInfo", params);
		request.tag(this);
		request.execute(new DialogCallback(this) {
			@Override
			public void onSuccess(HttpResult<String> simpleResponse) {
				Gson gson = new Gson();
				// The payload arrives as a JSON string and is parsed here. Any code other than 200
				// shows the message and leaves every view as laid out.
				ScholarshipResponse2 response = gson.fromJson(simpleResponse.data, ScholarshipResponse2.class);
				if (response.getCode() != 200) {
					showToast(response.getMsg());
					return;
				}
				// With no data, nothing is filled in and tvOk gets no click listener.
				if (response.getData() != null) {
					ScholarshipResponse2.ScholarshipData data = response.getData();
					moneyOpen = data.getUserScholarshipMoney();
					withdrawSuccess = data.isTaked();
					isBound = data.isWxOauthBinded();
					tvMoneyOpen.setText(moneyOpen);
					if (!isBound) {
						tvBind.setText("未绑定");
						tvBind.setOnClickListener(new ShareLoginClickListener(PutforwardActivity.this));
					} else {
						tvBind.setText("已绑定");
						tvBind.setClickable(false);
					}
					// Only the label and background depend on withdrawSuccess; the same listener
					// is attached in either case.
					if (withdrawSuccess) {
						tvOk.setText("提现成功");
						tvOk.setBackgroundResource(R.drawable.putforward_ok_bg);
					} else {
						tvOk.setText("立即提现");
						tvOk.setBackgroundResource(R.drawable.default_button_background_selector);
					}
					tvOk.setOnClickListener(new WithdrawClickListener(PutforwardActivity.this));
				}
			}
		});
	}

	public UMAuthListener authListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			showProgressDialog();
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			dismissProgressDialog();
			// The dialog is dismissed before this check, so a null result never leaves it showing.
			if (data == null) return;
			// openId comes straight from the result map and is null when that map has no openid
			// entry.
			String openId = data.get("openid");
			// Results from any other platform are ignored once the dialog has closed.
			if (platform == SHARE_MEDIA.WEIXIN) {
				// An errcode in the result reports the authorization failure. Otherwise the openid
				// is sent for binding.
				if (data.get("errcode") != null) {
					Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
				} else {
					weixinBinding(openId);
				}
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			dismissProgressDialog();
			Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			dismissProgressDialog();
			Toast.makeText(getApplicationContext(), "取消了授权", Toast.LENGTH_SHORT).show();
		}
	};

	private void weixinBinding(String openId) {
		// Builds a JSON body of appId and openId and posts it; RefreshDataCallback handles the
		// reply.
		String body = StringUtils.toJson(MapUtils.mapOf("appId", "YOUR_WX_APP_ID", "openId", openId));
		((PostRequest) new LoggedPostRequest("https://api.haoxueyuan.example/api/celery/scholarship/weiXinBind",
				body).tag(this)).execute(new RefreshDataCallback(this, this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding lets the share SDK complete an authorization that returns through an activity
		// result.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		UMShareAPI.get(this).release();
	}


	@OnClick({R.id.iv_back})
	public void onViewClicked() {
		finish();
	}

}
