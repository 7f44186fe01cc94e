/*
 * Handles clicks on the paper registration screen, with the behaviour chosen by a type code. Type
 * 0 builds a bottom-sheet province and city picker from the activity's area data, starting from
 * the current selection and reporting back through a dispatcher. Any other type validates the
 * chosen region, source, gender and school, then returns them as the activity's result and
 * finishes it. Both paths read fields held by the activity, and neither acts until the activity's
 * options have loaded.
 */
package app.questionbank.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ui.listeners.ActionClickListener;
import app.callback2.SwitchClickListener;
import app.ui.menu.PickerHelper;
import app.ui.menu.SheetShowListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.ralnotro.student.modle.question.PaperRegistrationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷注册动作监听器
 */
public final class PaperRegistrationActionListener implements View.OnClickListener {
    /** 选择地区 */
    private static final int TYPE_AREA = 0;

    public final int type;
    public final PaperRegistrationActivity activity;

    public PaperRegistrationActionListener(PaperRegistrationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case TYPE_AREA:
                // Option data must be loaded first, and rapid repeat taps are dropped through the
                // activity's tracker.
                if (!activity.checkOptionsLoaded() || activity.tracker.isFastClick(null)) {
                    return;
                }
                List<GonganAreaBean.Area> areas = activity.areaData.getAreas();
                // A snapshot of the current selection, handed to the picker state below.
                long currentProvinceId = activity.provinceId;
                long currentCityId = activity.cityId;
                ListenerDispatcher areaListener = new ListenerDispatcher(activity, 20);
                // Checked before any dialog is built, so nothing is shown for an activity that is
                // going away.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ArrayList<GonganAreaBean.Area> provinceAreas = new ArrayList<>();
                if (areas != null) {
                    for (GonganAreaBean.Area area : areas) {
                        // Skips null areas, ids of zero or below, and names that are blank after
                        // trimming.
                        if (area == null || area.getId() <= 0 || TextUtils.isEmpty(area.getName().trim())) {
                            continue;
                        }
                        // A province is listed only if PickerHelper.filterValid leaves at least
                        // one of its children, so each listed province has something to choose
                        // beneath it.
                        if (!PickerHelper.filterValid(area.getChildren()).isEmpty()) {
                            provinceAreas.add(area);
                        }
                    }
                }
                // With no valid province, no dialog is shown.
                if (provinceAreas.isEmpty()) {
                    return;
                }
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.CommentBottomSheetStyle);
                // 仅用于提供布局参数的父容器
                FrameLayout parent = new FrameLayout(activity);
                View pickerView = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_paper_registration_picker, parent, false);
                dialog.setContentView(pickerView);
                ((TextView) pickerView.findViewById(R.id.tv_picker_title))
                        .setText("\u9009\u62e9\u7701\u5e02");
                // The picker state holds the dialog, the view, the candidate provinces, the
                // current ids and the dispatcher built with code 20. Its back and province views
                // are wired with codes 14 and 10 before refresh is called.
                PickerHelper.PickerState pickerState = new PickerHelper.PickerState(activity, dialog, pickerView,
                        provinceAreas, currentProvinceId, currentCityId, areaListener);
                pickerState.backView.setOnClickListener(new SwitchClickListener(pickerState, 14));
                pickerState.provinceView.setOnClickListener(new ActionClickListener(pickerState, 10));
                pickerState.refresh();
                dialog.setOnShowListener(new SheetShowListener(dialog, pickerView, Integer.MAX_VALUE));
                dialog.show();
                break;
            default:
                // Ignored while loading, on rapid repeat taps, or before the options have loaded.
                if (activity.loading || activity.tracker.isFastClick(null) || !activity.checkOptionsLoaded()) {
                    return;
                }
                // Each required field is checked in turn, and the first missing one shows its own
                // toast and stops the submit. Ids must be positive, and names must be non-blank
                // after trimming.
                if (activity.provinceId <= 0 || activity.cityId <= 0
                        || TextUtils.isEmpty(activity.provinceName.trim())
                        || TextUtils.isEmpty(activity.cityName.trim())) {
                    activity.showToast("\u8bf7\u9009\u62e9\u5730\u533a");
                    return;
                }
                if (activity.sourceId <= 0 || TextUtils.isEmpty(activity.sourceName.trim())) {
                    activity.showToast("\u8bf7\u9009\u62e9\u751f\u6e90\u5730");
                    return;
                }
                // Gender must be exactly 0 or 1; any other value counts as not chosen.
                if (activity.gender != 0 && activity.gender != 1) {
                    activity.showToast("\u8bf7\u9009\u62e9\u6027\u522b");
                    return;
                }
                if (activity.schoolId <= 0 || TextUtils.isEmpty(activity.schoolName.trim())) {
                    activity.showToast("\u8bf7\u9009\u62e9\u8b66\u6821");
                    return;
                }
                // Only the province, city and source names, the school id and the gender go into
                // the result. The province, city and source ids and the school name are checked
                // but not passed on.
                PaperRegistrationInfo info = new PaperRegistrationInfo(
                        activity.provinceName,
                        activity.cityName,
                        activity.sourceName,
                        activity.schoolId,
                        activity.gender
                );
                Intent result = new Intent();
                // The info is stored under the key paperRegistration, which the receiver of this
                // result must read.
                result.putExtra("paperRegistration", info);
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
                break;
        }
    }
}
