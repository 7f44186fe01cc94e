package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.ralnotro.student.txIM.ConversationListActivity;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the message reminder settings sheet loads the user's switches, saves a change and reads it back. */
public class ReminderSettingsJobTest extends BackendTest {
    static MessageReminderSettingsBottomSheet open() throws Exception {
        ConversationListActivity host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        MessageReminderSettingsBottomSheet.showIn(host);
        MessageReminderSettingsBottomSheet sheet = (MessageReminderSettingsBottomSheet)
                host.getSupportFragmentManager().findFragmentByTag("message_reminder_settings");
        Screens.until(() -> !sheet.viewModel.saving);
        return sheet;
    }

    static SwitchCompat courseSwitch(MessageReminderSettingsBottomSheet sheet) {
        return sheet.getView().findViewById(R.id.reminder_course_switch);
    }

    @Test
    public void courseReminderIsSwitchedOffAndKept() throws Exception {
        Screens.signedIn();
        MessageReminderSettingsBottomSheet sheet = open();
        assertTrue(sheet.viewModel.loaded);
        assertTrue(courseSwitch(sheet).isChecked());

        Screens.tap(courseSwitch(sheet));
        View confirm = sheet.getView().findViewById(R.id.reminder_confirm);
        assertEquals("确认修改", ((TextView) confirm).getText().toString());
        Screens.tap(confirm);
        assertTrue(Screens.until(() -> sheet.viewModel.saved));

        MessageReminderSettingsBottomSheet again = open();
        assertTrue(again.viewModel.loaded);
        assertFalse(courseSwitch(again).isChecked());
    }

    @Test
    public void signedOutUserIsAskedToSignIn() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false);
        MessageReminderSettingsBottomSheet sheet = open();
        assertFalse(sheet.viewModel.loaded);
        assertEquals("请先登录后再设置消息提醒",
                ((TextView) sheet.getView().findViewById(R.id.reminder_request_status)).getText().toString());
    }
}
