/*
 * Handles a tap on a province in the selection screen. The tap clears any hot city choice and
 * highlights the tapped row. For most provinces it then opens SelectionCityActivity2 to pick a
 * city. For seven listed regions with no city step, it saves the area at once through saveArea
 * with a derived city id.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONObject;

public final class ProvinceItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SelectionProvincesActivity2 activity;

    public ProvinceItemClickListener(SelectionProvincesActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectionProvincesActivity2 self = activity;
        int defaultCode = SelectionProvincesActivity2.DEFAULT_CODE;

        // Passing -1 to selectHotCity clears that choice, so only the province stays highlighted.
        self.selectHotCity(-1);
        self.provinceAdapter.selectedPosition = position;
        self.provinceAdapter.notifyDataSetChanged();
        String provinceName = self.provinceList.get(position).getName();
        // The match is by substring, so any name that merely contains one of the seven names also
        // takes the direct-save path.
        boolean provinceFlag = provinceName.contains("澳门") || provinceName.contains("北京") ||
                provinceName.contains("重庆") || provinceName.contains("台湾") ||
                provinceName.contains("上海") || provinceName.contains("天津") || provinceName.contains("香港");
        if (!provinceFlag) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("click_province_type", "省份");
            } catch (Exception e) {
                e.printStackTrace();
            }


            Intent intent = new Intent(self, SelectionCityActivity2.class);
            // The id is sent as a string under examProvinceId, together with the name and the
            // activity's entryType.
            intent.putExtra("examProvinceId", String.valueOf(self.provinceList.get(position).getId()));
            intent.putExtra("examProvinceName", self.provinceList.get(position).getName());
            intent.putExtra("type", self.entryType);
            activity.startActivity(intent);
        } else {
            // 直辖
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("click_province_type", "城市");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String province_id = String.valueOf(self.provinceList.get(position).getId());
            String province_name = self.provinceList.get(position).getName();

            int cityId = self.provinceList.get(position).getId();
            String cityIdName = self.provinceList.get(position).getName();

            // Four regions map to their first city code: 110000 becomes 110100, and likewise
            // 120000, 500000 and 310000. Each test also accepts a name match, so the mapping holds
            // even when the id differs. The other three listed regions keep their own id as the
            // city id.
            if (cityId == 110000 || cityIdName.contains("北京")) {
                cityId = 110100;

            } else if (cityId == 120000 || cityIdName.contains("天津")) {
                cityId = 120100;

            } else if (cityId == 500000 || cityIdName.contains("重庆")) {
                cityId = 500100;


            } else if (cityId == 310000 || cityIdName.contains("上海")) {
                cityId = 310100;

            }

            String city_id = String.valueOf(cityId);
            // The city name here is always the province name.
            String cityName = self.provinceList.get(position).getName();

            SelectionProvincesActivity2.saveArea(self, province_id, province_name, city_id, cityName);
        }
    }
}
