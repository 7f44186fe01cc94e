/*
 * Tests the question bank tab in `MainActivity` (`fragments[2]`). It covers the list of subjects,
 * each subject's chapter tree, the next page loaded by a pull, 设置's choices arriving in the
 * practice intent, and retry after a failed load. For the first test, `holdFirstReferenceList`
 * swaps a wrapped client into the `HttpManager` singleton. That client holds the first
 * `/referenceList` call until `staleReply` completes, so a stale reply arrives after the newer
 * tree. `letGo` then releases the held call and puts the original client back.
 */
package jobs.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import net.jalvovia.HttpManager;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

/** The question bank tab shows the subjects and each subject's chapter tree. */
// a tall screen: the main layout stacks its title bars above the tab content
@Config(qualifiers = "w360dp-h1400dp")
public class QuestionBankTabTest extends BackendTest {

    /**
     * The client before the swap; it stays null in tests that do not hold a call, and `letGo` then
     * skips restoring.
     */
    private OkHttpClient plain;
    /**
     * Blocks the held call until completed; JUnit makes a new test object per test method, so each
     * test gets a fresh one.
     */
    private final CompletableFuture<Void> staleReply = new CompletableFuture<>();

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so the tab loads its data as a signed-in user.
        Screens.signedIn();
    }

    /**
     * The first chapter-list request sent (the page asks again at once, so it goes stale) is
     * answered only once let go: its reply then comes after the newer tree, every time.
     */
    private void holdFirstReferenceList() {
        // The interceptor reads this list while `callStart` adds to it, so a copy-on-write list is
        // used.
        List<Call> sent = new CopyOnWriteArrayList<>();
        // If nothing completes the future, it completes by itself after 30 seconds, so a held call
        // cannot block forever.
        staleReply.completeOnTimeout(null, 30, TimeUnit.SECONDS);
        plain = HttpManager.InstanceHolder.instance.okHttpClient;
        // OkHttp's `newBuilder` shares the dispatcher with `plain`, so `plain.dispatcher()` also
        // counts calls made through the wrapped client.
        HttpManager.InstanceHolder.instance.okHttpClient = plain.newBuilder().eventListener(new EventListener() {
            @Override // on the main thread, in the order the requests are sent
            public void callStart(Call call) {
                // Only chapter-list requests are recorded; other requests pass straight through.
                if (call.request().url().encodedPath().endsWith("/referenceList")) {
                    sent.add(call);
                }
            }
        }).addInterceptor(chain -> {
            // `callStart` runs before the interceptors, so the first chapter-list call is already
            // in the list; only that exact call (by identity) waits.
            if (!sent.isEmpty() && sent.get(0) == chain.call()) {
                staleReply.join();
            }
            return chain.proceed(chain.request());
        }).build();
    }

    @After
    public void letGo() {
        // Releases any held call even when the test failed early; completing a future that is
        // already done has no effect.
        staleReply.complete(null);
        // The client is put back only if `holdFirstReferenceList` swapped it, so later tests use
        // the plain client.
        if (plain != null) {
            HttpManager.InstanceHolder.instance.okHttpClient = plain;
        }
    }

    @Test
    public void tabShowsSubjectsAndTheTreeOpensPractice() throws Exception {
        // The client must be swapped before the activity is built, so that its first request goes
        // through the wrapper.
        holdFirstReferenceList();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.foot_question_bank).performClick();
        assertTrue(Screens.until(() -> main.findViewById(R.id.question_bank_pages) != null
                && main.findViewById(R.id.question_bank_pages).getVisibility() == View.VISIBLE));

        // The tab's fragment sits at index 2 of `MainActivity`'s fragments.
        QuestionBankFragment bank = (QuestionBankFragment) main.fragments[2];
        assertEquals(2, bank.subjects.size());
        QuestionBankContentFragment first = (QuestionBankContentFragment) bank.contentFragments.get(0);
        assertEquals("行政职业能力测验", first.subject.getSubjectName());
        assertTrue(Screens.until(() -> first.treeAdapter != null && first.mQuestionList.getChildCount() > 0));
        // once every other answer is in, the stale reply comes and shows no load error over the tree
        assertTrue(Screens.until(() -> plain.dispatcher().runningCallsCount() + plain.dispatcher().queuedCallsCount() == 1));
        staleReply.complete(null);
        // Lets the released stale reply be handled before the assertions below.
        Screens.settle();
        assertFalse(Screens.shows(first.rootView, "知识点加载失败，点击重试"));
        assertEquals(View.GONE, first.mQuestionTreeStateContainer.getVisibility());

        // Row 0 of the tree is the chapter 言语理解与表达.
        SacQuestionTreeAdapter.TreeItem root = (SacQuestionTreeAdapter.TreeItem) first.treeAdapter.getData().get(0);
        assertEquals("言语理解与表达", root.node.getName());
        // 展开 lists the chapter's sections below it
        Screens.tapAndPause(first.mQuestionList.getChildAt(0).findViewById(R.id.rl_shrink));
        Screens.layOut(first.mQuestionList, 1920);
        assertTrue(Screens.texts(first.mQuestionList).contains("逻辑填空"));
        // A tap on the row itself, not its expand control, starts practice for that node with ref
        // id 101.
        first.mQuestionList.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101L, next.getLongExtra("extra_question_bank_ref_id", 0));
    }

    /** The subject's tree pulled down asks for its next page, which shows, and the spinner ends. */
    @Test
    public void aPullOnTheTreeLoadsTheNextPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.foot_question_bank).performClick();
        QuestionBankFragment bank = (QuestionBankFragment) main.fragments[2];
        assertTrue(Screens.until(() -> bank.contentFragments != null && !bank.contentFragments.isEmpty()));
        QuestionBankContentFragment first = (QuestionBankContentFragment) bank.contentFragments.get(0);
        // The first page must be in place before the pull, so that the pull asks for page 2.
        assertTrue(Screens.until(() -> first.treeAdapter != null && first.mQuestionList.getChildCount() > 0));
        Screens.settle();
        Screens.pullToRefresh(first.mRefreshLayout);
        // Passes once the page counter reaches 2 with `loadState` 1 and the refresh spinner has
        // stopped.
        assertTrue(Screens.until(() -> first.page == 2 && first.loadState == 1 && !first.mRefreshLayout.isRefreshing()));
        // No state or error view covers the tree after the load.
        assertEquals(View.GONE, first.mQuestionTreeStateContainer.getVisibility());
        Screens.layOut(first.mQuestionList, 1920);
        assertTrue(Screens.texts(first.mQuestionList).contains("言语理解与表达"));
    }

    /** 设置's 背题模式 and 每次练习10题 show as chosen and reach the practice a chapter tap starts. */
    @Test
    public void settingsChoicesShowAndReachPractice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.foot_question_bank).performClick();
        QuestionBankFragment bank = (QuestionBankFragment) main.fragments[2];
        assertTrue(Screens.until(() -> bank.contentFragments != null && !bank.contentFragments.isEmpty()));
        // The settings icon shows a bottom sheet under the tag used below.
        Screens.tap(main.findViewById(R.id.iv_question_bank_settings));
        QuestionBankSettingsBottomSheetFragment sheet = (QuestionBankSettingsBottomSheetFragment)
                bank.getChildFragmentManager().findFragmentByTag("question_bank_settings_sheet");
        // Picks review mode and ten questions; selection is checked by polling because it may
        // apply later.
        Screens.tap(sheet.reviewModeView);
        Screens.tap(count(sheet, 10));
        assertTrue(Screens.until(() -> count(sheet, 10).isSelected()));
        // The chosen mode and count must be drawn in a different colour from the ones not chosen.
        assertNotEquals(sheet.practiceModeView.getCurrentTextColor(), sheet.reviewModeView.getCurrentTextColor());
        assertNotEquals(count(sheet, 25).getCurrentTextColor(), count(sheet, 10).getCurrentTextColor());
        // The choices take effect on confirm.
        Screens.tap(sheet.getView().findViewById(R.id.tv_question_bank_settings_confirm));

        QuestionBankContentFragment first = (QuestionBankContentFragment) bank.contentFragments.get(0);
        assertTrue(Screens.until(() -> first.treeAdapter != null && first.mQuestionList.getChildCount() > 0));
        Screens.settle();
        Screens.layOut(first.mQuestionList, 1920);
        // Row 0 is tapped without expanding, which starts practice directly.
        Screens.tap(first.mQuestionList.getChildAt(0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
        // Review mode is sent as 1 and the count as 10; a missing extra reads as 0, which fails
        // both checks.
        assertEquals(1, next.getIntExtra("questionMode", 0));
        assertEquals(10, next.getIntExtra("questionCount", 0));
    }

    /** The shown cell of the settings sheet that reads 每次练习{n}题. */
    private static TextView count(QuestionBankSettingsBottomSheetFragment sheet, int n) {
        // Scans every `TextView` in the sheet for the exact label.
        for (TextView cell : Screens.all(sheet.getView(), TextView.class)) {
            if (("每次练习" + n + "题").contentEquals(cell.getText())) {
                return cell;
            }
        }
        // Fails with the sheet's texts listed instead of returning null, so a missing label is
        // easy to diagnose.
        throw new AssertionError("no cell " + n + " in " + Screens.texts(sheet.getView()));
    }

    /** A page whose latest load failed says so, and a tap on the words loads it again. */
    @Test
    public void aFailedPageLoadsAgainOnATapOnItsMessage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.foot_question_bank).performClick();
        assertTrue(Screens.until(() -> main.findViewById(R.id.question_bank_pages) != null
                && main.findViewById(R.id.question_bank_pages).getVisibility() == View.VISIBLE));
        QuestionBankFragment bank = (QuestionBankFragment) main.fragments[2];
        Screens.settle();
        // the backend cannot be reached when the second subject is chosen: its page fails to load
        backend.Backend.stop();
        Screens.tap(((com.flyco.tablayout.SlidingTabLayout) main.findViewById(R.id.question_bank_tab_layout)).getTitleView(1));
        QuestionBankContentFragment second = (QuestionBankContentFragment) bank.contentFragments.get(1);
        assertTrue(Screens.until(() -> Screens.shows(second.getView(), "网络异常，点击重试")));
        // Lets the failed load finish before the backend comes back, so the next load is the
        // retry.
        Screens.settle();
        backend.Backend.start();
        // The retry starts from a tap on the state view that shows the message.
        Screens.tap(second.mQuestionTreeState);
        assertTrue(Screens.until(() -> !Screens.shows(second.getView(), "网络异常，点击重试")));
        Screens.layOut(second.mQuestionList, 1920);
        // After the retry, the second subject's tree shows its chapter 政治常识.
        assertTrue(Screens.texts(second.mQuestionList).contains("政治常识"));
    }
}
