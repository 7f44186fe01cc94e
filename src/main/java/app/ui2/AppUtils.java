/*
 * Static UI helpers: permission checks, province extraction from an address, storage directories
 * from StoragePaths created on demand, package version lookup, keyboard hiding, a confirm dialog,
 * dp-to-pixel rounding and phone masking; dp2px, hasPermissions and hideSoftInput only delegate to
 * the earlier methods.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import app.listeners.BaseActivity2;
import app.callback.DialogCallback;
import compat.ResourceHolder;

public final class AppUtils {
    /**
     * Stops at the first permission for which ResourceHolder.checkPermission returns -1; any other
     * value passes, and an empty array yields true.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ResourceHolder.checkPermission(context, permission) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty or null input gives "全国"; otherwise the first listed region the address contains wins,
     * else the address with each '省' turned into a space, e.g. "广西南宁" gives "广西" and "广东省广州" gives
     * "广东 广州".
     */
    public static String getProvinceName(String address) {
        if (TextUtils.isEmpty(address)) {
            return "全国";
        }
        String normalized = address.replace('省', ' ');
        return normalized.contains("内蒙古") ? "内蒙古" :
                normalized.contains("广西")
                ? "广西"
                : normalized.contains("西藏") ? "西藏" : normalized.contains("宁夏") ? "宁夏" : normalized.contains("新疆") ? "新疆" : normalized.contains("香港") ? "香港" : normalized.contains("澳门") ? "澳门" : normalized;
    }



    public static File getTempDir() {
        File file = new File(StoragePaths.tempDir);
        // The mkdirs result is not checked, so the returned File may still not exist.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getDocumentsDir() {
        File file = new File(StoragePaths.documentsAppDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to 0 when the package lookup throws; getVersionName uses "" the same way.
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null ? packageInfo.versionName : "";
    }

    public static boolean hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Returns the input manager's own result; a null activity or input service gives
                // false.
                return inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
            return false;
        }
        return false;
    }

    public static void showConfirmDialog(BaseActivity2 activity, String content, DialogCallback dialogCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
      builder.setMessage(content);
        NegativeClickListener negativeClickListener = new NegativeClickListener(dialogCallback);
        // Both buttons wrap the same callback: "确定" gets a NegativeClickListener and "取消" a
        // PositiveClickListener.
        builder.setPositiveButton("确定", negativeClickListener);
        PositiveClickListener positiveClickListener = new PositiveClickListener(dialogCallback);
        builder.setNegativeButton("取消", positiveClickListener);
        builder.setCancelable(true);
        builder.create().show();
    }


    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density 2.75 is
        // 27.5 + 0.5 = 28.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static String maskPhoneNumber(String phone) {
        // E.g. "12345678901" becomes "123****8901"; fewer than 11 characters throws, and
        // characters past the eleventh are dropped.
        return phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return hasAllPermissions(context, permissions);
    }

    public static boolean hideSoftInput(Activity activity) {
        return hideKeyboard(activity);
    }
}
