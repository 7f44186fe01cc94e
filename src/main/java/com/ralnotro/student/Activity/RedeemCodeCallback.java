/*
 * Handles the reply to a redeem-code lookup on RedeemCenterActivity. Errors and failed or non-200
 * replies only show a toast. Otherwise the goods are stored on the activity. Type 0 goods that
 * need no shipping are exchanged at once, and type 0 goods that ship show the choice panel with
 * the address area. Other types show the specification list, with fresh sections, SKU map and
 * selections, and a ProductAdapter when there are sections.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.ExchangeGoodsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

import app.ui2.AppUtils;

public final class RedeemCodeCallback extends DialogCallback {
	public final RedeemCenterActivity activity;

	public RedeemCodeCallback(RedeemCenterActivity activity, Activity activity2) {
		super(activity2);

		this.activity = activity;
	}

	@Override
	public void onError(HttpResult<String> webResponse) {
		// The base DialogCallback error handling runs before the retry toast.
		super.onError(webResponse);

		android.widget.Toast.makeText(activity.getApplicationContext(), "查询异常，请稍后重试",
		android.widget.Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(HttpResult<String> bean) {
		final String responseData = bean.data;
		final Gson gson = new Gson();

		ExchangeGoodsResponse exchangeGoodsResponse = null;
		// A JSON syntax error leaves the response null, and the check below turns that into the
		// "查询兑换码失败" toast.
		try {
			exchangeGoodsResponse = gson.fromJson(responseData, ExchangeGoodsResponse.class);
		} catch (JsonSyntaxException e1) {
			e1.printStackTrace();
		}

		RedeemCenterActivity act = activity;
		if (exchangeGoodsResponse == null || exchangeGoodsResponse.getCode() != 200) {
			Toast.makeText(act.getApplicationContext(), exchangeGoodsResponse == null ? "查询兑换码失败" :
					exchangeGoodsResponse.getMsg(), Toast.LENGTH_SHORT).show();

			return;
		}

		// A 200 reply must carry data, because getGoodsType is then called on it without a null
		// check.
		act.goods = exchangeGoodsResponse.getData();
			// 无规格
		if (act.goods.getGoodsType() == 0) {
			act.selectedSku = act.goods.getGoodsInfo();
				// isShip 0 submits the exchange with no further screen; any other value asks for
				// an address first.
				if (act.selectedSku.getIsShip() == 0) {
					act.submitExchange();  // 直接兑换
				} else {
				// 隐藏输入兑换码, 显示选择规格弹窗
				AppUtils.hideKeyboard(act);
				act.llRedeemCode.setVisibility(View.GONE);
				act.rvSpecification.setVisibility(View.GONE);
				act.llChoiceSpecifications.setVisibility(View.VISIBLE);

				act.showAddressArea(true);
				// An address id of -1 means none is chosen and selects confirm style 2; any real
				// id selects style 1.
				if (act.userAddressId != -1) {
					act.setConfirmStyle(1);
				} else {
					act.setConfirmStyle(2);
				}
			}
		} else {
			// 隐藏输入兑换码, 显示选择规格弹窗
			AppUtils.hideKeyboard(act);
			act.llRedeemCode.setVisibility(View.GONE);
			act.rvSpecification.setVisibility(View.VISIBLE);
			act.llChoiceSpecifications.setVisibility(View.VISIBLE);
			// For goods with specifications the address area is hidden at this point, unlike the
			// shipping branch above.
			act.llAddressArea.setVisibility(View.GONE);
			act.sections = act.goods.getSpecificationsItems();
			act.skuMap = act.goods.getGoodsInfoMap();
			// Selections are reset on every lookup, so choices from an earlier code do not carry
			// over.
			act.selectedPositions = new HashMap<>();
			// With no sections, the list is shown but no new adapter is set on it.
			if(act. sections != null && act.sections.size()>0){
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(act);
				linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置垂直显示
				act.rvSpecification.setLayoutManager(linearLayoutManager);

				// 设置adapter
				RedeemCenterActivity.ProductAdapter productAdapter = act.new ProductAdapter(act.sections);
				act.rvSpecification.setAdapter(productAdapter);
			}
		}
	}
}
