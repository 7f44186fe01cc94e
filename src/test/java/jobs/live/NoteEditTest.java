/*
 * Opens the note editor for a question id passed as an int extra, types text, and taps the save
 * button in the title bar, checking the counter, the toasts and whether the screen closes.
 */
package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ralnotro.student.Activity.NoteEditActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A note is written and saved for a question. */
public class NoteEditTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    private static NoteEditActivity open(int questionId) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class).putExtra("questionId", questionId);
        return Robolectric.buildActivity(NoteEditActivity.class, in).setup().get();
    }

    private static android.widget.TextView text(NoteEditActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void noteIsSavedAndTheScreenCloses() throws Exception {
        NoteEditActivity note = open(5001);
        assertEquals("添加笔记", text(note, R.id.tv_titile).getText().toString());
        ((EditText) note.findViewById(R.id.et_content)).setText("干脆利落：果断");
        // The counter shows the characters typed against the 500 limit: the seven characters of
        // the entered text give 7/500.
        assertEquals("7/500", text(note, R.id.tv_num).getText().toString());
        note.findViewById(R.id.tv_left_title).performClick();
        assertTrue(Screens.until(note::isFinishing));
        assertEquals("笔记提交成功", Screens.toast());
    }

    @Test
    public void emptyNoteAndUnknownQuestionShowTheMessages() throws Exception {
        NoteEditActivity note = open(5001);
        note.findViewById(R.id.tv_left_title).performClick();
        // With nothing typed the toast shows at once, so it is read without polling.
        assertEquals("你还没有输入内容", Screens.toast());

        NoteEditActivity other = open(999999);
        ((EditText) other.findViewById(R.id.et_content)).setText("笔记");
        other.findViewById(R.id.tv_left_title).performClick();
        // Question 999999 is unknown to the backend and its refusal arrives asynchronously, hence
        // the polling; after it the editor stays open.
        assertTrue(Screens.until(() -> "题目不存在".equals(Screens.toast())));
        assertFalse(other.isFinishing());
    }
}
