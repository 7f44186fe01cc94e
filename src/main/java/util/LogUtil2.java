package util;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Small helpers used all over the app: view lookups of the generated bindings, error logging,
 * file names made from ids, the analytics events of login and purchase, and executors.
 */
public final class LogUtil2 {
    private static final String TAG = "LogUtil2";

    public static Context context;

    /** Analytics events recorded in this process (no analytics service is linked). */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    public static String userId;
    public static String oauthType;
    public static String newUserOauthType;
    public static String courseType;

    private static long lastClickTime;
    private static ExecutorService executor;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                MAIN.post(command);
            }
        }
    };

    private LogUtil2() {
    }

    // ---- view lookups of the generated bindings (null when absent) ----

    public static View findChildViewById(int id, View root) {
        return root.findViewById(id);
    }

    public static View findChildView(int id, View root) {
        return root.findViewById(id);
    }

    public static View findView(int id, View root) {
        return root.findViewById(id);
    }

    // ---- sizes ----

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Floor modulo for floats: the result lies in [0, length). */
    public static float wrapLength(float value, float length) {
        return ((value % length) + length) % length;
    }

    // ---- strings and names ----

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Hex MD5 of the text: a stable, file-system safe name for an id or URL. */
    public static String md5(String text) {
        if (text == null) {
            text = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            String hex = new BigInteger(1, bytes).toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    public static String encodeName(String url) {
        return md5(url);
    }

    public static String folderNameOf(String id) {
        return md5(id);
    }

    public static String toFileName(String id) {
        return md5(id);
    }

    public static String toSafeKey(String key) {
        return md5(key);
    }

    public static String toSafeName(String key) {
        return md5(key);
    }

    // ---- clicks ----

    /** True when the previous call was less than 500 ms ago. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    // ---- questions ----

    public static boolean isAnswered(PractiseItemBean$DataBean$ListBean item) {
        if (item == null) {
            return false;
        }
        // The report's flag when there is one; result holds the answer key, not the user's answer.
        if (item.getReportAnswered() != null) {
            return item.getReportAnswered();
        }
        return !TextUtils.isEmpty(item.getMyResult());
    }

    /**
     * A question is complete when it is answered; one with sub-questions only when every
     * sub-question is.
     */
    public static boolean isComplete(PractiseItemBean$DataBean$ListBean item) {
        if (item == null) {
            return false;
        }
        List<PractiseItemBean$DataBean$ListBean> children = item.getChildren();
        if (children != null && !children.isEmpty()) {
            for (PractiseItemBean$DataBean$ListBean child : children) {
                if (!isComplete(child)) {
                    return false;
                }
            }
            return true;
        }
        return isAnswered(item);
    }

    /**
     * Wrong by the report's correctness flag (anything but 1) when there is one, else by the
     * local verdict; a question with sub-questions is wrong when any of them is.
     */
    public static boolean isWrong(PractiseItemBean$DataBean$ListBean item) {
        if (item == null) {
            return false;
        }
        List<PractiseItemBean$DataBean$ListBean> children = item.getChildren();
        if (children != null && !children.isEmpty()) {
            for (PractiseItemBean$DataBean$ListBean child : children) {
                if (isWrong(child)) {
                    return true;
                }
            }
            return false;
        }
        if (item.getReportCorrect() != null) {
            return item.getReportCorrect() != 1;
        }
        return "你答错了".equals(item.getIsRight());
    }

    /** The wrong questions of the list, in order. */
    public static ArrayList<PractiseItemBean$DataBean$ListBean> filterWrongAnswers(List<PractiseItemBean$DataBean$ListBean> items) {
        ArrayList<PractiseItemBean$DataBean$ListBean> wrong = new ArrayList<>();
        if (items != null) {
            for (PractiseItemBean$DataBean$ListBean item : items) {
                if (isWrong(item)) {
                    wrong.add(item);
                }
            }
        }
        return wrong;
    }

    // ---- cursors ----

    /** Reads every column of the first row, so a denied provider fails here. */
    public static void readCursor(Cursor cursor) {
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                cursor.getString(i);
            }
        }
    }

    // ---- executors ----

    public static synchronized Executor defaultExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /** Runs tasks on the main thread. */
    public static Executor getExecutor() {
        return MAIN_EXECUTOR;
    }

    public static void fail() {
        throw new UnsupportedOperationException("not supported");
    }

    // ---- error logging ----

    public static void log(Throwable t) {
        logError(t);
    }

    public static void logError(Throwable t) {
        Log.e(TAG, "error", t);
    }

    public static void logException(Throwable t) {
        Log.e(TAG, "exception", t);
    }

    public static void logThrowable(Throwable t) {
        Log.e(TAG, "throwable", t);
    }

    public static void printError(Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
    }

    // ---- analytics (kept in this process) ----

    private static void track(String event, Object... values) {
        StringBuilder sb = new StringBuilder(event);
        for (Object v : values) {
            sb.append('|').append(v);
        }
        events.add(sb.toString());
        Log.d(TAG, sb.toString());
    }

    public static void setUserId(String id) {
        userId = id;
        track("set_user_id", id);
    }

    public static void saveUserId(String id) {
        userId = id;
        track("save_user_id", id);
    }

    public static void logUserId(String id) {
        userId = id;
        track("log_user_id", id);
    }

    public static void saveOauthType(String type) {
        oauthType = type;
        track("oauth_type", type);
    }

    public static void saveLoginOauthType(String type) {
        oauthType = type;
        track("login_oauth_type", type);
    }

    public static void saveNewUserOauthType(String type) {
        newUserOauthType = type;
        track("new_user_oauth_type", type);
    }

    public static void onLogin(String type) {
        oauthType = type;
        track("login", type);
    }

    public static void onRegister(String type) {
        newUserOauthType = type;
        track("register", type);
    }

    public static void reportNewUser(String id) {
        track("new_user", id);
    }

    public static void setCourseType(String type) {
        courseType = type;
        track("course_type", type);
    }

    public static void logCourseType(String type) {
        courseType = type;
        track("course_type", type);
    }

    public static void trackViewCourse(String goodsId) {
        track("view_course", goodsId);
    }

    public static void logCourseView(String goodsId, String price) {
        track("course_view", goodsId, price);
    }

    public static void logBuyClick(String goodsId, String price) {
        track("buy_click", goodsId, price);
    }

    /** A tap on the consult (customer service) button of a course. */
    public static void trackConsult(String goodsId, String price) {
        track("consult_click", goodsId, price);
    }

    public static void logCoursePurchase(String amount, long courseId) {
        track("course_purchase", amount, courseId);
    }

    public static void logPurchase(String amount, long courseId) {
        track("purchase", amount, courseId);
    }

    public static void reportPayment(String amount, long courseId) {
        track("payment", amount, courseId);
    }

    public static void reportChallenge(int type, int userStatus, long challengeId) {
        track("challenge", type, userStatus, challengeId);
    }

    /** Shows the message as a toast. */
    public static void showMessage(String message) {
        toast.ToastHelper.show(message);
    }

    /** Shows the message as a short toast on the given context. */
    public static void showMessage(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
