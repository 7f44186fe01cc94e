/*
 * Walks the subject chooser through its three lists in turn: the second exam type, then the first
 * paper, then the first subject. It checks both the saved preferences and the user record in the
 * backend store. filled waits for each list to have an adapter with items before its row is
 * tapped, so a tap never lands on an empty list.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tapRow;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui2.PrefsStore;

/** The exam type, paper and subject, chosen in turn and saved. */
public class SubjectsTest extends BackendTest {
    private static RecyclerView filled(ChoiceOfSubjectsActivity2 screen, int id) {
        RecyclerView list = screen.findViewById(id);
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    @Test
    public void typePaperAndSubjectAreSaved() throws Exception {
        Screens.signedIn();
        // what the user tab's exam-type dialog puts
        ChoiceOfSubjectsActivity2 choice = Robolectric.buildActivity(ChoiceOfSubjectsActivity2.class,
                Screens.intent(ChoiceOfSubjectsActivity2.class).putExtra("type", 2)).setup().get();
        tapRow(filled(choice, R.id.rv_list_leixing), 1);
        tapRow(filled(choice, R.id.rv_list_xueduan), 0);
        tapRow(filled(choice, R.id.rv_list_kemu), 0);

        // Only subjectName is awaited; examType and the store record are read once it has
        // appeared.
        assertTrue(until(() -> "公共基础知识".equals(PrefsStore.getString("subjectName", ""))));
        assertEquals("事业单位", PrefsStore.getString("examType", ""));
        // The store's ids are read with getAsString, so the chosen ids 2 and 3 are compared as
        // strings.
        JsonObject user = backend.Backend.store().userByPhone("13800000001");
        assertEquals("2", user.get("examTypeId").getAsString());
        assertEquals("3", user.get("subjectId").getAsString());
    }
}
