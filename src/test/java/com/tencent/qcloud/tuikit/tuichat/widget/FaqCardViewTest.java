/*
 * Tests FaqCardView by binding it to a CustomFaqCardMessageBean parsed from a JSON custom-message
 * payload. cardFor installs a FaqCardNavigator listener that records each openQuestion and openAll
 * call as a string in opened. It then builds the message through the IM message manager and binds
 * it to a new card placed in a fresh activity. The listener is static state on FaqCardNavigator
 * and is cleared after each test. One test checks tab labels, question numbering, selection
 * colours and which taps reach the navigator. The other feeds a foreign business id, malformed
 * JSON and an empty string, and expects an empty card with the more button gone.
 */
package com.tencent.qcloud.tuikit.tuichat.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFaqCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.FaqCardNavigator;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The FAQ card in the service chat: tag tabs, numbered questions, taps handed to the navigator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FaqCardViewTest {

    /**
     * An instance field, so each test starts with an empty list because JUnit makes a new instance
     * per test.
     */
    private final List<String> opened = new ArrayList<>();

    @After
    public void clearNavigator() {
        // The listener is static. If it were left set, a later test's card would report into this
        // instance's list.
        FaqCardNavigator.setListener(null);
    }

    private FaqCardView cardFor(String json) {
        FaqCardNavigator.setListener(new FaqCardNavigator.Listener() {
            @Override
            public void openQuestion(Context context, long faqId, String title) {
                opened.add("question " + faqId + " " + title);
            }

            @Override
            public void openAll(Context context, long selectedCategoryId) {
                opened.add("all " + selectedCategoryId);
            }
        });
        CustomFaqCardMessageBean message = new CustomFaqCardMessageBean();
        // The bean is filled from the custom message before bind, and bind only reads what this
        // call parsed.
        message.onProcessMessage(V2TIMManager.getMessageManager().createCustomMessage(json));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FaqCardView card = new FaqCardView(activity);
        activity.setContentView(card);
        card.bind(message);
        return card;
    }

    /**
     * Builds a row's text as it reads on screen: the index, a dot, then the title. For example,
     * row 1 of the first tab gives "2.如何下载".
     */
    private static String title(ViewGroup questions, int row) {
        View item = questions.getChildAt(row);
        return ((TextView) item.findViewById(R.id.faq_card_question_index)).getText() + "."
                + ((TextView) item.findViewById(R.id.faq_card_question_title)).getText();
    }

    @Test
    public void tabsSwitchQuestionsAndTapsOpenThem() {
        FaqCardView card = cardFor("{\"businessID\":\"sac_faq_card\",\"tags\":["
                + "{\"tagId\":11,\"tagName\":\"课程\",\"questions\":[{\"faqId\":5,\"title\":\"如何听课\"},{\"faqId\":6,\"title\":\"如何下载\"}]},"
                + "{\"tagId\":12,\"tagName\":\"\",\"questions\":[{\"faqId\":7,\"title\":\"如何退款\"}]}]}");
        ViewGroup tabs = card.findViewById(R.id.faq_card_tabs);
        ViewGroup questions = card.findViewById(R.id.faq_card_questions);
        assertEquals("课程", ((TextView) tabs.getChildAt(0)).getText().toString());
        // A tag with an empty tagName is labelled 未分类.
        assertEquals("未分类", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());
        // The combined padding between adjacent tabs must be above zero, so the labels do not
        // touch.
        assertTrue(tabs.getChildAt(0).getPaddingRight() + tabs.getChildAt(1).getPaddingLeft() > 0);
        // Records the selected tab's colour so it can be compared after the selection moves to the
        // second tab.
        int chosen = ((TextView) tabs.getChildAt(0)).getCurrentTextColor();
        assertNotEquals(chosen, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertEquals(2, questions.getChildCount());
        assertEquals("2.如何下载", title(questions, 1));

        // Tapping the first question records "question 5 如何听课". The tab tap that follows records
        // nothing and only swaps the questions.
        questions.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        // The container is looked up again instead of reusing questions, so the check holds
        // whether the switch rebuilds the view or refills it.
        ViewGroup shown = card.findViewById(R.id.faq_card_questions);
        assertEquals(1, shown.getChildCount());
        assertEquals("1.如何退款", title(shown, 0));
        assertTrue(((ViewGroup) card.findViewById(R.id.faq_card_tabs)).getChildAt(1).isSelected());
        assertEquals(chosen, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertNotEquals(chosen, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        // The more button reports the selected tag's id, which is 12 after the switch.
        card.findViewById(R.id.faq_card_more).performClick();

        // The entries are in tap order: one question open, then one open-all.
        assertEquals(List.of("question 5 如何听课", "all 12"), opened);
    }

    @Test
    public void otherOrBrokenPayloadsGiveAnEmptyCard() {
        // The three cases are a wrong businessID with a tag, text that does not parse as JSON, and
        // an empty payload.
        for (String json : new String[] {"{\"businessID\":\"goods_card\",\"tags\":[{\"tagId\":1}]}", "{not json", ""}) {
            FaqCardView card = cardFor(json);
            assertEquals(0, ((ViewGroup) card.findViewById(R.id.faq_card_tabs)).getChildCount());
            assertEquals(0, ((ViewGroup) card.findViewById(R.id.faq_card_questions)).getChildCount());
            assertEquals(View.GONE, card.findViewById(R.id.faq_card_more).getVisibility());
        }
    }
}
