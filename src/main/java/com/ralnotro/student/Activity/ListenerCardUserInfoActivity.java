/*
 * Collects a name and a phone number and enables the save button only while both are valid. Two
 * text watchers receive this activity, and the validity of each field is kept in nameValid and
 * telValid. updateSaveState turns those flags into the save button's enabled state and look, so it
 * must be called after either flag changes. An input filter rejects any pasted or typed chunk that
 * contains a match of its symbol pattern, and shows a toast instead. The back and save clicks go
 * to separate listeners, each built with this activity and code 5.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners.BaseActivity2;
import listeners.ListenerCardNameWatcher;
import listeners.ListenerCardTelWatcher;
import app.viewmodel.ActivityStack;

public class ListenerCardUserInfoActivity extends BaseActivity2 {
    public static final int DEFAULT_STATE = 0;
    public static final int NO_VALUE = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.editname)
    EditText editname;
    @BindView(R.id.editTel)
    EditText editTel;
    @BindView(R.id.ll_save_info)
    LinearLayout saveLayout;
    @BindView(R.id.id_save)
    TextView tvSave;

    /**
     * Both flags start false, so the first updateSaveState call in onCreate leaves saving disabled
     * until the watchers report valid input.
     */
    public boolean nameValid;
    public boolean telValid;

    /**
     * A single filter instance is shared by both fields. It holds no per-field state, so sharing
     * it is harmless.
     */
    public final EmojiInputFilter emojiFilter = new EmojiInputFilter();

    private class EmojiInputFilter implements InputFilter {
        private final Pattern emojiPattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(ListenerCardUserInfoActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    }

    public long goodsId;
    public long courseId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered with the shared ActivityStack as soon as it is created.
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_listener_card_user_info);
        ButterKnife.bind(this);

        // Absent extras default to 0L for both ids.
        goodsId = getIntent().getLongExtra("goodsId", 0L);
        courseId = getIntent().getLongExtra("courseId", 0L);

        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("完善个人信息");

        // This runs before any watcher is attached, so it applies the initial all-false state.
        updateSaveState();
        InputFilter[] filters = {emojiFilter};
        editname.setFilters(filters);
        editTel.setFilters(filters);
        // This replaces the filter set from the line before, so the phone field gets the symbol
        // filter plus a hard cap of 11 characters. The name field has only the symbol filter and
        // no length limit.
        editTel.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(11)});
        editname.addTextChangedListener(new ListenerCardNameWatcher( this));
        editTel.addTextChangedListener(new ListenerCardTelWatcher  (this));

        ivBack.setOnClickListener(new ActionClickListener( this, 5));
        saveLayout.setOnClickListener(new ClickActionRouter( this, 5));
    }

    /**
     * Both flags must be true to enable the button. Enabled mode uses the selected background and
     * dark text, and any other combination disables the button with the normal background and grey
     * text.
     */
    public final void updateSaveState() {
        if (nameValid && telValid) {
            saveLayout.setEnabled(true);
            saveLayout.setBackground(getResources().getDrawable(R.drawable.bg_save_user_id_selected));
            tvSave.setTextColor(Color.parseColor("#222222"));
        } else {
            saveLayout.setEnabled(false);
            saveLayout.setBackground(getResources().getDrawable(R.drawable.bg_save_user_id_nomal));
            tvSave.setTextColor(Color.parseColor("#999999"));
        }
    }

}
