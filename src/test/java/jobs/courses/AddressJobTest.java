/*
 * End-to-end job test, run through BackendTest, of the address screens. It adds an address through
 * the region picker, edits that address to a new name and makes it the default, then adds a second
 * address and deletes it after confirming. fill types the fields, opens the picker and confirms
 * it. save taps the form's confirm, waits for the form to finish and hands the result to the list
 * by hand, because the form and list are built separately. row finds a list row by its rendered
 * name, and find searches a view tree depth-first for a TextView with exact text. Screens.until
 * waits on each asynchronous step.
 */
package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Addresses added through the region picker, edited, made default, deleted. */
public class AddressJobTest extends BackendTest {

    @Test
    public void addEditSetDefaultDelete() throws Exception {
        Screens.signedIn();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                Screens.intent(AddressListActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        // Waits until the list has an adapter, then counts its rows so the new row can be checked
        // against the count.
        assertTrue(Screens.until(() -> rows.getAdapter() != null));
        int before = rows.getAdapter().getCount();

        // 新增地址: the form, the region picker (province, city, district from the backend), 确定.
        list.findViewById(R.id.newAddress).performClick();
        // The form is built from the intent the list started, so save can later return the result
        // against that same intent.
        Intent opened = shadowOf(list).getNextStartedActivity();
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, opened).setup().get();
        fill(form, "王小明");
        // Confirming the picker without choosing anything takes the region it opens on, shown as
        // 北京市 东城区.
        assertEquals("北京市 东城区", ((TextView) form.findViewById(R.id.address)).getText().toString());
        save(list, form, opened);
        assertTrue(Screens.until(() -> rows.getAdapter().getCount() == before + 1));
        // A row's text is the region, a space, then the street line typed in fill.
        assertTrue(Screens.texts(rows).contains("北京市 东城区 学院路 8 号 3 单元 201"));

        // 编辑 that row: a new name, and the default box ticked.
        rows.getAdapter().getView(row(rows, "王小明"), null, rows).findViewById(R.id.edit_layout).performClick();
        opened = shadowOf(list).getNextStartedActivity();
        form = Robolectric.buildActivity(AddressActivity.class, opened).setup().get();
        ((EditText) form.findViewById(R.id.editname)).setText("李小红");
        ((CheckBox) form.findViewById(R.id.checkbox_defalt)).setChecked(true);
        save(list, form, opened);
        // The address made default is expected to move to row 0.
        assertTrue(Screens.until(() -> row(rows, "李小红") == 0));
        // Editing replaces the row rather than adding one, so the old name is gone.
        assertEquals(-1, row(rows, "王小明"));
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        // On the default row the tag is shown and the delete button is hidden. INVISIBLE keeps the
        // button's space in the layout.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.iv_del).getVisibility());

        // A second address, not default, is deleted after the question (taps a second apart:
        // the list drops a tap within 1000 ms, by the wall clock, of the last one).
        Thread.sleep(1100);
        list.findViewById(R.id.newAddress).performClick();
        opened = shadowOf(list).getNextStartedActivity();
        form = Robolectric.buildActivity(AddressActivity.class, opened).setup().get();
        fill(form, "张三丰");
        save(list, form, opened);
        // The row index must be above 0 because the default address stays first.
        assertTrue(Screens.until(() -> row(rows, "张三丰") > 0));
        View other = rows.getAdapter().getView(row(rows, "张三丰"), null, rows);
        assertEquals(View.GONE, other.findViewById(R.id.tv_default).getVisibility());
        other.findViewById(R.id.iv_del).performClick();
        // The delete button asks before deleting. The positive button confirms.
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Screens.until(() -> row(rows, "张三丰") == -1));
        // Deleting the other address leaves the default at row 0.
        assertEquals(0, row(rows, "李小红"));
    }

    private static void fill(AddressActivity form, String name) {
        ((EditText) form.findViewById(R.id.editname)).setText(name);
        ((EditText) form.findViewById(R.id.editAddress)).setText("学院路 8 号 3 单元 201");
        ((EditText) form.findViewById(R.id.editTel)).setText("13800138000");
        form.findViewById(R.id.address).performClick();
        // Waits until the latest dialog is showing and contains 选择省市, so 确定 is tapped on the
        // region picker and not on an earlier dialog.
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择省市") != null));
        tapText(ShadowDialog.getLatestDialog(), "确定");
    }

    /** 确定 on the form; the form's result (100) goes back to the list, which reloads. */
    private static void save(AddressListActivity list, AddressActivity form, Intent opened) {
        // The form's tv_left_title view acts as its confirm.
        form.findViewById(R.id.tv_left_title).performClick();
        assertTrue(Screens.until(form::isFinishing));
        // receiveResult delivers the form's result code and data to the list against the original
        // intent, so the request code matches.
        shadowOf(list).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** The row showing the name, or -1. */
    private static int row(ListView rows, String name) {
        // Each row is built fresh by getView, so the search covers every adapter item whether or
        // not it is on screen.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View r = rows.getAdapter().getView(i, null, rows);
            // contentEquals compares the String with the CharSequence the view holds, even when
            // that text is not a String.
            if (name.contentEquals(((TextView) r.findViewById(R.id.username_textview)).getText())) {
                return i;
            }
        }
        return -1;
    }

    private static void tapText(Dialog dialog, String text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        assertTrue(text, found != null);
        found.performClick();
    }

    /**
     * Depth-first search in child order that returns the first match, which can be the root itself
     * when its text matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
