package com.ralnotro.student.Fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.ralnotro.student.Activity.ClassItemsActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.model2.Command;
import app.model2.Limit;
import app.ui2.DensityUtils;
import camera.ComparatorSwitch;
import org.greenrobot.eventbus.EventBus;

/**
 * One question page of ClassItemsActivity. Takes the same arguments as the sub-page
 * ("itemlist": MyClassItemBean.DataBean, "currentNo": 0-based index, "size") and shows the
 * question the same way, so it reuses ClassItemsSubFragment. A question with options (single,
 * multiple, true/false) is answered by ticking them: the ticked keys, in option order and joined
 * by ",", go to ClassItemsActivity.saveAnswer; a multiple-choice question (type 3) takes several.
 */
public class ClassItemsFragment extends ClassItemsSubFragment {

    public static final int DEFAULT_INDEX = 0;

    public final List<CompoundButton> optionViews = new ArrayList<>();
    public final List<String> optionKeys = new ArrayList<>();
    /** The size of ClassItemsActivity's 字号 (sticky Limit), kept for views made after it came. */
    public int fontSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** 草稿纸 of ClassItemsActivity names its current page: that page shows the scratch paper over its scroll view. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScratchPaperEvent(Command event) {
        if (!isResumed() || position != event.scratchPaperId || !"showScratchPaper".equals(event.action) || scrollView == null) {
            return;
        }
        showScratchPaper(requireContext(), "questionTypeClass", item.getQuestionId().intValue(), DensityUtils.dp2px(50.0F), scrollView);
    }

    /** 字号 of ClassItemsActivity: the stem, the body and the options take its size, as on the analysis page. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(Limit bean) {
        fontSize = bean.limit;
        applyFontSize(fontSize);
    }

    public final void applyFontSize(int size) {
        if (bodyView == null || size <= 0) {
            return;
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        for (CompoundButton option : optionViews) {
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The picture-upload 提交 of the sub-page is not this page's: ClassItemsActivity hands in
        // through its own 答题卡/交卷.
        analysisLayout.setVisibility(View.GONE);
        Map options = item.getOptions();
        if (options == null || options.isEmpty()) {
            applyFontSize(fontSize);
            return view;
        }
        List entries = new ArrayList(options.entrySet());
        Collections.sort(entries, new ComparatorSwitch(5));
        boolean multiple = item.getQuestionType() == 3;
        String myResult = item.getMyResult() == null ? "" : item.getMyResult();
        List<String> chosen = new ArrayList<>();
        for (String key : myResult.split(",")) {
            chosen.add(key.trim());
        }
        LinearLayout box = new LinearLayout(getActivity());
        box.setOrientation(LinearLayout.VERTICAL);
        optionViews.clear();
        optionKeys.clear();
        for (Object entry : entries) {
            Map.Entry option = (Map.Entry) entry;
            String key = String.valueOf(option.getKey());
            CompoundButton button = multiple ? new CheckBox(getActivity()) : new RadioButton(getActivity());
            button.setText(key + "、" + option.getValue());
            button.setChecked(chosen.contains(key));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose((CompoundButton) v);
                }
            });
            optionViews.add(button);
            optionKeys.add(key);
            box.addView(button);
        }
        // The options take the place of the picture grid, under the question's text.
        ViewGroup parent = (ViewGroup) bodyView.getParent();
        parent.addView(box, parent.indexOfChild(bodyView) + 1);
        recyclerView.setVisibility(View.GONE);
        applyFontSize(fontSize);
        return view;
    }

    /** A tick: a single choice clears the others; the answer is saved on the activity's current page. */
    public final void choose(CompoundButton ticked) {
        if (!(ticked instanceof CheckBox)) {
            for (CompoundButton other : optionViews) {
                other.setChecked(other == ticked);
            }
        }
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < optionViews.size(); i++) {
            if (optionViews.get(i).isChecked()) {
                keys.add(optionKeys.get(i));
            }
        }
        if (getActivity() instanceof ClassItemsActivity) {
            ((ClassItemsActivity) getActivity()).saveAnswer(android.text.TextUtils.join(",", keys));
        }
    }
}
