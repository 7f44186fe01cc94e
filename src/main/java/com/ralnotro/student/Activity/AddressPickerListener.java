/*
 * Handles a three-level option picker selection. It saves the three chosen indices under the keys
 * options1, options2 and options3, looks up the matching province, city and county names and ids
 * on the activity, and writes a readable address into the activity's address text view.
 */
package com.ralnotro.student.Activity;

import java.util.ArrayList;

import app.picker.OptionPicker;
import app.ui2.PrefsStore;

public final class AddressPickerListener implements OptionPicker.OnSelectListener {
    public final AddressActivity activity;

    public AddressPickerListener(AddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Each index is taken relative to the level above: options2 is a city under province options1,
     * and options3 is a county under that city. All three must be valid positions in every list
     * they index.
     */
    @Override
    public final void onSelect(int options1, int options2, int options3) {
        PrefsStore.getInstance().getClass();
        PrefsStore.putInt("options1", options1);
        PrefsStore.getInstance().getClass();
        PrefsStore.putInt("options2", options2);
        PrefsStore.getInstance().getClass();
        PrefsStore.putInt("options3", options3);
        AddressActivity activity = this.activity;
        // Names come from the flat name lists, while the ids below come from the nested item tree.
        // Both structures are indexed with the same positions, so they must keep the same order
        // for names and ids to match.
        activity.provinceName = activity.addressItems.get(options1).getName();
        activity.cityName = (String) ((ArrayList) activity.nameGroups.get(options1)).get(options2);
        activity.countyName = (String) ((ArrayList) ((ArrayList) activity.nestedNameGroups.get(options1)).get(options2)).get(options3);
        activity.provinceId = activity.addressItems.get(options1).getId();
        activity.cityId = activity.addressItems.get(options1).getChildren().get(options2).getId();
        activity.countyId = activity.addressItems.get(options1).getChildren().get(options2).getChildren().get(options3).getId();

        // 直辖市只显示市名和区县
        String pickedCity = activity.addressItems.get(options1).getName();
        // For the four municipalities the city name is left out of the label. Picking a county
        // under 北京市 shows 北京市, a space and the county name. Any other province shows province,
        // city and county separated by single spaces.
        String baseName = ("北京市".equals(pickedCity) || "上海市".equals(pickedCity) || "天津市".equals(pickedCity) || "重庆市".equals(pickedCity))
                ? activity.addressItems.get(options1).getName() + " " + (String) ((ArrayList) ((ArrayList) activity.nestedNameGroups.get(options1)).get(options2)).get(options3)
                : activity.addressItems.get(options1).getName() + " " + (String) ((ArrayList) activity.nameGroups.get(options1)).get(options2) + " "
                + (String) ((ArrayList) ((ArrayList) activity.nestedNameGroups.get(options1)).get(options2)).get(options3);
        activity.tvAddress.setText(baseName);
    }
}
