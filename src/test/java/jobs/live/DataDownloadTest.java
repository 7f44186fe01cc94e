package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.DataDownloadActivity;
import com.ralnotro.student.Activity.DataSubDownloadActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Fragment.HandoutSearchBottomSheet;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A course's handouts are listed for download; the search needs a name.
 * They show their real sizes, and a handout folder opens its files. The search sheet
 * shows its message, rows, 关闭 and 搜索 inside the window.
 */
public class DataDownloadTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** The screen of a kind that the activity started (waiting for it), or null. */
    private static Intent started(Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        Screens.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0] != null && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()) ? next[0] : null;
    }

    /** A list's row, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.layOut(list, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the window out (1280 tall) and tells whether the view shows inside it with a size. */
    private static boolean inWindow(View view) {
        View window = view.getRootView();
        Screens.layOut(window, 1280);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** A finger's tap at the middle of the view, as the window delivers it. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();
    }

    @Test
    public void handoutsShowTheirSizesAndAFolderOpensItsFiles() throws Exception {
        // course 1001 (the user enrolled): its details' button opens the course, whose 课程服务 tab's 资料下载 lists the handouts
        backend.LiveAccess.enrol("10001", 101);
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", 101L)).setup().get();
        assertTrue(Screens.until(() -> details.goods != null && details.goods.isExist()));
        // its 讲义 opens the handouts too
        assertTrue(details.findViewById(R.id.tv_lecture_notes).isShown());
        Screens.tapAndPause(details.findViewById(R.id.tv_lecture_notes));
        assertEquals(1001L, started(details, DataDownloadActivity.class).getLongExtra("courseId", 0));
        Screens.tap(details.findViewById(R.id.tv_buy));
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, started(details, MyCourseActivity.class)).setup().get();
        ListView services = course.findViewById(R.id.lv_mycourse_service);
        assertTrue(Screens.until(() -> services.getAdapter() != null && services.getAdapter().getCount() > 0));
        // the 课程服务 tab shows the course's services
        assertTrue(course.findViewById(R.id.rb_service).isShown());
        Screens.tap(course.findViewById(R.id.rb_service));
        assertTrue(services.isShown());
        View service = services.getAdapter().getView(0, null, services);
        assertTrue(Screens.shows(service, "资料下载"));
        Screens.tap(service.findViewById(R.id.rl_item));
        DataDownloadActivity screen = Robolectric.buildActivity(DataDownloadActivity.class, started(course, DataDownloadActivity.class)).setup().get();
        assertEquals("资料下载", ((TextView) screen.findViewById(R.id.tv_titile)).getText().toString());

        // the folder first, then the two handouts with their sizes
        RecyclerView list = screen.findViewById(R.id.ry_list);
        assertTrue(Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        assertTrue(Screens.shows(row(list, 0), "讲义合集") && Screens.shows(row(list, 0), "共1个文件"));
        assertTrue(Screens.shows(row(list, 1), "言语理解讲义.pdf") && Screens.shows(row(list, 1), "大小：1.00mb"));
        assertTrue(Screens.shows(row(list, 2), "大小：768.00kb"));

        // a handout is downloaded (the code asks first, with the network type and size)
        Screens.tap(row(list, 1));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("该讲义大小：1.00mb"));
        MaterialsStationTest.find(ask.getWindow().getDecorView(), screen.getString(R.string.ok)).performClick();
        java.io.File file = new java.io.File(screen.getPdfPath("https://files.example/App/datum/5001.pdf"));
        assertTrue(Screens.until(() -> file.length() == 1048576L));
        screen.findViewById(R.id.tv_data_search).performClick();
        assertEquals("请输入讲义名称进行搜索", Screens.toast());

        // a name opens the search sheet: its title first, then the name; 关闭 and 搜索 on screen
        ((TextView) screen.findViewById(R.id.et_data_search)).setText("数量关系");
        Screens.tap(screen.findViewById(R.id.tv_data_search));
        HandoutSearchBottomSheet sheet = (HandoutSearchBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("handout_search");
        View sheetView = sheet.requireView();
        // the sheet has an opaque background of its own, so the page under it does not show through
        Drawable back = sheetView.getBackground();
        assertTrue(back != null && back.getOpacity() == PixelFormat.OPAQUE);
        View close = sheetView.findViewById(R.id.tv_handout_search_close);
        View search = sheetView.findViewById(R.id.tv_handout_search_action);
        assertTrue(inWindow(close) && inWindow(search));
        assertEquals("搜索讲义", ((TextView) sheetView.findViewById(R.id.tv_handout_search_title)).getText().toString());
        assertTrue(Screens.above(sheetView.findViewById(R.id.tv_handout_search_title), sheetView.findViewById(R.id.et_handout_search)));
        // nothing is loading yet: no spinner and no state icon
        assertTrue(!sheet.progressBar.isShown() && !sheet.stateIcon.isShown());
        // 搜索 finds no 数量关系 handout and says so, inside the window, with 关闭 and 搜索 still there
        touch(search);
        TextView state = sheetView.findViewById(R.id.tv_handout_search_state);
        assertTrue(Screens.until(() -> "未找到相关讲义".contentEquals(state.getText())));
        assertTrue(inWindow(state) && inWindow(close) && inWindow(search));
        assertTrue(sheet.stateIcon.isShown() && !sheet.progressBar.isShown());
        // the state icon shows an image, not a blank gap
        Drawable icon = sheet.stateIcon.getDrawable();
        assertTrue(icon != null && icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0);
        // a name with a handout lists its row, searched from the keyboard's own action key
        TextView name = sheetView.findViewById(R.id.et_handout_search);
        name.setText("言语");
        name.onEditorAction(name.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        RecyclerView results = sheetView.findViewById(R.id.rv_handout_search);
        assertTrue(Screens.until(() -> results.getAdapter().getItemCount() == 1));
        assertTrue(inWindow(results) && results.getChildCount() == 1 && inWindow(results.getChildAt(0)));
        assertTrue(Screens.shows(results.getChildAt(0), "言语理解讲义.pdf") && Screens.shows(results.getChildAt(0), "大小：1.00mb"));
        // the row tapped opens the downloaded handout, as the list's row does
        touch(results.getChildAt(0));
        Intent[] view = new Intent[1];
        assertTrue(Screens.until(() -> (view[0] = shadowOf(screen).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW + " application/pdf", view[0].getAction() + " " + view[0].getType());
        assertTrue(inWindow(close));
        // 关闭 closes the sheet
        touch(close);
        assertTrue(Screens.until(() -> screen.getSupportFragmentManager().findFragmentByTag("handout_search") == null));

        // the folder opens in its own screen, titled with its name, with its file
        Screens.tap(row(list, 0));
        Intent in = started(screen, DataSubDownloadActivity.class);
        assertNotNull(in);
        DataSubDownloadActivity folder = Robolectric.buildActivity(DataSubDownloadActivity.class, in).setup().get();
        assertEquals("讲义合集", ((TextView) folder.findViewById(R.id.tv_titile)).getText().toString());
        RecyclerView files = folder.findViewById(R.id.ry_list);
        assertTrue(Screens.until(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1));
        assertTrue(Screens.shows(row(files, 0), "行测真题汇编.pdf") && Screens.shows(row(files, 0), "大小：2.00mb"));
        folder.findViewById(R.id.tv_data_search).performClick();
        assertEquals("请输入讲义名称进行搜索", Screens.toast());
    }
}
