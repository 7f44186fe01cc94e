/*
 * Edits the text of one note. onCreate reads the question id and any existing note from the
 * intent, styles the top bar, and picks an edit or add title depending on whether existing text
 * was passed. It wires the back icon to the exit check and the save label to ClickActionRouter.
 * The note field passes through a character filter and a 500-character cap, and a counter shows
 * the current length. Back and the back icon both go through confirmExit, which closes at once
 * when nothing would be lost and otherwise asks before discarding.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners.BaseActivity2;
import app.ui2.DialogFactory;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoteEditActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Read from the intent in onCreate; 0 when the extra is missing.
     */
    public int questionId;
    /**
     * Existing note text, or null for a new note; it decides both the title and the exit check.
     */
    public String notesContent;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_edit);
        ButterKnife.bind(this);
        this.questionId = getIntent().getIntExtra("questionId", DEFAULT_FLAG);
        this.notesContent = getIntent().getStringExtra("notesContent");

        this.topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        this.line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitle.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and an empty string alike, so a missing extra and an empty
        // note both take the add path.
        if (!TextUtils.isEmpty(this.notesContent)) {
            tvTitle.setText("编辑笔记");
        } else {
            tvTitle.setText("添加笔记");
        }
        // Routes the back icon through onBackPressed so it gets the same unsaved-text check as the
        // system back action.
        this.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        this.tvLeftTitle.setVisibility(View.VISIBLE);
        this.tvLeftTitle.setText("保存");
        this.tvLeftTitle.setTextColor(Color.parseColor("#A68600"));
        // shared click handler; 11 selects the save action
        this.tvLeftTitle.setOnClickListener(new ClickActionRouter(this, 11));
        
        // 限制表情输入
        InputFilter[] filters = new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(500)};
        // Filters run in array order, each on the previous one's output: text matching the pattern
        // is dropped first, then what remains is cut so the field holds at most 500 characters.
        this.etContent.setFilters(filters);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length after each change, so 12 characters gives 12/500; the length
                // cap keeps it from going past 500/500.
                tvNum.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (!TextUtils.isEmpty(this.notesContent)) {
            // Set after the filters and the watcher are installed, so the stored note passes
            // through both and the counter shows its length; with no stored note, tvNum keeps the
            // layout's text.
            etContent.setText(notesContent);
        }
    }

    // 表情过滤
    public final InputFilter emojiFilter = new InputFilter() {
        final Pattern emojiPattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // One match anywhere in the inserted source rejects the whole insertion, and a toast
            // is shown.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(NoteEditActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    @Override
    public final void onBackPressed() {
        // super is not called, so back never finishes directly; closing is left entirely to
        // confirmExit.
        confirmExit();
    }

    /**
     * Closes without asking when the field is blank after trimming or, for an existing note,
     * equals it exactly; otherwise it shows a discard dialog. Note 'abc' edited to 'abc ' differs
     * and is not blank, so the dialog appears; edited to '   ' the page closes at once.
     */
    public final void confirmExit() {
        if (!TextUtils.isEmpty(this.notesContent)) {
            if (notesContent.equals(etContent.getText().toString()) || TextUtils.isEmpty(etContent.getText().toString().trim())) {
                finish();
            } else {
                // The positive button closes the page and dismisses the dialog; the negative one
                // only dismisses it and stays.
                MaterialDialog.Builder builder = DialogFactory.createCustomDialog(this, "确定不保存本次的笔记吗？", "不保存", "取消");
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                        .onNegative(new DismissDialogCallback());
                builder.show();
            }
        } else {
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                finish();
            } else {
                MaterialDialog.Builder builder = DialogFactory.createCustomDialog(this, "确定不保存本次的笔记吗？", "不保存", "取消");
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                        .onNegative(new DismissDialogCallbackTwo());
                builder.show();
            }
        }
    }

    /**
     * Static nested, so it holds no reference to the activity; it only dismisses the dialog.
     */
    static class DismissDialogCallback implements MaterialDialog.SingleButtonCallback {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            dialog.dismiss();
        }
    }

    /**
     * Same behaviour as DismissDialogCallback, used by the new-note branch.
     */
    static class DismissDialogCallbackTwo implements MaterialDialog.SingleButtonCallback {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            dialog.dismiss();
        }
    }
}
