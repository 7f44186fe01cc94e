package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralnotro.student.AppContext;

import apimodel.PracticeParams;

/**
 * The user's last study action (what the home screen offers to resume), kept per user in the
 * "userAction" preferences as JSON under "userAction" + userId.
 */
public final class UserActionCache {
    private static final UserActionCache INSTANCE = new UserActionCache();

    public static UserActionCache getInstance() {
        return INSTANCE;
    }

    public static void saveUserAction(PracticeParams params) {
        if (params == null) {
            return;
        }
        String key = "userAction" + PrefsStore.getInstance().getString("userId", "");
        try {
            SharedPreferences prefs = AppContext.getInstance().getSharedPreferences("userAction", Context.MODE_PRIVATE);
            prefs.edit().putString(key, new Gson().toJson(params)).commit();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static void save(PracticeParams params) {
        saveUserAction(params);
    }

    /** A cached action without a known type cannot be resumed. */
    public static boolean shouldDiscard(PracticeParams params) {
        return params == null || params.type <= 0;
    }
}
