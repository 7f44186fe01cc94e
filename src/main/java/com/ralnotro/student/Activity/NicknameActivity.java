/*
 * Lets the user edit a nickname. onCreate binds the views, shows the back icon, title and a save
 * label, and installs an input filter on the field. Typed or pasted text that matches the filter's
 * pattern is rejected with a toast. Tapping save checks the length. With 2 to 8 characters it
 * posts a JSON body with the new nickname and gives the checked value to NicknameUpdateCallback;
 * otherwise it marks the field with an error. The unbinder kept from onCreate is released in
 * onDestroy.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.listeners.BaseActivity2;
import app.listeners.NicknameUpdateCallback;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import text.EditTextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NicknameActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    /**
     * Returned by ButterKnife.bind in onCreate and used in onDestroy; it is null before onCreate
     * runs.
     */
    public Unbinder unbinder;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        unbinder = ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("修改昵称");
        tvLeftTitle.setVisibility(View.VISIBLE);
        tvLeftTitle.setText("保存");
        // 限制表情输入
        InputFilter[] filters = new InputFilter[]{emojiFilter};
        // emojiFilter is an instance field initializer, so it already exists when onCreate runs
        // even though it is declared below.
        etNickname.setFilters(filters);
    }

    // 表情过滤
    public final InputFilter emojiFilter = new InputFilter() {
        final Pattern emojiPattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The pattern is searched over the whole source sequence, and one match rejects the
            // entire insertion, so pasting two letters plus one matching character inserts
            // nothing.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(NicknameActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                // Returning an empty string replaces the insertion with nothing; returning null
                // below keeps the input unchanged.
                return "";
            }
            return null;
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_back, R.id.tv_left_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left_title:
                // The length rule uses the value from EditTextUtils.getText, while the body reads
                // the field again and trims it; a 3-character name passes, and 1 or 9 characters
                // set the error.
                String trim = EditTextUtils.getText(etNickname);
                if (trim.length() >= 2 && trim.length() <= 8) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("nick", etNickname.getText().toString().trim());
                    Gson gson = new Gson();
                    String strParam = gson.toJson(param);
                    // The body is a JSON object with the single key nick; the request is tagged
                    // with this activity, and the callback receives the activity twice plus the
                    // checked value.
                    PostRequest editAddress = new LoggedPostRequest("https://api.study-app.example/api/graft/user/updateStatic", strParam);
                    editAddress
                            .tag(this)
                            .execute(new NicknameUpdateCallback(this, this, trim));
                } else {
                    etNickname.setError("2-8个字");
                }
                break;
        }
    }
}
