/*
 * Maps the picked city back to the province holding it by scanning the activity's area data. It
 * then stores both ids and names on the activity and refreshes its views and confirm button.
 */
package com.ralnotro.student.Activity;

import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.modle.question.GonganAreaBean;

import app.ui.menu.PickerHelper;

import java.util.List;

/**
 * Picker result of the paper registration screen; kind 20 is the area picker: the chosen city and
 * the province holding it become the selection.
 */
public final class ActionRouter implements PickerHelper.OptionChooseListener {
    public final PaperRegistrationActivity activity;
    public final int kind;

    public ActionRouter(PaperRegistrationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChoose(GonganAreaBean.Option option) {
        // With no option or no area data loaded yet, the earlier selection stays as it was.
        if (option == null || activity.areaData == null) {
            return;
        }
        List<GonganAreaBean.Area> areas = activity.areaData.getAreas();
        if (areas != null) {
            for (GonganAreaBean.Area area : areas) {
                if (area == null || area.getChildren() == null) {
                    continue;
                }
                for (GonganAreaBean.Option city : area.getChildren()) {
                    // Cities are matched by id alone. The first province holding a city with that
                    // id wins and ends the search.
                    if (city != null && city.getId() == option.getId()) {
                        activity.provinceId = area.getId();
                        activity.provinceName = area.getName();
                        activity.cityId = city.getId();
                        activity.cityName = city.getName();
                        // Both refreshes run only after all four fields are set; an id found in no
                        // province leaves everything untouched.
                        activity.updateViews();
                        activity.updateConfirmButton();
                        return;
                    }
                }
            }
        }
    }
}
