/*
 * Handles the province-list response for SelectionProvincesActivity3. It parses the JSON, maps
 * each province into one of three lettered sections by its first spelling, and stores the result
 * in provinceList. It then shows the list in a 4-column grid. A TabTitleAdapter item decoration
 * draws the section headers, and item clicks go to CallbackDispatcher id 5.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callbacks.CallbackDispatcher;
import app.listeners.GridHeaderProvider;
import app.listeners.TabTitleAdapter;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralnotro.student.modle.ProvinceBean;
import com.ralnotro.student.modle.ProvinceListBean;

import java.util.ArrayList;

public final class ProvinceListCallback extends DialogCallback {

    private final SelectionProvincesActivity3 activity;

    public ProvinceListCallback(SelectionProvincesActivity3 selectionProvincesActivity2, Activity activity) {
        super(activity);
        this.activity = selectionProvincesActivity2;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        String data = result.data;
        Gson gson = new Gson();
        ProvinceListBean bean = gson.fromJson(result.data, ProvinceListBean.class);
        // There is no response-code check. Null or empty data shows the message as a toast and
        // returns, leaving the list unchanged.
        if (bean.getData() == null || bean.getData().size() <= 0) {
            this.activity.showToast(bean.getMsg());
            return;
        }
        SelectionProvincesActivity3 activity = this.activity;
        activity.provinceGroups = bean.getData();
        // provinceList is rebuilt from scratch, so each successful response replaces the previous
        // entries instead of adding to them.
        this.activity.provinceList = new ArrayList();
        for (int i = 0; i < this.activity.provinceGroups.size(); i++) {
            // String.contains tests whether the first spelling occurs within the letter run. For
            // example, "B" goes to the first section, "L" to the second, and "S" or any letter not
            // in either run to the third. An empty first spelling matches the first run, because
            // every string contains "".
            if ("ABCDEFG".contains(this.activity.provinceGroups.get(i).getFirstSpell())) {
                ProvinceBean provinceBean = new ProvinceBean();
                // The section titles name only some of the letters each run covers.
                provinceBean.setTitle("A-B-C-F-G");
                provinceBean.setId(this.activity.provinceGroups.get(i).getId());
                provinceBean.setName(this.activity.provinceGroups.get(i).getName());
                this.activity.provinceList.add(provinceBean);
            } else if ("HIJKLMNOPQ".contains(this.activity.provinceGroups.get(i).getFirstSpell())) {
                ProvinceBean provinceBean2 = new ProvinceBean();
                provinceBean2.setTitle("H-J-L-N-Q");
                provinceBean2.setId(this.activity.provinceGroups.get(i).getId());
                provinceBean2.setName(this.activity.provinceGroups.get(i).getName());
                this.activity.provinceList.add(provinceBean2);
            } else {
                ProvinceBean provinceBean3 = new ProvinceBean();
                provinceBean3.setTitle("S-T-X-Y-Z");
                provinceBean3.setId(this.activity.provinceGroups.get(i).getId());
                provinceBean3.setName(this.activity.provinceGroups.get(i).getName());
                this.activity.provinceList.add(provinceBean3);
            }
        }
        // The decoration is given the item count and a GridHeaderProvider for the activity, which
        // supplies the header for each position.
        TabTitleAdapter tabTitleAdapter = new TabTitleAdapter(this.activity, this.activity.provinceList.size());
        tabTitleAdapter.headerProvider = new GridHeaderProvider(this.activity);
        // Four provinces per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 4);
        this.activity.rvList.addItemDecoration(tabTitleAdapter);
        this.activity.rvList.setLayoutManager(gridLayoutManager);
        this.activity.rvList.setNestedScrollingEnabled(false);
        // ProvinceGridAdapter is an inner class, so it is created through the activity instance.
        BaseQuickAdapter baseQuickAdapter = this.activity.new ProvinceGridAdapter(this.activity.provinceList);
        this.activity.rvList.setAdapter(baseQuickAdapter);
        // The dispatcher gets the adapter as well as the activity, so the handler can read the
        // clicked item.
        baseQuickAdapter.setOnItemClickListener(new CallbackDispatcher(5, this.activity, baseQuickAdapter));
    }
}
