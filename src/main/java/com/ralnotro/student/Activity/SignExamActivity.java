/*
 * Draws a luck sign for one exam type. onCreate reads and normalises the extras, builds the title
 * bar and calls loadConfig. loadConfig stores the config id in configId, and draw sends that id
 * with examType, then shows the returned LuckScore. The shared state is configId, which stays 0
 * until a config arrives and blocks draws until then, and drawing, which holds off repeat taps
 * while a draw request is in flight. Both requests carry this activity as tag, and onDestroy
 * cancels by that tag.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.luck.LuckScore;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.HashMap;
import java.util.Map;

import app.listeners.BaseActivity2;
import app.lottery.LotteryConfig;
import app.net.response.HttpResult;
import callback.JsonCallback;
import util.LogUtil2;

/**
 * Draws a sign of one sign type for one exam type: the luck config is loaded first (its id goes
 * with the draw), then the draw button asks for a sign and the result is shown.
 */
public class SignExamActivity extends BaseActivity2 {

    /**
     * One Gson instance serves both requests, for parsing replies and for building the draw body.
     */
    public final Gson gson = new Gson();
    public int type;
    public String signType;
    public String examType;
    /**
     * Stays 0 until loadConfig parses a config; draw treats any value of 0 or less as not loaded.
     */
    public long configId;
    /**
     * Is true from the moment a draw request is sent until either of its callbacks runs.
     */
    public boolean drawing;

    public TextView examTypeView;
    public TextView resultView;
    public TextView drawView;

    /**
     * The extras written here are read back under the same keys in onCreate.
     */
    public static void start(Context context, int type, String signType, String examType) {
        Intent intent = new Intent(context, SignExamActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("signType", signType);
        intent.putExtra("examType", examType);
        // A non-Activity context has no task to join, so Android requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_exam);

        // With no type extra the screen behaves as opened from the luck screens.
        type = getIntent().getIntExtra("type", TypeChoose.LUCK);
        signType = getIntent().getStringExtra("signType");
        // A null or empty extra becomes "" and any other value is trimmed, so later code never
        // sees null; the same is done for examType.
        signType = TextUtils.isEmpty(signType) ? "" : signType.trim();
        examType = getIntent().getStringExtra("examType");
        examType = TextUtils.isEmpty(examType) ? "" : examType.trim();

        View backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(R.id.tv_titile);
        backView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        findViewById(R.id.line).setVisibility(View.VISIBLE);
        // Only the exact signType "teacher_sign" picks the first title; any other value, including
        // "", picks the second.
        titleView.setText("teacher_sign".equals(signType) ? "贵人签" : "上上签");
        backView.setOnClickListener(v -> finish());

        examTypeView = findViewById(R.id.sign_exam_type);
        resultView = findViewById(R.id.sign_exam_result);
        drawView = findViewById(R.id.sign_exam_draw);
        examTypeView.setText(examType);
        drawView.setOnClickListener(v -> draw());

        // The config is requested at once so that the id is usually in place by the first tap.
        loadConfig();
    }

    /** The draw needs the id of the running luck config. */
    public final void loadConfig() {
        // The reply is unwrapped by parseResponse and mapped to LotteryConfig; a null config
        // leaves configId at 0, so the next tap reloads it.
        ImageRequests.get("https://api.studyhub.example/api/beet/luck/info", new HttpParams())
                .tag(this)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        try {
                            JsonElement data = LuckSimilarStoriesActivity.parseResponse(null, result.data);
                            LotteryConfig config = gson.fromJson(data, LotteryConfig.class);
                            configId = config == null ? 0L : config.getConfigId();
                        } catch (Exception e) {
                            // Any parse failure is shown as a toast, and configId keeps its
                            // previous value.
                            showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        showToast("好运配置加载失败，请稍后重试");
                    }
                });
    }

    public final void draw() {
        // A tap while a draw is in flight is ignored, so only one draw request runs at a time.
        if (drawing) {
            return;
        }
        // For example, a tap that comes before the config reply shows the toast and starts another
        // loadConfig, and no draw is sent.
        if (configId <= 0L) {
            showToast("好运配置加载中，请稍后再试");
            loadConfig();
            return;
        }
        // The flag and the disabled button are set before sending, and both callbacks undo them.
        drawing = true;
        drawView.setEnabled(false);
        Map<String, Object> body = new HashMap<>();
        // The body holds only the config id and the trimmed exam type.
        body.put("id", configId);
        body.put("examType", examType);
        ((PostRequest) new LoggedPostRequest("https://api.sample-host.example/api/beet/luck/draw",
                gson.toJson(body)).tag(this)).execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // The flag and button are reset before parsing, so a bad reply still leaves the
                // button usable.
                drawing = false;
                drawView.setEnabled(true);
                try {
                    JsonElement data = LuckSimilarStoriesActivity.parseResponse(null, result.data);
                    LuckScore score = gson.fromJson(data, LuckScore.class);
                    if (score == null) {
                        // A null score is raised as an exception so that the catch below shows it
                        // the same way as a parse failure.
                        throw new IllegalStateException("empty draw result");
                    }
                    showScore(score);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                LogUtil2.logError(result.error);
                drawing = false;
                drawView.setEnabled(true);
                // A message from the server wins; the fixed text is used only when that message is
                // empty.
                String message = result.getResponseMessage();
                showToast(TextUtils.isEmpty(message) ? "接好运失败，请稍后重试" : message);
            }
        });
    }

    /**
     * Joins the rank title, score and exam info as three lines; the result view first appears
     * here, after a successful draw.
     */
    public final void showScore(LuckScore score) {
        resultView.setText(score.getRankTitle() + "\n" + score.getDisplayScore() + "\n"
                + score.getDisplayExamInfo());
        resultView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        // Requests are cancelled by this activity's tag before the base class tears down.
        ImageRequests.cancel(this);
        super.onDestroy();
    }
}
