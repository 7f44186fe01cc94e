/*
 * Builds session identifiers from the device id in AppSettings and the current epoch milliseconds,
 * in three formats. Two calls in the same millisecond therefore return the same id.
 */
package app.logupload;

import app.prefs.AppSettings;
import a5.AppFlags;

public final class SessionIdGenerator {
    public static int lastSeqHash = -1;
    public static int lastSeq = -1;

    /**
     * Format is the hashed device id, a dash, then the milliseconds, as in "<hash>-1234".
     */
    public static String buildSessionId() {
        AppSettings settings = AppSettings.getInstance();
        String deviceId = settings.getDeviceId();
        String hashedId = AppFlags.hash(deviceId);

        StringBuilder result = new StringBuilder();
        result.append(hashedId);
        result.append("-");

        long currentTime = System.currentTimeMillis();
        result.append(String.valueOf(currentTime));

        return result.toString();
    }

    /**
     * Joins the device id and time with no separator, uppercases the result, hashes it, then
     * uppercases the hash.
     */
    public static String buildHashedSessionId() {
        AppSettings s = AppSettings.getInstance();
        String deviceId = s.getDeviceId();
        String timestamp = String.valueOf(System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        sb.append(deviceId).append(timestamp);
        String raw = sb.toString().toUpperCase();
        return AppFlags.hash(raw).toUpperCase();
    }

    /**
     * Unhashed form: device id abc at 1234 ms gives "abc_1234".
     */
    public static String buildRawSessionId() {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        AppSettings s = AppSettings.getInstance();
        sb.append(s.getDeviceId());
        sb.append("_");
        long ts = System.currentTimeMillis();
        sb.append(ts);
        return sb.toString();
    }
}
