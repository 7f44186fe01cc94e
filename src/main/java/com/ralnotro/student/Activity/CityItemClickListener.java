/*
 * Handles a tap on a row of the city list. The row is marked as selected in the adapter, and the
 * matching area is posted to the areaSave endpoint as a JSON body holding provinceId and cityId.
 * The tapped index is used both for the adapter's selectedPosition and for the activity's
 * provinceList, so the two lists must keep the same order. ProvinceSaveCallback receives the city
 * id and name to handle the reply.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import app.listeners.ProvinceSaveCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;

public final class CityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectionCityActivity2 activity;
    public final SelectionCityActivity2.CityAdapter adapter;

    public CityItemClickListener(SelectionCityActivity2 activity, SelectionCityActivity2.CityAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {

        int dispatchCommand = i;

        SelectionCityActivity2.CityAdapter commandDispatcher = this.adapter;
        // notifyDataSetChanged rebinds every row against the new selectedPosition, not only the
        // tapped one.
        commandDispatcher.selectedPosition = dispatchCommand;
        commandDispatcher.notifyDataSetChanged();

        SelectionCityActivity2 selectionCityActivity2 = this.activity;

        // The id is turned into a string, so cityId goes into the JSON as a string while
        // provinceId keeps the type of examProvinceId.
        String cityName = String.valueOf(selectionCityActivity2.provinceList.get(dispatchCommand).getId());

        String str = selectionCityActivity2.provinceList.get(dispatchCommand).getName();

        HashMap hashMap = new HashMap();
        hashMap.put("provinceId", selectionCityActivity2.examProvinceId);
        hashMap.put("cityId", cityName);
        // The request is tagged with the activity, which lets OkGo requests be found or cancelled
        // by that tag.
        String postRequestBody = new Gson().toJson(hashMap);
        ((PostRequest) new LoggedPostRequest("https://api.campus.example/api/graft/user/areaSave", postRequestBody).tag(selectionCityActivity2)).execute(new ProvinceSaveCallback(selectionCityActivity2, selectionCityActivity2, cityName, str));
    }
}
