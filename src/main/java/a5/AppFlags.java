package a5;

import android.Manifest;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Process-wide flags of the app, and the small hash helpers used with them. */
public final class AppFlags {
    public static final AppFlags DEFAULT = new AppFlags(false, true);

    /** Permissions asked before an invitation poster is shared (it is saved first). */
    public static final String[] SHARE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** The home dialog was already shown in this process. */
    public static boolean dialogShown;
    /** A dialog of the buy screen is on screen. */
    public static boolean dialogShowing;
    /** The home ad may still be shown in this process. */
    public static boolean adAllowed = true;

    public final boolean debug;
    public final boolean reportErrors;

    /** The default flags: not debug, errors reported. */
    public AppFlags() {
        this(false, true);
    }

    public AppFlags(boolean debug, boolean reportErrors) {
        this.debug = debug;
        this.reportErrors = reportErrors;
    }

    private static String hex(byte[] bytes, int length) {
        String hex = new BigInteger(1, bytes).toString(16);
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(hex).toString();
    }

    /** Lower-case hex MD5 of the text. */
    public static String hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return hex(digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)), 32);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String text) {
        return hash(text);
    }

    /** Lower-case hex HMAC-SHA1 of data under key. */
    public static String hmacSha1(byte[] data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return hex(mac.doFinal(data), 40);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value of a key=value pair without surrounding quotes or braces. */
    public static String parseValue(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        while (v.length() >= 2 && ((v.startsWith("\"") && v.endsWith("\"")) || (v.startsWith("{") && v.endsWith("}")))) {
            v = v.substring(1, v.length() - 1);
        }
        return v;
    }
}
