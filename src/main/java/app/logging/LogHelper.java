/*
 * Gathers small static helpers for building strings, reading stored preferences, adding HTTP
 * parameters, writing logs and looking up protobuf descriptor message types. It also acts as a
 * camera image listener that acquires the latest image only to close it again. The helpers share
 * no state; the two preference readers and the parameter helper each call PrefsStore.getInstance
 * in addition to their main work.
 */
package app.logging;

import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.protobuf.DescriptorProtos;
import com.huawei.hms.support.log.HMSLog;
import com.lzy.okgo.model.HttpParams;

import camera.ImageReaderProxy;

import log.Logger;
import app.ui2.PrefsStore;

public final class LogHelper implements ImageReaderProxy.OnImageAvailableListener {
    public static Object getMessageType(int index) {
        // Looks the index up in the descriptor's list of message types; an index outside that list
        // throws IndexOutOfBoundsException.
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static String concatenate(String prefix, int value, String suffix) {
        // For example, ("w=", 5, "px") gives "w=5px".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String resolveString(String key, String defaultValue) {
        // getInstance is called first and its result is dropped; the value itself comes from the
        // static getString.
        PrefsStore.getInstance();
        return PrefsStore.getString(key, defaultValue);
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        // The returned string holds the builder's whole contents, including anything it held
        // before this call.
        return builder.toString();
    }

    public static void putParams(HttpParams params, String key, String value, boolean[] flags) {
        // The parameter is stored before getInstance is called, and that result is dropped.
        params.put(key, value, flags);
        PrefsStore.getInstance();
    }

    public static void logHmsError(Exception e, StringBuilder builder, String tag) {
        // The exception message is appended to whatever the builder already holds; a null message
        // adds the text "null".
        builder.append(e.getMessage());
        HMSLog.e(tag, builder.toString());
    }

    public static void logMessage(String prefix, int value, String tag) {
        // For example, prefix "count " and value 3 log "count 3" under the tag.
        Logger.log(tag, new StringBuilder(prefix).append(value).toString());
    }

    /** Logs a tap on a challenge row: its type, the user's status in it and its id. */
    public static void logChallengeClick(int type, int status, long id) {
        Log.d("Challenge", new StringBuilder("click type=").append(type).append(" status=").append(status)
                .append(" id=").append(id).toString());
    }

    public static void logException(String prefix, Exception e, String tag) {
        // The exception's toString, class name and message, follows the prefix; the stack trace is
        // not logged.
        Log.e(tag, new StringBuilder(prefix).append(e).toString());
    }

    public static void appendFields(StringBuilder builder, int intValue, String text, int intValue2, String text2) {
        // The four values go onto the builder in order with no separators, so 1, "x", 2, "y" adds
        // "1x2y"; nothing is returned.
        builder.append(intValue);
        builder.append(text);
        builder.append(intValue2);
        builder.append(text2);
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Try-with-resources closes the image on exit; if acquireLatestImage returns null, close
        // is skipped and the log shows "null".
        try (ImageProxy image = imageReaderProxy.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            // An IllegalStateException thrown while acquiring the image is logged and not
            // rethrown.
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    public static String getString(String key, String defaultValue) {
        // Same result as resolveString, with the same getInstance call first.
        return resolveString(key, defaultValue);
    }
}
