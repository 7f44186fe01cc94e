/*
 * Profile screen. onCreate fills the nickname, phone and gender from PrefsStore and builds two
 * picker entries with the current gender first. Tapping the gender row opens an options picker
 * whose choice goes to GenderPickerListener. updateGender posts the new value as JSON and hands
 * the answer, together with the value sent, to GenderUpdateCallback.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CardInfo;

import app.listeners.BaseActivity2;
import app.listeners.GenderPickerListener;
import app.ui2.PrefsStore;

import java.util.ArrayList;
import java.util.HashMap;

/** 个人资料: nickname, phone and gender of the signed-in user; the gender can be changed. */
public class MyMessageActivity extends BaseActivity2 {

    public TextView tvGender;
    public TextView tvNickname;
    public TextView tvPhone;
    /** The gender options picker (its custom confirm button returns the data, then dismisses). */
    public e7.OptionsPickerView<CardInfo> messageList;
    /** Gender text being set ("男" or "女"). */
    public String text;
    /** Picker entries, the current gender first. */
    public ArrayList<CardInfo> genderItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        tvGender = findViewById(R.id.tv_gender);
        tvNickname = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("个人资料");
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        PrefsStore prefs = PrefsStore.getInstance();
        tvNickname.setText(prefs.getString("nickname", ""));
        tvPhone.setText(prefs.getString("telephone", ""));
        // Only the stored value "1" counts as male; any other value, empty included, sets text to
        // female, yet the label stays blank when nothing is stored.
        boolean male = "1".equals(prefs.getString("gender", ""));
        text = male ? "男" : "女";
        tvGender.setText(prefs.getString("gender", "").isEmpty() ? "" : text);
        // Id 0 is always the current gender, so the picker opens on it: stored "1" gives [0 男, 1
        // 女], and stored "0" or empty gives [0 女, 1 男].
        genderItems.add(new CardInfo(0, male ? "男" : "女"));
        genderItems.add(new CardInfo(1, male ? "女" : "男"));
        View genderRow = findViewById(R.id.rl_gender);
        if (genderRow != null) {
            genderRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGenderPicker();
                }
            });
        }
    }

    public void showGenderPicker() {
        // Each tap builds a new picker over the same genderItems, and messageList keeps only the
        // latest one.
        e7.OptionsPickerView.Builder builder = new e7.OptionsPickerView.Builder(this, new GenderPickerListener(this));
        builder.e = "选择性别";
        messageList = new e7.OptionsPickerView<>(builder);
        // Only one level of options is used; the second and third levels are null.
        messageList.q.setPicker(genderItems, null, null);
        messageList.show();
    }

    /** Saves the gender ("1" male, "0" female); GenderUpdateCallback shows the result. */
    public static void updateGender(MyMessageActivity activity, String gender) {
        // The body carries only the gender field, for example {"gender":"1"}.
        HashMap<String, Object> body = new HashMap<>();
        body.put("gender", gender);
        new LoggedPostRequest("https://api.student-portal.example/api/graft/user/updateInfo", new Gson().toJson(body))
                .tag(activity).execute(new GenderUpdateCallback(activity, activity, gender));
    }
}
