/*
 * Renders an FAQ card message as a row of category tabs above numbered question rows, plus a
 * "more" link. bind stores the message and sizes the question area for the longest tag. It then
 * selects the tag index saved in the message. selectTag rebuilds the tabs and rows and writes the
 * clamped index back into the message, so the "more" action and a later bind see the current tab.
 * Taps on rows and "more" go out through FaqCardNavigator.
 */
package com.tencent.qcloud.tuikit.tuichat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFaqCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.FaqCardNavigator;

import java.util.List;

public class FaqCardView extends LinearLayout {
    /**
     * Caps both the rows shown for a tag and the rows used to size the question area; questions
     * past the eighth are not shown.
     */
    private static final int MAX_ROWS = 8;

    private final HorizontalScrollView tabScroller;
    private final LinearLayout tabs;
    private final LinearLayout questions;
    private final TextView more;

    /**
     * selectTag reads the tags from this message and saves the chosen index into it, so bind must
     * run before any tab click.
     */
    private CustomFaqCardMessageBean message;

    public FaqCardView(Context context) {
        this(context, null);
    }

    public FaqCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_faq_card_content, this, true);
        tabScroller = findViewById(R.id.faq_card_tab_scroller);
        tabs = findViewById(R.id.faq_card_tabs);
        questions = findViewById(R.id.faq_card_questions);
        more = findViewById(R.id.faq_card_more);
    }

    public void bind(CustomFaqCardMessageBean message) {
        this.message = message;
        List<CustomFaqCardMessageBean.Tag> tags = message.getTags();
        int rows = 0;
        for (CustomFaqCardMessageBean.Tag tag : tags) {
            if (tag != null && tag.questions != null) {
                // Tags with 3, 12 and 5 questions give max(3, 8, 5) = 8 rows, because each tag is
                // capped at MAX_ROWS first.
                rows = Math.max(rows, Math.min(MAX_ROWS, tag.questions.size()));
            }
        }
        int rowHeight = getResources().getDimensionPixelSize(R.dimen.faq_card_question_row_height);
        // The height stays fixed across tab switches, so a tab with fewer questions leaves empty
        // space instead of shrinking the card.
        questions.getLayoutParams().height = rows * rowHeight;
        questions.requestLayout();
        more.setVisibility(tags.isEmpty() ? GONE : VISIBLE);
        // The selected index is read when "more" is tapped, not now, so the link follows later tab
        // changes.
        more.setOnClickListener(v -> openAllForSelectedTag(message, v));

        int selectedIndex = Math.max(0, message.getSelectedTagIndex());
        // A negative saved index becomes 0 and an oversized one becomes the last tag; with no tags
        // this passes -1, and selectTag leaves the card empty.
        selectTag(Math.min(selectedIndex, tags.size() - 1));
    }

    private void selectTag(int index) {
        // Clearing first stops a rebind or tab click from appending to the old views.
        tabs.removeAllViews();
        questions.removeAllViews();
        if (message == null || message.getTags().isEmpty()) {
            return;
        }

        List<CustomFaqCardMessageBean.Tag> tags = message.getTags();
        // Clamped again because tab clicks call this method directly.
        int safeIndex = Math.max(0, Math.min(index, tags.size() - 1));
        message.setSelectedTagIndex(safeIndex);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView selectedTabView = null;
        for (int i = 0; i < tags.size(); i++) {
            CustomFaqCardMessageBean.Tag tag = tags.get(i);
            TextView tab = (TextView) inflater.inflate(R.layout.item_faq_card_tab, tabs, false);
            tab.setText(tag == null || TextUtils.isEmpty(tag.tagName) ? "未分类" : tag.tagName);
            tab.setSelected(i == safeIndex);
            tabs.addView(tab);
            // The lambda needs an effectively final copy of the loop index.
            int tabIndex = i;
            tab.setOnClickListener(v -> handleTabClick(tabIndex, v));
            if (i == safeIndex) {
                selectedTabView = tab;
            }
        }
        if (selectedTabView != null) {
            TextView finalSelectedTabView = selectedTabView;
            // Posted so the scroll runs after layout, when the new tab's position is known.
            tabScroller.post(() -> smoothScrollToTab(finalSelectedTabView));
        }

        CustomFaqCardMessageBean.Tag selectedTag = tags.get(safeIndex);
        // A null tag or a missing question list shows the tabs over an empty question area.
        if (selectedTag == null || selectedTag.questions == null) {
            return;
        }

        int limit = Math.min(MAX_ROWS, selectedTag.questions.size());
        for (int i = 0; i < limit; i++) {
            CustomFaqCardMessageBean.Question question = selectedTag.questions.get(i);
            // A null entry is skipped but still uses up a slot and a number, so a null second
            // question makes the rows read 1, 3, 4.
            if (question == null) {
                continue;
            }
            View row = inflater.inflate(R.layout.item_faq_card_question, questions, false);
            ((TextView) row.findViewById(R.id.faq_card_question_index)).setText(String.valueOf(i + 1));
            ((TextView) row.findViewById(R.id.faq_card_question_title)).setText(question.title == null ? "" : question.title);
            row.setOnClickListener(v -> openQuestionDetail(question, v));
            questions.addView(row);
        }
    }

    private void handleTabClick(int index, View tab) {
        selectTag(index);
    }

    private void smoothScrollToTab(View selectedTab) {
        // Leaves 10 dp of margin before the tab: at density 3, a tab at 200 px scrolls to 170, and
        // tabs near the start clamp to 0.
        int target = Math.max(0, selectedTab.getLeft() - dp(10));
        tabScroller.smoothScrollTo(target, 0);
    }

    private int dp(float value) {
        // 10 dp at density 2.75 is 27.5, which rounds to 28 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void openQuestionDetail(CustomFaqCardMessageBean.Question question, View anchor) {
        // A null title is forwarded as null, even though the row showed it as empty text.
        FaqCardNavigator.openQuestion(getContext(), question.faqId, question.title);
    }

    /**
     * Opens the full FAQ list for the currently selected tag's category.
     */
    private void openAllForSelectedTag(CustomFaqCardMessageBean message, View anchor) {
        // Stays 0 when the saved index is out of range or the tag is null, and 0 is then sent as
        // the category.
        long selectedCategoryId = 0;
        List<CustomFaqCardMessageBean.Tag> tags = message.getTags();
        int selectedIndex = message.getSelectedTagIndex();
        if (selectedIndex >= 0 && selectedIndex < tags.size() && tags.get(selectedIndex) != null) {
            selectedCategoryId = tags.get(selectedIndex).tagId;
        }
        FaqCardNavigator.openAll(getContext(), selectedCategoryId);
    }

    /**
     * These static helpers run the same private handlers as a tap on the given view.
     */
    public static void onQuestionClick(FaqCardView view, CustomFaqCardMessageBean.Question question, View anchor) {
        view.openQuestionDetail(question, anchor);
    }

    public static void onMoreClick(FaqCardView view, CustomFaqCardMessageBean message, View anchor) {
        view.openAllForSelectedTag(message, anchor);
    }

    public static void scrollToTab(FaqCardView view, View selectedTab) {
        view.smoothScrollToTab(selectedTab);
    }

    /**
     * Out-of-range indexes are clamped inside selectTag.
     */
    public static void onTabClick(FaqCardView view, int index, View tab) {
        view.handleTabClick(index, tab);
    }
}
