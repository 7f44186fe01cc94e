/*
 * Builds the province picker from a server reply. It parses the list and stores it, then maps each
 * entry to a ProvinceBean tagged with one of three group titles chosen by its first spell. It then
 * sets up a four-column grid with a header decoration, an adapter and a click listener. Whatever
 * the reply, it then increments pageMode and calls restoreSelection, so both run even when no list
 * was built.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.CityHeadViewProvider;
import app.listeners.ProvinceTitleProvider;

import com.google.gson.Gson;
import com.ralnotro.student.modle.ProvinceBean;
import com.ralnotro.student.modle.ProvinceListBean;

import java.util.ArrayList;
import java.util.List;

import app.net.DialogCallback;

public final class AreaListCallback extends DialogCallback {
    public final SelectionProvincesActivity2 activity;

    public AreaListCallback(SelectionProvincesActivity2 activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        ProvinceListBean bean = new Gson().fromJson(response.data, ProvinceListBean.class);
        List<ProvinceListBean.ProvinceItem> data = bean.getData();
        SelectionProvincesActivity2 activity = this.activity;
        // A null or empty list shows the server message as a toast instead of building the grid.
        if (data != null && bean.getData().size() > 0) {
            activity.provinceGroups = bean.getData();
            // A fresh list is made for each reply, so a repeated reply replaces the entries
            // instead of appending to them.
            activity.provinceList = new ArrayList<>();
            // Group the provinces by their initial letter
            for (int i = 0; i < activity.provinceGroups.size(); i++) {
                // contains tests for a substring, so a first spell of "B" falls in the first group
                // and "K" in the second. Anything found in neither string, such as "S" or "Y",
                // falls to the third group.
                if ("ABCDEFG".contains(activity.provinceGroups.get(i).getFirstSpell())) {
                    ProvinceBean provinceBean = new ProvinceBean();
                    provinceBean.setTitle("A-B-C-F-G");
                    provinceBean.setId(activity.provinceGroups.get(i).getId());
                    provinceBean.setName(activity.provinceGroups.get(i).getName());
                    activity.provinceList.add(provinceBean);
                } else if ("HIJKLMNOPQ".contains(activity.provinceGroups.get(i).getFirstSpell())) {
                    ProvinceBean provinceBean = new ProvinceBean();
                    provinceBean.setTitle("H-J-L-N-Q");
                    provinceBean.setId(activity.provinceGroups.get(i).getId());
                    provinceBean.setName(activity.provinceGroups.get(i).getName());
                    activity.provinceList.add(provinceBean);
                } else {
                    ProvinceBean provinceBean = new ProvinceBean();
                    provinceBean.setTitle("S-T-X-Y-Z");
                    provinceBean.setId(activity.provinceGroups.get(i).getId());
                    provinceBean.setName(activity.provinceGroups.get(i).getName());
                    activity.provinceList.add(provinceBean);
                }
            }
            // The decoration gets the entry count and a header view provider so it can draw the
            // group titles above their rows.
            ProvinceTitleProvider decoration = new ProvinceTitleProvider(activity, activity.provinceList.size());
            decoration.headerProvider = new CityHeadViewProvider(activity);
            // Four provinces per grid row.
            GridLayoutManager manager = new GridLayoutManager(activity, 4);
            activity.rvList.addItemDecoration(decoration);
            activity.rvList.setLayoutManager(manager);
            activity.rvList.setNestedScrollingEnabled(false);
            SelectionProvincesActivity2.ProvinceAdapter adapter = activity.provinceAdapter = activity.new ProvinceAdapter(activity.provinceList);
            activity.rvList.setAdapter(adapter);
            // The click listener is set on the adapter that was just stored in provinceAdapter,
            // after it is attached to the list.
            activity.provinceAdapter.setOnItemClickListener(new ProvinceItemClickListener(activity));
        } else {
            Toast.makeText(activity.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // Runs for both the built list and the toast branch, and always before restoreSelection.
        activity.pageMode++;
        SelectionProvincesActivity2.restoreSelection(activity);
    }
}
