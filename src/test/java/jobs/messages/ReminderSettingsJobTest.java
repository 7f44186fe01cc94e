/*
 * Opens the message reminder sheet from the settings screen of a freshly built main screen,
 * toggles it, confirms, and checks the result twice: in the sheet a second opening loads, and in
 * IM's receive option for a class group. open() chains NoticeAndPushJobTest's userTab and opened
 * with a tap on 消息提醒, and shown() finds the sheet by its fragment tag and waits on its view model.
 * The signed-in test calls Screens.signedIn itself because this class has no @Before, which leaves
 * the signed-out test free to start the app without a session.
 */
package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.SettingActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.ralnotro.student.txIM.ConversationListActivity;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The message reminder settings sheet (设置's 消息提醒) loads the user's switches, saves a
 * change, sets the class groups' receive option in IM (signed in by the main screen) and reads it back.
 */
public class ReminderSettingsJobTest extends BackendTest {
    /** The sheet of 消息提醒 in the user tab's 设置. */
    static MessageReminderSettingsBottomSheet open() throws Exception {
        MainActivity main = NoticeAndPushJobTest.userTab();
        SettingActivity settings = NoticeAndPushJobTest.opened(main, main.findViewById(R.id.iv_setting), SettingActivity.class);
        Screens.tap(settings.findViewById(R.id.rl_notification_reminder));
        return shown(settings);
    }

    /**
     * Shared by both ways of showing the sheet: showIn on any FragmentActivity, or the tap in
     * settings.
     */
    static MessageReminderSettingsBottomSheet shown(androidx.fragment.app.FragmentActivity host) throws Exception {
        MessageReminderSettingsBottomSheet sheet = (MessageReminderSettingsBottomSheet)
                host.getSupportFragmentManager().findFragmentByTag("message_reminder_settings");
        // Waits for the view model's saving flag to clear; the result of until is not checked, so
        // on a timeout the sheet is still returned and the caller's own asserts fail instead.
        Screens.until(() -> !sheet.viewModel.saving);
        return sheet;
    }

    static SwitchCompat courseSwitch(MessageReminderSettingsBottomSheet sheet) {
        return sheet.getView().findViewById(R.id.reminder_course_switch);
    }

    static SwitchCompat groupSwitch(MessageReminderSettingsBottomSheet sheet) {
        return sheet.getView().findViewById(R.id.reminder_group_switch);
    }

    /** The app's user's receive option of a group, as IM holds it. */
    static int receiveOption(String group) {
        // A one-element array lets the anonymous callback write the result; it stays -1 if onError
        // runs or if onSuccess has not run by the time it is read just after the call.
        int[] opt = {-1};
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(group), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> info) {
                opt[0] = info.get(0).getGroupInfo().getRecvOpt();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return opt[0];
    }

    @Test
    public void courseAndGroupRemindersAreSwitchedOffAndKept() throws Exception {
        Screens.signedIn();
        // Creates class group class_1002 before the sheet opens, so the save has a group whose
        // receive option can be read back afterwards.
        ChatJobTest.classGroup("class_1002", "省考申论班");
        MessageReminderSettingsBottomSheet sheet = open();
        assertTrue(sheet.viewModel.loaded);
        assertTrue(courseSwitch(sheet).isChecked());
        assertTrue(groupSwitch(sheet).isChecked());

        // Both switches start checked, so each tap turns one off before the confirm.
        Screens.tap(courseSwitch(sheet));
        Screens.tap(groupSwitch(sheet));
        View confirm = sheet.getView().findViewById(R.id.reminder_confirm);
        assertEquals("确认修改", ((TextView) confirm).getText().toString());
        Screens.tap(confirm);
        assertTrue(sheet.viewModel.statusMessage, Screens.until(() -> sheet.viewModel.saved));
        // the class group now notifies only when the user is @-mentioned
        assertEquals(3, receiveOption("class_1002"));

        // A second main screen and settings screen load the values again, so the unchecked
        // switches come from what was saved, not from the first sheet's state.
        MessageReminderSettingsBottomSheet again = open();
        assertTrue(again.viewModel.loaded);
        assertFalse(courseSwitch(again).isChecked());
        assertFalse(groupSwitch(again).isChecked());
    }

    @Test
    public void signedOutUserIsAskedToSignIn() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false);
        ConversationListActivity host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        // showIn adds the sheet under the tag that shown() looks up.
        MessageReminderSettingsBottomSheet.showIn(host);
        MessageReminderSettingsBottomSheet sheet = shown(host);
        // Without a session the load never completes and the sheet shows the sign-in prompt
        // instead.
        assertFalse(sheet.viewModel.loaded);
        assertEquals("请先登录后再设置消息提醒",
                ((TextView) sheet.getView().findViewById(R.id.reminder_request_status)).getText().toString());
    }
}
