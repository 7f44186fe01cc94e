/*
 * Filter bar for a story list: a two-way source tab plus single-choice rows of exam and format
 * chips. The selection lives in three strings. setSelection normalizes and stores them,
 * refreshSelection repaints the tabs and chips from them, and the listener, when asked, receives
 * the stored values. Each chip carries its value as a tag, and the repaint matches against that
 * tag.
 */
package com.ralnotro.student.Myview.luck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.luck.FilterClickListener;
import app.listeners.DispatchClickListener;
import app.ui.ActionClickListener;
import util.LogUtil2;

import com.ralnotro.student.R;

import java.util.Arrays;
import java.util.List;

public class LuckStoryFilterView extends FrameLayout {
    public interface FilterChangedListener {
        void onFilterChanged(String sourceType, String examType, String formatType);
    }

    /**
     * The first entry of each list is the catch-all value and the fallback for unknown input.
     */
    public static final List<String> EXAM_FILTERS = Arrays.asList("全部", "国考", "省考", "事业单位", "选调", "公安联考");
    public static final List<String> FORMAT_FILTERS = Arrays.asList("全部", "视频", "图片", "图文");

    public final TextView studentTab;
    public final TextView teacherTab;
    public final LinearLayout examChips;
    public final LinearLayout formatChips;

    /**
     * Holds only "shang_sign" or "teacher_sign" after setSelection, and starts on the student tab.
     */
    public String sourceType = "shang_sign";
    public String examFilter = "全部";
    public String formatFilter = "全部";
    public FilterChangedListener listener;

    public LuckStoryFilterView(Context context) {
        this(context, null);
    }

    public LuckStoryFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_luck_story_filter, this, true);
        studentTab = findViewById(R.id.luck_filter_student);
        teacherTab = findViewById(R.id.luck_filter_teacher);
        examChips = findViewById(R.id.luck_filter_exam_chips);
        formatChips = findViewById(R.id.luck_filter_format_chips);

        studentTab.setOnClickListener(new ActionClickListener(this, 2));
        teacherTab.setOnClickListener(new DispatchClickListener(this, 27));
        addChips(examChips, EXAM_FILTERS, true);
        addChips(formatChips, FORMAT_FILTERS, false);
        // Runs after both chip rows exist, since it reads the chips' tags.
        refreshSelection();
    }

    public void setOnFilterChangedListener(FilterChangedListener listener) {
        this.listener = listener;
    }

    public void setSelection(String sourceType, String examType, String formatType, boolean notify) {
        // Anything other than "teacher_sign", null included, becomes "shang_sign". For example,
        // ("x", "国考", null) stores shang_sign, 国考 and 全部.
        this.sourceType = "teacher_sign".equals(sourceType) ? "teacher_sign" : "shang_sign";
        this.examFilter = EXAM_FILTERS.contains(examType) ? examType : EXAM_FILTERS.get(0);
        this.formatFilter = FORMAT_FILTERS.contains(formatType) ? formatType : FORMAT_FILTERS.get(0);
        refreshSelection();
        // With notify false the state changes without a callback; the listener gets the normalized
        // values, not the raw arguments.
        if (notify && listener != null) {
            listener.onFilterChanged(this.sourceType, this.examFilter, this.formatFilter);
        }
    }

    public final void addChips(LinearLayout container, List<String> values, boolean exam) {
        // Clears the container first so that a second call does not duplicate chips.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < values.size(); i++) {
            final String value = values.get(i);
            TextView chip = (TextView) inflater.inflate(R.layout.item_luck_chip, container, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chip.getLayoutParams();
            // 2dp before the first chip and 6dp before the rest.
            layoutParams.leftMargin = LogUtil2.dp2px(getContext(), i == 0 ? 2 : 6);
            chip.setLayoutParams(layoutParams);
            chip.setText(value);
            chip.setTag(value);
            chip.setOnClickListener(new FilterClickListener(this, exam, value, 0));
            container.addView(chip);
        }
    }

    public final void refreshSelection() {
        boolean isStudent = "shang_sign".equals(sourceType);
        // The selected tab gets the red text and the selected background; the other gets the
        // normal text color and a transparent background.
        studentTab.setTextColor(getResources().getColor(isStudent ? R.color.luck_red : R.color.luck_text));
        teacherTab.setTextColor(getResources().getColor(!isStudent ? R.color.luck_red : R.color.luck_text));
        studentTab.setBackgroundResource(isStudent ? R.drawable.bg_luck_segment_selected : android.R.color.transparent);
        teacherTab.setBackgroundResource(isStudent ? android.R.color.transparent : R.drawable.bg_luck_segment_selected);

        for (int i = 0; i < examChips.getChildCount(); i++) {
            TextView chip = (TextView) examChips.getChildAt(i);
            // Tag equality marks the matching chip in each row; the values in each row are
            // distinct, so at most one chip per row is selected.
            chip.setSelected(examFilter.equals(chip.getTag()));
        }
        for (int i = 0; i < formatChips.getChildCount(); i++) {
            TextView chip = (TextView) formatChips.getChildAt(i);
            chip.setSelected(formatFilter.equals(chip.getTag()));
        }
    }

}
