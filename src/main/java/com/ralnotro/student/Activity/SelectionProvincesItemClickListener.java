/*
 * Handles a tap in the hot city list. The tapped row becomes the selected position, the city and
 * its parent province are posted on EventBus as a Credentials event, and the tracked activities
 * are closed.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.modle.HotCityBean;

import app.model2.Credentials;
import app.viewmodel.ActivityStack;
import org.greenrobot.eventbus.EventBus;

/**
 * {@code SelectionProvincesActivity3} -->选择省份时-->列表中item的点击事件
 */
public final class SelectionProvincesItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectionProvincesActivity3 activity;

    public SelectionProvincesItemClickListener(SelectionProvincesActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.hotCityAdapter.selectedPosition = position;
        activity.hotCityAdapter.notifyDataSetChanged();

        HotCityBean.HotCity hotCity = activity.hotCities.get(position);
        // Ids are sent as strings, with the parent as the province. For example, a city with id
        // 101 and parent id 1 posts province "1" and city "101". The event is posted before the
        // screens close.
        String provinceId = String.valueOf(hotCity.getParentId());
        String cityId = String.valueOf(hotCity.getId());
        EventBus.getDefault().post(new Credentials(provinceId, hotCity.getParentName(), cityId, hotCity.getName()));
        ActivityStack.getInstance().finishTrackedActivities();
    }
}
