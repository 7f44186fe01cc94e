/*
 * Applies a gender picked in the profile screen's option picker. The chosen label goes into
 * activity.text and is sent through updateGender as a code, and genderItems is rebuilt so the
 * chosen label comes first.
 */
package app.listeners;

import com.ralnotro.student.Activity.MyMessageActivity;
import com.ralnotro.student.modle.CardInfo;

import app.picker.OptionPicker;

/** 个人信息页性别选择监听器。 */
public final class GenderPickerListener implements OptionPicker.OnSelectListener {
    public final MyMessageActivity activity;

    public GenderPickerListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int options1, int option2, int options3) {
        // Only the first wheel index is used; option2 and options3 are ignored.
        activity.text = activity.genderItems.get(options1).getDisplayText();
        if (activity.text.equals("男")) {
            // "男" sends "1" and any other label sends "0". The list is rebuilt with the choice
            // first, so picking 女 gives [女, 男].
            MyMessageActivity.updateGender(activity, "1");
            activity.genderItems.clear();
            activity.genderItems.add(new CardInfo(0, "男"));
            activity.genderItems.add(new CardInfo(1, "女"));
        } else {
            MyMessageActivity.updateGender(activity, "0");
            activity.genderItems.clear();
            activity.genderItems.add(new CardInfo(0, "女"));
            activity.genderItems.add(new CardInfo(1, "男"));
        }
    }
}
