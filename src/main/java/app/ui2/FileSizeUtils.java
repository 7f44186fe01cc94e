/*
 * Helpers for stored files and uploads: summing sizes and deleting over a folder tree recursively,
 * formatting a byte count in 1024-based units, and scaling and limit checks for images before
 * upload. It also maps the active connection to a NetworkType value, using the NetworkInfo type
 * and, for mobile, its radio subtype.
 */
package app.ui2;

import java.io.File;
import java.text.DecimalFormat;

/** File and folder sizes, readable size texts and image size limits of uploads. */
public final class FileSizeUtils {
    /** Longest edge, in pixels, an uploaded image may have. */
    public static final int MAX_EDGE = 2048;
    /** Largest encoded upload, in bytes. */
    public static final long MAX_BYTES = 2L * 1024 * 1024;

    private FileSizeUtils() {
    }

    /** Bytes of all files below the folder (or of the file itself). */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when the folder cannot be read. Such a folder
        // then adds 0 bytes instead of failing the whole total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** A size as B, KB, MB or GB with up to two decimals. */
    public static String formatSize(long bytes) {
        // Each step up divides by 1024 again, and the 0.## pattern drops trailing zeros. So 512
        // gives 512B, 1536 gives 1.5KB and 1048576 gives 1MB.
        DecimalFormat df = new DecimalFormat("0.##");
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024) {
            return df.format(bytes / 1024.0) + "KB";
        }
        if (bytes < 1024L * 1024 * 1024) {
            return df.format(bytes / 1024.0 / 1024.0) + "MB";
        }
        return df.format(bytes / 1024.0 / 1024.0 / 1024.0) + "GB";
    }

    /**
     * Deletes what lies below the path. With deleteSelf the path itself goes too; a folder is
     * always emptied first.
     */
    public static void deleteFiles(String path, boolean deleteSelf) {
        if (path == null) {
            return;
        }
        deleteRecursive(new File(path), deleteSelf);
    }

    private static void deleteRecursive(File file, boolean deleteSelf) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            // Children are always deleted with deleteSelf true, whatever the caller passed. The
            // flag therefore only decides whether the top path remains as an empty folder. The
            // results of File.delete are not checked.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child, true);
                }
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }

    /** Width and height scaled down so that the longest edge is at most maxEdge. */
    public static int[] computeScaledSize(int width, int height, int maxEdge) {
        int longest = Math.max(width, height);
        // A longest edge of zero or less is returned unchanged, which also avoids dividing by zero
        // below.
        if (longest <= maxEdge || longest <= 0) {
            return new int[]{width, height};
        }
        // Example: 4000x3000 with maxEdge 2048 gives a scale of 0.512, so 2048x1536. Math.max(1,
        // …) keeps a very thin side from rounding down to 0.
        float scale = maxEdge / (float) longest;
        return new int[]{Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale))};
    }

    public static boolean isWithinSizeLimit(int width, int height, long bytes) {
        // Width, height and bytes must all be positive. The longest edge may equal MAX_EDGE and
        // the byte count may equal MAX_BYTES (2 MiB); both limits are inclusive.
        return width > 0 && height > 0 && Math.max(width, height) <= MAX_EDGE && bytes > 0 && bytes <= MAX_BYTES;
    }


    /**
     * Kind of the active connection: NETWORK_NO without one, Wi-Fi and Ethernet by transport, and
     * mobile by the radio's network type (NETWORK_UNKNOWN when it cannot be read).
     */
    @android.annotation.SuppressLint("MissingPermission")
    public static com.ralnotro.student.utils.NetworkType getNetworkType(android.content.Context context) {
        com.ralnotro.student.utils.NetworkType none = com.ralnotro.student.utils.NetworkType.NETWORK_NO;
        if (context == null) {
            return none;
        }
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info;
        try {
            // getActiveNetworkInfo throws SecurityException when the network-state permission is
            // missing. That case is reported as NETWORK_UNKNOWN, not NETWORK_NO.
            info = cm == null ? null : cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return com.ralnotro.student.utils.NetworkType.NETWORK_UNKNOWN;
        }
        if (info == null || !info.isAvailable()) {
            return none;
        }
        if (info.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
            return com.ralnotro.student.utils.NetworkType.NETWORK_WIFI;
        }
        if (info.getType() == android.net.ConnectivityManager.TYPE_ETHERNET) {
            return com.ralnotro.student.utils.NetworkType.NETWORK_ETHERNET;
        }
        // Any transport other than Wi-Fi, Ethernet or mobile, such as Bluetooth, is reported as
        // NETWORK_UNKNOWN.
        if (info.getType() != android.net.ConnectivityManager.TYPE_MOBILE) {
            return com.ralnotro.student.utils.NetworkType.NETWORK_UNKNOWN;
        }
        // Mobile subtypes are grouped by generation, with IWLAN counted alongside LTE as 4G. Any
        // subtype not listed, including TelephonyManager.NETWORK_TYPE_UNKNOWN, falls to
        // NETWORK_UNKNOWN.
        switch (info.getSubtype()) {
            case android.telephony.TelephonyManager.NETWORK_TYPE_GPRS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EDGE:
            case android.telephony.TelephonyManager.NETWORK_TYPE_CDMA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT:
            case android.telephony.TelephonyManager.NETWORK_TYPE_IDEN:
            case android.telephony.TelephonyManager.NETWORK_TYPE_GSM:
                return com.ralnotro.student.utils.NetworkType.NETWORK_2G;
            case android.telephony.TelephonyManager.NETWORK_TYPE_UMTS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSPA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP:
            case android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return com.ralnotro.student.utils.NetworkType.NETWORK_3G;
            case android.telephony.TelephonyManager.NETWORK_TYPE_LTE:
            case android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN:
                return com.ralnotro.student.utils.NetworkType.NETWORK_4G;
            case android.telephony.TelephonyManager.NETWORK_TYPE_NR:
                return com.ralnotro.student.utils.NetworkType.NETWORK_5G;
            default:
                return com.ralnotro.student.utils.NetworkType.NETWORK_UNKNOWN;
        }
    }
}
