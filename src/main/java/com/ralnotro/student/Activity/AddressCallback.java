/*
 * Handles the response of an update-time request and then fetches the area list, using a cache key
 * built from that update time. When the area list arrives, from the network or the cache, the
 * inner callback parses it into province, city and district nodes. It fills the activity's
 * parallel name lists and opens a three-column picker preselected from stored positions. Any
 * non-200 code at either step shows the server message as a toast instead.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CategoryNode;
import apimodel.CodeMsgResponse;
import apimodel.UpdateTimeResponse;
import text.StringUtils2;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.modle.AddressPickerBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;

import org.json.JSONArray;

public final class AddressCallback extends DialogCallback {
    public final AddressActivity activity;

    /**
     * The first argument is the activity whose fields and toasts this callback uses; the second is
     * only handed to the DialogCallback superclass.
     */
    public AddressCallback(AddressActivity addressActivitycd, AddressActivity addressActivity) {
        super(addressActivity);
        activity = addressActivitycd;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        UpdateTimeResponse updateTimeResponse = new Gson().fromJson(response.data, UpdateTimeResponse.class);
        if (updateTimeResponse.getCode() == 200)
        {
            if (updateTimeResponse.getData() != null)
            {
                // Because the cache key includes this time, an unchanged time reuses the cached
                // area list, and a new time forces a fresh download.
                long timestamp = updateTimeResponse.getData().getUpdateTime();
                // 以更新时间作为缓存 key，未变化时优先使用缓存
                ImageRequests.get("https://files.example/App/json/area.json", new HttpParams()).tag(this).cacheKey("Key" + timestamp).cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).execute(new DialogCallback(activity)
                {
                    // The server body is parsed twice: once as a plain code and message, and then,
                    // only on code 200, as the full address model.
                    @Override
                    public void onSuccess(HttpResult<String> response)
                    {
                      Gson gson = new Gson();
                      CodeMsgResponse codeMsgResponse = gson.fromJson(response.data, CodeMsgResponse.class);
                      if (codeMsgResponse.getCode() == 200)
                      {
                        AddressPickerBean addressPickerBean = gson.fromJson(response.data, AddressPickerBean.class);
                        if ((addressPickerBean != null) && (addressPickerBean.getData() != null))
                        {
                          // The data is written back to JSON and read as a JSONArray so that each
                          // element can be converted to a CategoryNode one by one.
                          String str = gson.toJson(addressPickerBean.getData());
                          // 将地区 JSON 数组逐项解析为节点
                          ArrayList<CategoryNode> nodes = new ArrayList<>();
                          // If parsing fails partway, the error is only printed, and the nodes
                          // parsed before the failure are still used below. For example, a failure
                          // at the third element leaves two provinces.
                          try {
                            JSONArray jsonArray = new JSONArray(str);
                            Gson nodeGson = new Gson();
                            for (int i = 0; i < jsonArray.length(); i++) {
                              nodes.add(nodeGson.fromJson(jsonArray.optJSONObject(i).toString(), CategoryNode.class));
                            }
                          } catch (Exception e) {
                            e.printStackTrace();
                          }
                          // Both fields point at the same list, so the picker's first column and
                          // the source of the name lists are one object.
                          activity.addressList = nodes;
                          activity.addressItems = activity.addressList;
                          // The name lists are appended to, not cleared, so they must be empty
                          // beforehand to stay index-aligned with addressList. Index i in every
                          // list refers to the same province.
                          for (int i = 0; i < activity.addressList.size(); i++) {
                            ArrayList<String> arrayList1 = new ArrayList<>();
                            ArrayList<ArrayList<String>> arrayList2 = new ArrayList<>();
                            for (int j = 0; j < activity.addressList.get(i).getChildren().size(); j++) {
                              arrayList1.add(activity.addressList.get(i).getChildren().get(j).getName());
                              ArrayList<String> arrayList = new ArrayList<>();
                              // A city with no districts gets one empty name so the third column
                              // still has an entry. For example, cities A with districts d1 and
                              // d2, and B with none, give [A, B] and [[d1, d2], [""]].
                              if (activity.addressList.get(i).getChildren().get(j).getChildren().size() == 0)
                                arrayList.add("");
                              for (int k = 0; k < activity.addressList.get(i).getChildren().get(j).getChildren().size(); k++)
                                arrayList.add(activity.addressList.get(i).getChildren().get(j).getChildren().get(k).getName());
                              arrayList2.add(arrayList);
                            }
                            activity.nameGroups.add(arrayList1);
                            activity.nestedNameGroups.add(arrayList2);
                          }

                          // The listener receives the user's final selection from the picker.
                          e7.OptionsPickerView.Builder builder = new e7.OptionsPickerView.Builder(activity, new AddressPickerListener(activity));
                          builder.e = "选择省市";
                          builder.l = Color.BLACK;
                          builder.k = Color.BLACK;
                          builder.h = 14;
                          builder.j = false;
                          builder.f = Color.parseColor("#f7f7f7");
                          builder.g = Color.WHITE;
                          builder.l = Color.LTGRAY;
                          builder.i = 20;
                          // 读取保存的三级选项位置
                          int option1 = StringUtils2.getInt("options1", 0);
                          int option2 = StringUtils2.getInt("options2", 0);
                          int option3 = StringUtils2.getInt("options3", 0);
                          builder.m = option1;
                          builder.n = option2;
                          builder.o = option3;
                          e7.OptionsPickerView picker = new e7.OptionsPickerView<>(builder);
                          // The three lists are passed together and must share indexes:
                          // addressItems[i] owns nameGroups[i], and nameGroups[i][j] owns
                          // nestedNameGroups[i][j].
                          picker.q.setPicker(activity.addressItems, activity.nameGroups, activity.nestedNameGroups);
                          picker.c();
                          picker.show();
                        }
                      } else {
                        activity.showToast(codeMsgResponse.getMsg());

                      }
                    }

                    // A cached body takes the same path as a network body, so the picker opens
                    // without a request when the key is already cached.
                    @Override
                    public void onCacheSuccess(HttpResult<String> response) {
                      onSuccess(response);
                    }
                });
            }
        } else {
            // Only a non-200 code reaches this toast; a 200 response with null data does nothing
            // at all.
            activity.showToast(updateTimeResponse.getMsg());
        }
    }

}
