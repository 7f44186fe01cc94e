/*
 * One object serves five unrelated callback interfaces, and each one casts the shared target field
 * to the type it expects. apply expects a StoreData.Key, onSelect a PickerHelper.PickerState,
 * onStoryClick a LuckAdapter.Host that is a LuckActivity, the dialog button an Activity, and sheet
 * clicks a GroupMemberLayout. Only the callback that matches the target given to the constructor
 * can run; the others throw ClassCastException.
 */
package app.ui.menu;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.modle.luck.LuckStory;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.tencent.qcloud.tuikit.timcommon.component.BottomSelectSheet;
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberLayout;

import app.adapter.LuckAdapter;
import app.adapter.StoryAdapter;
import function.Mapper;
import store.StoreData;

public final class ClickRouter
        implements
        PickerHelper.OptionSelectListener,
        StoryAdapter.OnStoryClickListener,
        MaterialDialog.SingleButtonCallback,
        Mapper,
        BottomSelectSheet.BottomSelectSheetOnClickListener {

    public final Object target;

    public ClickRouter(Object target, int unused) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        return DataStoreUtil.updateForKey((StoreData.Key) this.target, (StoreData) input);
    }

    @Override
    public void onSelect(GonganAreaBean.Option option) {
        // This is a two-step province/city choice. With no area chosen yet, the tap picks an area
        // and refresh switches the list to that area's children. Once an area is chosen, the tap
        // picks a city, copies both ids and names to the activity, and closes the sheet.
        PickerHelper.PickerState state = (PickerHelper.PickerState) this.target;
        if (!state.hasSelection) {
            // Tapping a different area clears the city id to -1, so a city from the old area is
            // not marked; tapping the same area keeps it.
            if (state.selectedArea == null || state.selectedArea.getId() != option.getId()) {
                state.selectedOptionId = -1;
            }
            state.selectedArea = state.findArea(option.getId());
            state.hasSelection = true;
            state.refresh();
        } else if (state.selectedArea != null) {
            state.selectedOptionId = option.getId();
            GonganAreaBean.Area area = state.selectedArea;
            PaperRegistrationActivity host =
                    (PaperRegistrationActivity) ((ListenerDispatcher) state.host).target;
            host.provinceId = area.getId();
            host.provinceName = area.getName();
            host.cityId = option.getId();
            host.cityName = option.getName();
            host.updateViews();
            state.sheet.dismiss();
        }
    }

    @Override
    public void onStoryClick(LuckStory story) {
        LuckActivity activity = (LuckActivity) ((LuckAdapter.Host) this.target);
        LuckDetailActivity.start(story.getStoryId(), activity);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Activity target = (Activity) this.target;
        dialog.dismiss();
        // The dialog is dismissed first, then the system date and time settings screen opens
        // through the standard settings action.
        target.startActivity(new Intent("android.settings.DATE_SETTINGS"));
    }

    @Override
    public void onSheetClick(int position) {
        GroupMemberLayout.handleSheetClick((GroupMemberLayout) this.target, position);
    }
}
