package app.storage;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.net.response.HttpResult;

/**
 * The app's URL table (server endpoints and web pages), plus the small shared helpers and flags
 * the code reaches through this class: JSON parsing of responses, argument checks, error
 * reporting, colour compositing and list helpers.
 */
public final class ApiUrls {
    private static final String TAG = "ApiUrls";

    private static final String API_COURSES = "https://api.courses.example";
    private static final String API_QUESTIONS = "https://api.questionbank.example";
    private static final String API_ADS = "https://api.studyapp.example";
    private static final String API_UPLOAD = "https://api.school.example";
    private static final String PAGES = "https://pages.app-host.example";

    /** Screen width in pixels, set by the application at start. */
    public static int screenWidth;
    /** Set once the device-id SDK has been initialised; getOpenDeviceId refuses before that. */
    public static boolean sdkInitialized;
    /** Verbose logging of the log-upload producer. */
    public static boolean loggingEnabled;
    /** Whether the log-upload producer is enabled; cleared while a new one is being built. */
    public static boolean enabled = true;

    private static final Gson GSON = new Gson();

    private ApiUrls() {
    }

    // ---- URLs ---------------------------------------------------------------------------------

    /** Splash/start-page images (GET terminal, positionType). */
    public static String getSplashUrl() {
        return API_ADS + "/api/beet/ad/list";
    }

    /** Exam province/city list. */
    public static String getProvinceListUrl() {
        return "https://api.examprep.example/api/graft/appBaseConifg/areaList";
    }

    /** Detail of an online course (goods) for the course detail screen. */
    public static String courseDetailUrl() {
        return API_COURSES + "/api/chili/goodsDetail/detail";
    }

    /** Detail of an offline course (goods). */
    public static String goodsDetailUrl() {
        return API_COURSES + "/api/chili/goodsDetail/offline/detail";
    }

    /** Web page with the introduction of a course. */
    public static String courseIntroUrl(Object goodsId) {
        return PAGES + "/courseIntro.html?goodsId=" + goodsId;
    }

    /** Web page with the introduction of an offline course. */
    public static String goodsIntroPageUrl(Object goodsId) {
        return PAGES + "/goodsIntro.html?goodsId=" + goodsId;
    }

    /** Web page with the purchase agreement of a course. */
    public static String getDealUrl(Object courseId) {
        return PAGES + "/deal.html?courseId=" + courseId;
    }

    /** Web page with the protocol signed for a course. */
    public static String getProtocolUrl(Object courseId) {
        return PAGES + "/protocol.html?courseId=" + courseId;
    }

    /** WeChat group of a course. */
    public static String joinWechatUrl() {
        return API_COURSES + "/api/chili/goods/wechatGroup";
    }

    /** Customer-service contact for a purchase. */
    public static String getCustomerServiceUrl() {
        return API_COURSES + "/api/chili/goods/wechatAfterService";
    }

    /** Coupon actions of a goods detail. */
    public static String getCouponActionUrl() {
        return API_COURSES + "/api/chili/goodsDetail/couponAction";
    }

    /** Invitation information for an offline purchase. */
    public static String getInvitationInfoUrl() {
        return "https://api.campus.example/api/graft/invite/invitation";
    }

    /** Coupon bag behind an exchange code. */
    public static String newByCodeUrl() {
        return "https://api.study.example/api/caraway/coupon/bagDetail";
    }

    /** Playback video of a course schedule. */
    public static String getCourseVideoUrl() {
        return API_COURSES + "/api/celery/courseSchedule/playback";
    }

    /** Review (carding) video of a course schedule. */
    public static String getCourseCardingVideoUrl() {
        return API_COURSES + "/api/celery/courseSchedule/cardingVideo";
    }

    /** Video information of a course schedule. */
    public static String courseInfoUrl() {
        return API_COURSES + "/api/celery/courseSchedule/videoInfo";
    }

    /** Wrong-question book list. */
    public static String getWrongQuestionListUrl() {
        return API_QUESTIONS + "/api/tea/sac/wrong/list";
    }

    /** Search in the wrong-question book. */
    public static String searchQuestionsUrl() {
        return API_QUESTIONS + "/api/tea/sac/wrong/search";
    }

    /** Picture upload (multipart, part "file"). */
    public static String uploadUrl() {
        return API_UPLOAD + "/api/graft/upload/picture";
    }

    /** Picture upload (multipart, part "file"). */
    public static String getUploadUrl() {
        return uploadUrl();
    }

    /** Picture upload (multipart, part "file"). */
    public static String uploadImageUrl() {
        return uploadUrl();
    }

    // ---- response parsing ---------------------------------------------------------------------

    /** The JSON body of the result as type; null when there is no body or it does not parse. */
    public static <T> T parse(HttpResult<String> result, Class<T> type) {
        if (result == null) {
            return null;
        }
        return parseJson(result.data, type);
    }

    public static <T> T parseResponse(HttpResult<String> result, Class<T> type) {
        return parse(result, type);
    }

    public static <T> T parseBody(HttpResult<String> result, Class<T> type) {
        return parse(result, type);
    }

    public static <T> T parseResult(HttpResult<String> result, Class<T> type) {
        return parse(result, type);
    }

    public static <T> T parseJson(HttpResult<String> result, Class<T> type) {
        return parse(result, type);
    }

    /** The JSON text as type; null when empty or malformed. */
    public static <T> T parseJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            Log.w(TAG, "unparsable " + type.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    // ---- checks -------------------------------------------------------------------------------

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }

    /** Throws IllegalArgumentException with message unless condition holds. */
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Returns radix; throws IllegalArgumentException unless it is within 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    // ---- error reporting ----------------------------------------------------------------------

    /** Prefixes a log-upload message with the current thread. */
    public static String formatLog(String message) {
        return "[" + Thread.currentThread().getName() + "] " + message;
    }

    /** Logs an error of the log-upload producer. */
    public static void reportError(String message) {
        Log.e("CLSAndroid", formatLog(message));
    }

    /**
     * Logs a failed user action: where (tag), what (action), which event, the exception and one
     * key/value of context (for example question_id).
     */
    public static void reportError(String tag, String action, String event, Throwable e, String key, Object value) {
        Log.e(tag, action + " " + event + " " + key + "=" + value, e);
    }

    public static void logError(String tag, String action, String event, Throwable e, String key, Object value) {
        reportError(tag, action, event, e, key, value);
    }

    public static void reportImageFailure(String tag, String action, String event, Throwable e, String key, Object value) {
        reportError(tag, action, event, e, key, value);
    }

    // ---- colours and lists --------------------------------------------------------------------

    /** color with its alpha scaled by alpha/255. */
    public static int compositeColor(int color, int alpha) {
        int scaled = (color >>> 24) * alpha / 255;
        return (color & 0x00FFFFFF) | (scaled << 24);
    }

    /** A new list with the items of c (empty for null). */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> c) {
        return c == null ? new ArrayList<T>() : new ArrayList<T>(c);
    }

    /** The items of c without repeats, in first-seen order (empty for null). */
    public static <T> List<T> unique(Collection<? extends T> c) {
        if (c == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new LinkedHashSet<T>(c));
    }

    // ---- casting devices ----------------------------------------------------------------------

    /**
     * The browse info of the given type (1, 3, 4 ...) that a casting service info carries in its
     * info map (serviceInfo.a.i), or null. Read reflectively so that this table does not depend on
     * the casting SDK's classes.
     */
    @SuppressWarnings("unchecked")
    public static <B> B getBrowserInfo(int type, Object serviceInfo) {
        Map<Integer, ?> infos = browserInfos(serviceInfo);
        return infos == null ? null : (B) infos.get(type);
    }

    /** Whether the service info carries at least one browse info. */
    public static boolean isValidServiceInfo(Object serviceInfo) {
        Map<Integer, ?> infos = browserInfos(serviceInfo);
        return infos != null && !infos.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, ?> browserInfos(Object serviceInfo) {
        if (serviceInfo == null) {
            return null;
        }
        try {
            Object holder = readField(serviceInfo, "a");
            Object map = holder == null ? null : readField(holder, "i");
            return map instanceof Map ? (Map<Integer, ?>) map : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Object readField(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
