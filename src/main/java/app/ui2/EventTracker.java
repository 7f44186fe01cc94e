/*
 * Every track* method copies its arguments into a JSONObject under fixed property keys and prints
 * any exception instead of throwing it; trackPage, trackJumpLink and trackClick also add an
 * exam-type label read from PrefsStore. Beside them sit AES encryption to Base64 text, an https
 * URL check and pay-amount arithmetic on decimal strings. The glideFor* methods wrap Glide.with
 * for each kind of host in a new GlideRequestManager. Several public methods only forward to
 * another method here under a different name.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.ralnotro.student.utils.AESKeyEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker {
    /**
     * Null or blank input gives zero and a negative value is raised to zero, so "-3" yields 0;
     * text that is not a number still makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static BigDecimal parseNonNegativeDecimal(String value) {
        return (value == null || value.trim().isEmpty()) ? BigDecimal.ZERO : new BigDecimal(value.trim()).max(BigDecimal.ZERO);
    }

    /**
     * JSONObject.put with a null value removes the key instead of storing null, so a missing
     * argument leaves its property out.
     */
    public static void trackCommodityBuy(String paperId, String paperTitle, String paymentMethod, String productTitle) {
        try {
            JSONObject commodityMap = new JSONObject();
            commodityMap.put("commodity_id", paperId);
            commodityMap.put("commodity_name", paperTitle);
            commodityMap.put("commodity_buy_type", paymentMethod);
            commodityMap.put("purchase_source", productTitle);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * The price is stored as a double; JSONObject.put throws JSONException for NaN or infinite
     * values, and the catch below prints it.
     */
    public static void trackGoodsPrice(String goodsId, double price) {
        try {
            JSONObject goodsMap = new JSONObject();
            goodsMap.put("goodsID", goodsId);
            goodsMap.put("price", price);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Course id and name are added only when non-empty, while the lesson fields and comment_finish
     * are always put; comment_type is fixed at "1".
     */
    public static void trackLessonComment(String courseNumber, String courseTitle, String lessonNumber, String lessonTitle, String isComplete) {
        try {
            JSONObject propertyWithCourseId = new JSONObject();
            if (!TextUtils.isEmpty(courseNumber)) {
                propertyWithCourseId.put("course_id", courseNumber);
            }
            if (!TextUtils.isEmpty(courseTitle)) {
                propertyWithCourseId.put("course_name", courseTitle);
            }
            propertyWithCourseId.put("lesson_id", lessonNumber);
            propertyWithCourseId.put("lesson_name", lessonTitle);
            propertyWithCourseId.put("comment_type", "1");
            propertyWithCourseId.put("comment_finish", isComplete);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static void trackLogin(String property) {
        try {
            new JSONObject().put("login_type", property);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Encrypts the UTF-8 bytes of plainText with AES in CBC mode with PKCS5 padding, using key and
     * IV text from the enum, and returns the ciphertext as Base64. Null input, an empty string, an
     * empty key or any cipher failure each give an empty string.
     */
    public static String encryptAes(String plainText, AESKeyEnum keyEnum) {
        if (plainText == null) {
            return "";
        }
        byte[] data = plainText.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes = keyEnum.getKey().getBytes(StandardCharsets.UTF_8);
        byte[] ivBytes = keyEnum.getIv().getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = null;
        if (data != null && data.length != 0 && keyBytes != null && keyBytes.length != 0) {
            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE; a parameter spec is passed only when the enum
                // supplies IV bytes.
                if (ivBytes == null || ivBytes.length == 0) {
                    cipher.init(1, secretKeySpec);
                } else {
                    cipher.init(1, secretKeySpec, new IvParameterSpec(ivBytes));
                }
                encrypted = cipher.doFinal(data);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (encrypted == null) {
            return "";
        }
        // Flag 2 is Base64.NO_WRAP, so the returned text has no line breaks.
        return new String(Base64.encode(encrypted, 2), StandardCharsets.UTF_8);
    }

    /**
     * The throws clause comes from JSONObject.put; callers such as trackPage keep adding keys to
     * the object returned here.
     */
    public static JSONObject buildPageInfo(String pageName, String pageUrl, String forwardPageUrl) throws JSONException {
        JSONObject pageInfo = new JSONObject();
        pageInfo.put("page_title", pageName);
        pageInfo.put("page_url", pageUrl);
        pageInfo.put("forward_page_url", forwardPageUrl);
        return pageInfo;
    }

    /**
     * A missing examTypeId falls back to an empty string, which does not equal "1" and so selects
     * the second label.
     */
    public static String examTypeName() {
        return PrefsStore.getInstance().getString("examTypeId", "").equals("1") ? "教资" : "考编";
    }

    /**
     * Accepts only an absolute https URI with a non-empty host and no user-info part: an http
     * address fails the scheme test, one with a user name before the host fails the user-info
     * test, and text the URI parser rejects makes the catch return false.
     */
    public static boolean isValidHttpsUrl(String url) {
        if (url != null && !url.trim().isEmpty()) {
            try {
                URI uri = new URI(url.trim());
                return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null && !uri.getHost().isEmpty() && uri.getUserInfo() == null;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * exam_stage takes the first label only when the stored paperType is 1; a missing key reads as
     * the default 0 and gives the second label.
     */
    public static void trackJumpLink(String linkName) {
        try {
            JSONObject property = new JSONObject();
            property.put("jump_link_name", linkName);
            property.put("exam_type", examTypeName());
            property.put("exam_stage", PrefsStore.getInstance().getInt("paperType", 0) == 1 ? "笔试" : "面试");
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * $is_first_time is put as true on every call; only the login type varies.
     */
    public static void trackFirstLogin(String loginType) {
        try {
            JSONObject property = new JSONObject();
            property.put("$is_first_time", true);
            property.put("login_type", loginType);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static void trackLoginFailure(String failReason, String preferenceKey) {
        try {
            JSONObject property = new JSONObject();
            property.put("fail_reason", failReason);
            property.put("login_type", preferenceKey);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * As in trackGoodsPrice, a NaN or infinite coursePrice makes put throw, and the exception is
     * printed.
     */
    public static void trackCoursePurchase(String commodityId, String commodityName, double coursePrice, String purchaseSource) {
        try {
            JSONObject property = new JSONObject();
            property.put("commodity_id", commodityId);
            property.put("commodity_name", commodityName);
            property.put("course_price", coursePrice);
            property.put("purchase_source", purchaseSource);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static void trackClick(String clickType) {
        try {
            JSONObject property = new JSONObject();
            property.put("click_type", clickType);
            property.put("exam_type", examTypeName());
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static void trackSurvey(String referrerTitle, String surveyName) {
        try {
            JSONObject property = new JSONObject();
            property.put("$referrer_title", referrerTitle);
            property.put("survey_name", surveyName);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Subtracts coupon, scholarship and the deduction from the price, clamps at zero and rounds to
     * two decimals. Example: price "99.90", coupon "10", scholarship null and 500 cents give 99.90
     * − 10 − 0 − 5.00 = "84.90"; a coupon larger than the price gives "0.00".
     */
    public static String calculatePayAmount(int deductionCents, String price, String coupon, String scholarship) {
        if (price != null && !price.trim().isEmpty()) {
            // BigDecimal.valueOf(deductionCents, 2) reads the int as hundredths, so 500 becomes
            // 5.00; rounding HALF_UP after the clamp turns a price of "10.005" with nothing taken
            // off into "10.01".
            return parseNonNegativeDecimal(price).subtract(parseNonNegativeDecimal(coupon)).subtract(parseNonNegativeDecimal(scholarship)).subtract(BigDecimal.valueOf(deductionCents, 2)).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString();
        }
        // A null or blank price is an error here, while blank discount fields only count as zero.
        throw new IllegalArgumentException("Missing course price");
    }

    /**
     * 获取与 Activity 绑定的 Glide 请求管理器。
     */
    public static GlideRequestManager glideForActivity(Activity activity) {
        // Glide.with(activity) returns the request manager tied to that activity's lifecycle; each
        // call wraps it in a new GlideRequestManager.
        return new GlideRequestManager(Glide.with(activity));
    }

    /**
     * 获取与 Context 绑定的 Glide 请求管理器。
     */
    public static GlideRequestManager glideForContext(Context context) {
        // For a Context that is not an Activity, Glide.with falls back to the application-wide
        // request manager.
        return new GlideRequestManager(Glide.with(context));
    }

    /**
     * 获取与 Fragment 绑定的 Glide 请求管理器。
     */
    public static GlideRequestManager glideForFragment(Fragment fragment) {
        return new GlideRequestManager(Glide.with(fragment));
    }

    /**
     * 获取与 FragmentActivity 绑定的 Glide 请求管理器。
     */
    public static GlideRequestManager glideForFragmentActivity(FragmentActivity activity) {
        return new GlideRequestManager(Glide.with(activity));
    }

    /**
     * Uses the DEFAULT key and IV from AESKeyEnum; encode forwards here as well.
     */
    public static String encryptAesDefault(String plainText) {
        return encryptAes(plainText, AESKeyEnum.DEFAULT);
    }

    /**
     * glideWith and with both forward to glideForActivity and behave identically.
     */
    public static GlideRequestManager glideWith(Activity activity) {
        return glideForActivity(activity);
    }

    public static GlideRequestManager with(Activity activity) {
        return glideForActivity(activity);
    }

    public static GlideRequestManager withFragmentActivity(FragmentActivity activity) {
        return glideForFragmentActivity(activity);
    }

    public static String getExamType() {
        return examTypeName();
    }

    public static String encode(String plainText) {
        return encryptAesDefault(plainText);
    }

    /**
     * buildPageEvent and buildEvent both return the same fields as buildPageInfo.
     */
    public static JSONObject buildPageEvent(String pageName, String pageUrl, String forwardPageUrl) throws JSONException {
        return buildPageInfo(pageName, pageUrl, forwardPageUrl);
    }

    public static JSONObject buildEvent(String pageName, String pageUrl, String forwardPageUrl) throws JSONException {
        return buildPageInfo(pageName, pageUrl, forwardPageUrl);
    }

    /**
     * A JSONException from buildPageInfo is caught here, so the method never throws.
     */
    public static void trackPage(String pageName, String pageUrl, String forwardPageUrl) {
        try {
            JSONObject property = buildPageInfo(pageName, pageUrl, forwardPageUrl);
            property.put("exam_type", examTypeName());
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static void trackBuyClick(String commodityId, String commodityName, String buttonName, String purchaseSource) {
        try {
            JSONObject property = new JSONObject();
            property.put("commodity_id", commodityId);
            property.put("commodity_name", commodityName);
            property.put("button_name", buttonName);
            property.put("purchase_source", purchaseSource);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
