/*
 * Static helpers for an Android client: image loading that skips dead screens, JSON parsing,
 * checks for downloaded lesson files, and starting the offline video and playback screens with
 * prepared DownloadModel extras. Other helpers read bounded numeric system properties, unzip
 * archives while keeping entries inside a target folder, look up a device id through a bound
 * service, convert units and pick grid column counts. The playback launchers first confirm the
 * files are on disk, then call ensureDefaultConfig on each model before putting it in the intent.
 * The only shared state is PictureImageEngine.instance and the static PictureSelectionConfig.b1,
 * which both picture-selector methods set. Many later methods only delegate to earlier ones under
 * another name.
 */
package app.ui2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import java.util.Map;
import android.widget.TextView;
import android.view.View;
import android.text.Html;

import androidx.fragment.app.Fragment;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.constant.FileType;
import com.baijiayun.videoplayer.bean.PartnerConfig;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;
import com.ralnotro.student.Fragment.ClassItemsSubFragment;
import com.ralnotro.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

import common.MapBuilder;
import app.format.TextJoiner;
import app.listener3.PictureSelectorLauncher;
import app.logging.LogHelper;
import app.picker.PictureSelectorHelper;
import app.storage.ApiUrls;
import toast.ToastUtils;
import util.LogUtil2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.collections.EmptyList;

/**
 * Has no fields and no instance state; every member is static, so calls can come from any screen
 * in any order.
 */
public class CommonUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null context returns silently, so the view keeps whatever image it had before.
        if (context == null) return;
        EventTracker.glideForContext(context).load(url).into(imageView);
    }

    public static void loadImageNoPlaceholder(Activity activity, String url, ImageView imageView) {
        // A finishing or destroyed activity makes the call a no-op, so no request is started for a
        // screen that is going away.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        EventTracker.glideForActivity(activity).load(url).into(imageView);
    }

    public static void loadImageWithPlaceholder(Activity activity, String url, int placeholderRes, ImageView imageView) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // The same resource is shown while loading and when the load fails; dontAnimate makes the
        // final image replace it without a transition.
        EventTracker.glideForActivity(activity).load(url).dontAnimate().placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void loadAvatar(Fragment fragment, String url, CircleImageView imageView) {
        // Guards on the fragment's host activity, because a detached fragment returns null from
        // getActivity and a dying one should not start a load.
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) return;
        EventTracker.glideForFragment(fragment).load(url).placeholder(R.drawable.touxiang).error(R.drawable.touxiang).dontAnimate().into(imageView);
    }

    public static void loadImageWithPlaceholderCtx(Context context, String url, int placeholderRes, ImageView imageView) {
        // Takes a plain Context, so there is no finishing or destroyed check as in the Activity
        // variants.
        if (context == null) return;
        EventTracker.glideForContext(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static final List normalizeList(List list) {
        int size = list.size();
        // An empty list yields the shared EmptyList.INSTANCE, a one-element list yields a new
        // immutable singleton, and two or more elements return the argument itself. A null list
        // throws NullPointerException on size().
        return size != 0 ? (size == 1 ? toSingletonList(list.get(0)) : list) : EmptyList.INSTANCE;
    }

    public static <T> T parseJsonToObject(Class<T> cls, String str) {
        JsonElement element = null;
        try {
            // Malformed text and a Gson type mismatch both throw RuntimeException subclasses,
            // caught below as null.
            element = JsonParser.parseString(str);
            if (!element.isJsonObject()) {
                // Valid JSON that is not an object, such as "[1,2]" or "42", also gives null
                // rather than an exception.
                return null;
            }
            return new Gson().fromJson(element, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isVideoDownloaded(long videoId) {
        // The folder is videoDownloadDir followed by folderNameOf(videoId); a missing folder makes
        // listFiles return null and the method return false.
        File path = new File(StoragePaths.videoDownloadDir + LogUtil2.folderNameOf(String.valueOf(videoId)));
        File[] listFiles = path.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            return false;
        }
        int length = listFiles.length;
        for (int i = 0; i < length; i++) {
            File file = listFiles[i];
            // Any entry whose name contains "_hd" but not ".mp4" is renamed to "<videoId>_hd.mp4".
            // For id 42, "42_hd.tmp" becomes "42_hd.mp4". So this check can change the folder, and
            // the result of renameTo is not used.
            if (file.getName().contains("_hd") && !file.getName().contains(".mp4")) {
                file.renameTo(new File(path.getPath() + "/" + videoId + "_hd.mp4"));
            }
        }
        // The answer comes only from whether "<videoId>_hd.mp4" exists after the renames.
        return new File(path, videoId + "_hd.mp4").exists();
    }

    public static void playOfflineVideo(Context context, String roomId, long courseId, long scheduleId, long videoId, String videoToken, String videoName, String courseName) {
        // "mounted" is the value of Environment.MEDIA_MOUNTED; any other storage state shows the
        // storage toast instead.
        if (Environment.getExternalStorageState().equals("mounted")) {
            if (isVideoDownloaded(videoId)) {
                String str = StoragePaths.videoDownloadDir + LogUtil2.folderNameOf(String.valueOf(videoId));
                DownloadModel downloadModel = new DownloadModel();
                downloadModel.videoId = videoId;
                downloadModel.videoToken = videoToken;
                downloadModel.fileType = FileType.VIDEO;
                // Built from the same two parts as the folder that isVideoDownloaded just checked,
                // so the player is pointed at the file that was found.
                downloadModel.targetFolder = MapBuilder.builderOf(StoragePaths.videoDownloadDir).append(LogUtil2.folderNameOf(String.valueOf(videoId))).toString();
                downloadModel.targetName = videoId + "_hd.mp4";
                downloadModel.definition = VideoDefinition.HD;
                downloadModel.videoName = videoName;

                // Called before the model goes into the intent, so the player gets a model with a
                // non-null partnerConfig and feature tabs.
                ensureDefaultConfig(downloadModel);

                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("roomId", roomId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("scheduleId", scheduleId);
                intent.putExtra("name", videoName);
                intent.putExtra("courseName", courseName);
                intent.putExtra("videoToken", videoToken);
                intent.putExtra("videoId", videoId);
                intent.putExtra("isOffline", true);
                // False here and true in playOfflineBjVideo. Apart from this flag, the two methods
                // differ only in who builds the model and how the file is checked.
                intent.putExtra("isBJDownload", false);
                intent.putExtra("videoDownloadModel", downloadModel);
                // The nickname comes from PrefsStore and the user id from LogHelper, both
                // defaulting to an empty string.
                intent.putExtra("videoPlayerConfig", new VideoPlayerConfig(PrefsStore.getInstance().getString("nickname", ""), LogHelper.resolveString("userId", "")));
                context.startActivity(intent);
            } else {
                ToastUtils.show("下载的课程不存在，请重新下载");
            }
        } else {
            ToastUtils.show("找不到存储卡！");
        }
    }

    public static void playOfflineBjVideo(Activity activity, String roomId, long courseId, long scheduleId, long videoId, String videoToken, String name, String courseName, DownloadModel downloadModel) {
        if (Environment.getExternalStorageState().equals("mounted")) {
            // Uses the caller's model as given: its targetFolder and targetName must point at a
            // finished file. ensureDefaultConfig then changes that same object in place.
            if (isDownloadComplete(downloadModel)) {
                ensureDefaultConfig(downloadModel);

                Intent intent = new Intent(activity, VideoPlayActivity.class);
                intent.putExtra("roomId", roomId);
                intent.putExtra("courseId", courseId);
                intent.putExtra("scheduleId", scheduleId);
                intent.putExtra("name", name);
                intent.putExtra("courseName", courseName);
                intent.putExtra("videoToken", videoToken);
                intent.putExtra("videoId", videoId);
                intent.putExtra("isOffline", true);
                intent.putExtra("isBJDownload", true);
                intent.putExtra("videoDownloadModel", downloadModel);
                intent.putExtra("videoPlayerConfig", new VideoPlayerConfig(PrefsStore.getInstance().getString("nickname", ""), LogHelper.resolveString("userId", "")));
                activity.startActivity(intent);
            } else {
                ToastUtils.show("下载的课程不存在，请重新下载");
            }
        } else {
            ToastUtils.show("找不到存储卡！");
        }
    }

    /**
     * Returns value unchanged when the property is unset or reading it throws SecurityException.
     * Otherwise the text must be a base-10 long within minValue..maxValue, or
     * IllegalStateException is thrown. For a range of 1..10, "-5" fails the range check and "abc"
     * fails as unrecognized.
     */
    public static final long getSystemLongProperty(String name, long value, long minValue, long maxValue) {
        String property;
        try {
            property = System.getProperty(name);
        } catch (SecurityException e) {
            property = null;
        }
        if (property != null) {
            ApiUrls.checkRadix(10);
            Long parseLong = null;
            int length = property.length();
            // Parses a base-10 long, accumulating negatively; leaves parseLong null on bad input or overflow
            parse:
            if (length != 0) {
                // A first char below '0' can only be a sign here; a sign alone, or any other such
                // char, leaves parseLong null.
                char firstChar = property.charAt(0);
                long limit = -Long.MAX_VALUE;
                int index;
                boolean negative;
                if (firstChar < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar == '-') {
                        // A leading '-' widens the limit to Long.MIN_VALUE, so
                        // "-9223372036854775808" parses even though its positive form does not
                        // fit.
                        limit = Long.MIN_VALUE;
                        negative = true;
                    } else if (firstChar == '+') {
                        negative = false;
                    } else {
                        break parse;
                    }
                    index = 1;
                } else {
                    index = 0;
                    negative = false;
                }
                // Digits are subtracted, so result holds the negated value; the negative range is
                // one larger and can hold Long.MIN_VALUE.
                long result = 0L;
                // Overflow bound before multiplying; narrowed to limit / 10 once reached
                long multiplyLimit = -256204778801521550L;
                for (; index < length; index++) {
                    // Character.digit with radix 10 also accepts other Unicode decimal digits; any
                    // non-digit stops the parse.
                    int digit = Character.digit(property.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    // When result first passes the starting bound, that bound is replaced by limit
                    // / 10; if result is still below it, or below a bound already replaced,
                    // multiplying by 10 would overflow.
                    if (result < multiplyLimit) {
                        if (multiplyLimit != -256204778801521550L) {
                            break parse;
                        }
                        multiplyLimit = limit / 10;
                        if (result < multiplyLimit) {
                            break parse;
                        }
                    }
                    result *= 10;
                    // Checks that subtracting the digit stays at or above limit. For
                    // "9223372036854775808", result becomes -9223372036854775800, which is below
                    // limit + 8 = -9223372036854775799, so the parse stops and the value is
                    // unrecognized.
                    if (result < limit + digit) {
                        break parse;
                    }
                    result -= digit;
                }
                // Flips the negative accumulator back for unsigned or '+' input.
                parseLong = negative ? result : -result;
            }
            if (parseLong != null) {
                value = parseLong.longValue();
                if (minValue > value || value > maxValue) {
                    throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + "'").toString());
                }
            } else {
                // Also reached for an empty property string, since length 0 skips the parse block.
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
            }
        }
        return value;
    }

    /**
     * Rethrows VM errors, ThreadDeath and LinkageError; any other Throwable returns normally, so
     * the caller can go on to handle or ignore it.
     */
    public static void rethrowFatalError(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    public static void unzipFile(File file, File targetDir) throws IOException {
        // Opens the streams outside the try; an exception from getCanonicalPath or a read still
        // closes both in the finally.
        InputStream fileInputStream = new FileInputStream(file);
        ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
        try {
        byte[] buffer = new byte[1024];
        String targetPath = targetDir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/out2" from passing a startsWith
        // test against "/data/out".
        String targetPrefix = targetPath.endsWith(File.separator) ? targetPath : targetPath + File.separator;
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                zipInputStream.close();
                fileInputStream.close();
                return;
            }
            // Backslashes are removed, not turned into separators, so an entry "a\b" becomes file
            // "ab".
            File outFile = new File(targetDir, nextEntry.getName().replace("\\", ""));
            String outPath = outFile.getCanonicalPath();
            // Entries whose canonical path falls outside targetDir, such as "../x", are skipped
            // with no error, and extraction goes on with the next entry.
            if (!outPath.equals(targetPath) && !outPath.startsWith(targetPrefix)) {
                continue;
            }
            if (!nextEntry.isDirectory()) {
                File parentFile = outFile.getParentFile();
                if (!parentFile.exists()) {
                    // Parent folders are created on demand because a file entry can come before,
                    // or without, its directory entry.
                    parentFile.mkdirs();
                }
                // An existing file at the same path is overwritten; its stream is closed even if a
                // read or write fails.
                FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                try {
                    for (int read = zipInputStream.read(buffer); read != -1; read = zipInputStream.read(buffer)) {
                        fileOutputStream.write(buffer, 0, read);
                    }
                } finally {
                    fileOutputStream.close();
                }
            } else {
                outFile.mkdirs();
            }
        }
        } finally {
            zipInputStream.close();
            fileInputStream.close();
        }
    }

    /**
     * Throws RuntimeException unless ApiUrls.sdkInitialized is set. Must be called off the main
     * thread, because it can block for up to three seconds. An empty string covers a failed bind,
     * a timeout and a RemoteException.
     */
    public static String getOpenDeviceId(Context context) {
        String str;
        if (ApiUrls.sdkInitialized) {
            tr.a_2 openIdHelper = tr.a_2.b_2.a;
            Context applicationContext = context.getApplicationContext();
            // Locking on the helper makes concurrent callers run one at a time, so only one bind
            // and wait happens at once.
            synchronized (openIdHelper) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalStateException("Cannot run on MainThread");
                }
                if (openIdHelper.a == null) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                    intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                    // The wait happens only when bindService returns true; a failed bind goes
                    // straight to the second null check.
                    if (applicationContext.bindService(intent, openIdHelper.e, Context.BIND_AUTO_CREATE)) {
                        synchronized (openIdHelper.d) {
                            try {
                                // Waits up to 3000 ms on d's monitor; an interrupt only prints the
                                // trace, and a is checked again either way.
                                openIdHelper.d.wait(3000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (openIdHelper.a == null) {
                        str = "";
                    } else {
                        try {
                            str = openIdHelper.a(applicationContext);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            str = "";
                        }
                    }
                } else {
                    try {
                        str = openIdHelper.a(applicationContext);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        str = "";
                    }
                }
            }
            return str;
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    public static int dipToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: density
        // 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) ((context.getApplicationContext().getResources().getDisplayMetrics().density * dpValue) + 0.5f);
    }

    public static double divideToOneDecimal(double dividend, double divisor) {
        // Double.toString keeps the short decimal text, so 0.1 becomes exactly 0.1 rather than its
        // binary expansion. A NaN or infinite argument throws NumberFormatException here, before
        // the zero check.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(dividend));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(divisor));
        // Scale 1 with rounding mode 4 (ROUND_HALF_UP): 1/4 = 0.25 gives 0.3 and 1/8 = 0.125 gives
        // 0.1. A zero divisor returns 0.0 instead of throwing ArithmeticException.
        return divisor != 0.0d ? bigDecimal.divide(bigDecimal2, 1, 4).doubleValue() : 0.0d;
    }

    /**
     * Changes the given model in place and returns the same object; null passes through. Only
     * missing values are filled, so existing feature tabs are kept.
     */
    public static DownloadModel ensureDefaultConfig(DownloadModel model) {
        if (model == null) return null;
        if (model.partnerConfig == null) {
            model.partnerConfig = new PartnerConfig();
        }
        if (model.partnerConfig.playbackFeatureTabs == null) {
            model.partnerConfig.playbackFeatureTabs = "chat";
        }
        return model;
    }

    public static void startPlayback(Context context, String roomId, String videoToken, long courseId, long scheduleId, int videoId, String name, String courseName) {
        // videoPath and signalPath are built from the same folder parts; the first becomes the
        // video's targetFolder and the second the signal's.
        String videoPath = StoragePaths.videoDownloadDir + LogUtil2.folderNameOf(String.valueOf(videoId));
        String signalPath = MapBuilder.builderOf(StoragePaths.videoDownloadDir).append(LogUtil2.folderNameOf(String.valueOf(videoId))).toString();
        // Only the video file's presence is checked here, through isVideoDownloaded, which may
        // also rename files first.
        if (!isVideoDownloaded(videoId)) {
            ToastUtils.show("下载的课程不存在，请重新下载");
            return;
        }
        Intent intent = new Intent(context, BjPlayBackActivity.class);
        DownloadModel downloadModel = new DownloadModel();
        downloadModel.videoId = (long) videoId;
        if (roomId != null) {
            // A non-numeric roomId throws NumberFormatException; a null one leaves the model's
            // roomId at its default.
            downloadModel.roomId = Long.parseLong(roomId);
        }
        downloadModel.sessionId = 0L;
        downloadModel.version = -1;
        downloadModel.videoToken = videoToken;
        downloadModel.fileType = FileType.VIDEO;
        downloadModel.targetFolder = videoPath;
        downloadModel.targetName = TextJoiner.join(videoId, "_hd.mp4");
        downloadModel.definition = VideoDefinition.HD;

        ensureDefaultConfig(downloadModel);

        // Set after ensureDefaultConfig and also sent as pb_room_record_type.
        downloadModel.recordType = 1;

        DownloadModel signalModel = new DownloadModel();
        if (roomId != null) {
            signalModel.roomId = Long.parseLong(roomId);
        }
        signalModel.videoId = (long) videoId;
        signalModel.sessionId = 0L;
        signalModel.version = -1;
        signalModel.videoToken = videoToken;
        signalModel.fileType = FileType.SIGNAL;
        signalModel.targetFolder = signalPath;
        // The signal file name is built by MapBuilder.concat from "s_" and the video id.
        signalModel.targetName = MapBuilder.concat("s_", videoId);
        signalModel.definition = VideoDefinition.HD;

        ensureDefaultConfig(signalModel);
        // The video model carries the signal model as nextModel, and both are also sent as
        // separate extras.
        downloadModel.nextModel = signalModel;

        intent.putExtra("pb_room_id", roomId);
        intent.putExtra("pb_room_token", videoToken);
        intent.putExtra("pb_room_deploy", 2);
        intent.putExtra("courseId", courseId);
        intent.putExtra("scheduleId", scheduleId);
        intent.putExtra("isOff", true);
        intent.putExtra("videoId", videoId);
        intent.putExtra("name", name);
        intent.putExtra("courseName", courseName);
        intent.putExtra("techerThumbnail", "");
        intent.putExtra("recommandGoodsId", -1);
        intent.putExtra("listenGift", false);
        intent.putExtra("isOffline", true);
        intent.putExtra("isBJDownload", false);
        intent.putExtra("pb_room_record_type", downloadModel.recordType);
        intent.putExtra("videoDownloadModel", downloadModel);
        intent.putExtra("signalDownloadModel", signalModel);
        intent.putExtra("pb_room_session_id", "0");
        intent.putExtra("pb_room_version", -1);
        intent.putExtra("videoPlayerConfig", new VideoPlayerConfig(PrefsStore.getInstance().getString("nickname", ""), LogHelper.resolveString("userId", "")));
        context.startActivity(intent);
    }

    public static void startBjPlayback(Activity activity, String roomId, String roomToken, long courseId, long scheduleId, int videoId, String name, String courseName, DownloadModel videoModel, DownloadModel signalModel) {
        // Both files must pass isDownloadComplete before the screen starts; either one missing
        // shows the re-download toast.
        if (!(isDownloadComplete(videoModel) && isDownloadComplete(signalModel))) {
            ToastUtils.show("下载的课程不存在，请重新下载");
            return;
        }
        ensureDefaultConfig(videoModel);
        ensureDefaultConfig(signalModel);

        Intent intent = new Intent(activity, BjPlayBackActivity.class);
        // roomId is passed as the caller's string without parsing, unlike startPlayback, which
        // parses it into the models.
        intent.putExtra("pb_room_id", roomId);
        intent.putExtra("pb_room_token", roomToken);
        intent.putExtra("pb_room_deploy", 2);
        intent.putExtra("courseId", courseId);
        intent.putExtra("scheduleId", scheduleId);
        intent.putExtra("isOff", true);
        intent.putExtra("videoId", videoId);
        intent.putExtra("name", name);
        intent.putExtra("courseName", courseName);
        intent.putExtra("techerThumbnail", "");
        intent.putExtra("recommandGoodsId", -1);
        intent.putExtra("listenGift", false);
        intent.putExtra("isOffline", true);
        intent.putExtra("isBJDownload", true);
        intent.putExtra("videoDownloadModel", videoModel);
        intent.putExtra("signalDownloadModel", signalModel);
        intent.putExtra("pb_room_session_id", "0");
        intent.putExtra("pb_room_version", -1);
        intent.putExtra("videoPlayerConfig", new VideoPlayerConfig(PrefsStore.getInstance().getString("nickname", ""), LogHelper.resolveString("userId", "")));
        activity.startActivity(intent);
    }

    public static String formatNumberPlain(String str) {
        if (str == null) return "";
        try {
            // "12.50" gives "12.5", "1.00" gives "1", and "100" stays "100" because toPlainString
            // avoids the "1E+2" form. Non-numeric text is returned unchanged and null gives "".
            return new BigDecimal(str).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }

    public static int getAdaptiveColumnCount(Context context) {
        boolean isPad = context != null && DeviceTypeUtil.isLargeScreen(context);
        boolean isLandscape = context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Large screens get 6 columns in landscape and 4 in portrait; other devices, and a null
        // context, get 2.
        return isPad ? (isLandscape ? 6 : 4) : 2;
    }

    public static int getAdaptiveGridColumns(Context context) {
        boolean isPad = context != null && DeviceTypeUtil.isLargeScreen(context);
        boolean isLandscape = context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Same rule and results as getAdaptiveColumnCount.
        return isPad ? (isLandscape ? 6 : 4) : 2;
    }

    public static int getScreenWidthDp(Context context) {
        if (context == null) return 0;
        Configuration config = context.getResources().getConfiguration();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the configuration's width when set; a 0 width falls back to pixels over density,
        // e.g. 1080 / 2.625 = 411.4, rounded to 411. A null context returns 0.
        return config.screenWidthDp != 0 ? config.screenWidthDp : Math.round(metrics.widthPixels / metrics.density);
    }

    public static boolean isLastPage(int size, JsonElement jsonElement) {
        // A null jsonElement throws NullPointerException; a non-object or a negative size gives
        // false.
        if (!jsonElement.isJsonObject() || size < 0) return false;
        JsonElement resultLength = jsonElement.getAsJsonObject().get("pageSize");
        if (resultLength == null || resultLength.isJsonNull()) return false;
        try {
            int totalCount = resultLength.getAsInt();
            // True only when pageSize is positive and size has reached it: size 10 with pageSize
            // 10 gives true, size 3 gives false. A non-numeric pageSize is caught as false.
            return totalCount > 0 && size >= totalCount;
        } catch (Exception e) {
            return false;
        }
    }

    public static void openPictureSelector(int maxSelectNum, ClassItemsSubFragment fragment) {
        PictureSelectorHelper selector = new PictureSelectorHelper(fragment);
        PictureSelectorLauncher launcher = new PictureSelectorLauncher(selector, 0);
        // Creates the shared engine once, with a check inside the class lock so two callers do not
        // both create one.
        if (PictureImageEngine.instance == null) {
            synchronized (PictureImageEngine.class) {
                if (PictureImageEngine.instance == null) {
                    PictureImageEngine.instance = new PictureImageEngine();
                }
            }
        }
        PictureImageEngine engine = PictureImageEngine.instance;
        // b1 is static, so the engine installed here applies to every selector opened afterwards,
        // not just this one.
        if (PictureSelectionConfig.b1 != engine) {
            PictureSelectionConfig.b1 = engine;
        }
        PictureSelectionConfig config = launcher.config;
        config.p = maxSelectNum;
        config.q = 1;
        // Fixed at 3 here; openPictureSelectorWithType takes this value from its caller and sets
        // every other field the same way.
        config.A = 3;
        config.o = 2;
        config.P = true;
        config.N = true;
        config.z = 900;
        launcher.launch();
    }

    public static void openPictureSelectorWithType(Activity activity, int maxSelectNum, int selectionType) {
        PictureSelectorHelper selector = new PictureSelectorHelper(activity);
        PictureSelectorLauncher launcher = new PictureSelectorLauncher(selector, 0);
        if (PictureImageEngine.instance == null) {
            synchronized (PictureImageEngine.class) {
                if (PictureImageEngine.instance == null) {
                    PictureImageEngine.instance = new PictureImageEngine();
                }
            }
        }
        PictureImageEngine engine = PictureImageEngine.instance;
        if (PictureSelectionConfig.b1 != engine) {
            PictureSelectionConfig.b1 = engine;
        }
        PictureSelectionConfig config = launcher.config;
        config.p = maxSelectNum;
        config.q = 1;
        // The only field that differs from openPictureSelector.
        config.A = selectionType;
        config.o = 2;
        config.P = true;
        config.N = true;
        config.z = 900;
        launcher.launch();
    }

    public static boolean isDownloadComplete(DownloadModel model) {
        // A null model, an empty targetFolder or a missing folder all mean not downloaded.
        if (model == null || TextUtils.isEmpty(model.targetFolder)) return false;
        File folder = new File(model.targetFolder);
        if (!folder.exists()) return false;
        if (TextUtils.isEmpty(model.targetName)) {
            // With no targetName, any entry in the folder counts as complete; the file's size or
            // content is not checked.
            File[] files = folder.listFiles();
            return files != null && files.length > 0;
        }
        return new File(folder, model.targetName).exists();
    }

    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        // matches tests the whole string: a '1' and then ten more digits, eleven in all.
        // "12345678901" passes, while spaces, a '+' prefix or a twelfth digit fail.
        return phone.matches("[1][0123456789]\\d{9}");
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so the same sp value can give more pixels
        // than dipToPx gives for the same number in dp.
        return (int) ((context.getResources().getDisplayMetrics().scaledDensity * spValue) + 0.5f);
    }

    public static int getSystemIntProperty(int value, int minValue, int maxValue, int flags, String name) {
        boolean useDefaultMax = true;
        // Flag bit 4 replaces minValue with 1 and bit 8 replaces maxValue with Integer.MAX_VALUE;
        // flags 12 give 1..Integer.MAX_VALUE. The int cast cannot lose data, because the range
        // check keeps the value within these int bounds.
        boolean useDefaultMin = (flags & 4) != 0;
        if ((flags & 8) == 0) {
            useDefaultMax = false;
        }
        return (int) getSystemLongProperty(name, value, useDefaultMin ? 1L : minValue, useDefaultMax ? Integer.MAX_VALUE : maxValue);
    }

    public static android.view.View inflate(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attachToRoot) {
        // Only passes its arguments on to ViewInflateUtils.inflate.
        return app.util.ViewInflateUtils.inflate(parent, layoutId, root, attachToRoot);
    }

    public static int bigEndianBytesToInt(byte high, byte low) {
        // Masking with 255 drops sign extension, so the result is unsigned 0..65535: high 1 and
        // low 2 give 258, and high -1 and low 0 give 65280.
        return (high & 255) << 8 | (low & 255);
    }

    public static int bigEndianBytesToIntAlt(byte high, byte low) {
        // Same formula and results as bigEndianBytesToInt.
        return (high & 255) << 8 | (low & 255);
    }

    public static int bigEndianBytesToIntCheck(byte high, byte low) {
        // Same formula and results as bigEndianBytesToInt.
        return (high & 255) << 8 | (low & 255);
    }

    public static int dipToPxTyped(Context context, float dpValue) {
        // The int cast truncates rather than rounds, so the result can be one lower than dipToPx:
        // 1 dp at density 2.75 gives 2 here and 3 there.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int littleEndianBytesToInt(byte low, byte high) {
        // The same bytes as bigEndianBytesToInt with the arguments in the other order: low 2 and
        // high 1 give 258.
        return ((high & 255) << 8) | (low & 255);
    }

    public static int getGridColumnsByWidth(Context context) {
        int width = getScreenWidthDp(context);
        // Exactly 480 dp falls through to 3; a null context reads width 0 and also gets 3.
        if (width >= 840) return 6;
        if (width >= 600) return 5;
        if (width > 480) return 4;
        return 3;
    }

    public static int getTabletColumns(Context context) {
        int width = getScreenWidthDp(context);
        // Same width source as getGridColumnsByWidth, but with one column fewer in each band below
        // 600 and a top value of 4.
        if (width >= 600) return 4;
        if (width > 480) return 3;
        return 2;
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static final List toSingletonList(Object element) {
        // The list is immutable and may hold a null element.
        return Collections.singletonList(element);
    }

    /** The value part of an option entry ("A=text" gives "text" for skip 2). */
    public static String optionText(List options, int index, int skip) {
        // An index out of range, or a skip longer than the text, throws; a null element throws
        // NullPointerException.
        return options.get(index).toString().substring(skip);
    }

    public static String getItemText(List options, int index, int skip) {
        // Same result as optionText.
        return options.get(index).toString().substring(skip);
    }

    /** Shows HTML, loading its images through the getter. */
    public static void setHtmlText(String html, Html.ImageGetter imageGetter, TextView textView) {
        // Null html shows as empty text. With a null tag handler, tags that Html does not know are
        // ignored. This four-argument overload needs API level 24.
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // Reads the flag through PrefsStore's static getBoolean; getBooleanPref below does the
        // same.
        return PrefsStore.getBoolean(key, defaultValue);
    }

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        return PrefsStore.getBoolean(key, defaultValue);
    }

    /** Same as isLastPage: the page came back full, so another one may follow. */
    public static boolean hasMorePages(int size, JsonElement jsonElement) {
        return isLastPage(size, jsonElement);
    }

    public static String formatPrice(String price) {
        // Same result as formatNumberPlain.
        return formatNumberPlain(price);
    }

    public static boolean isMobileNumber(String phone) {
        // Same rule as isPhoneNumber.
        return isPhoneNumber(phone);
    }

    public static int getSpanCount(Context context) {
        // Same result as getTabletColumns.
        return getTabletColumns(context);
    }

    public static String concat(String a, String b, String c) {
        // A null part appears as the text "null", by Java string concatenation.
        return a + b + c;
    }

    public static String concat(int a, String b) {
        return a + b;
    }

    public static String getValue(int value, String tail) {
        return value + tail;
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        // Appends to the caller's builder and returns all of its content: sb "x" with "1" and "2"
        // gives "x12", and sb keeps that text.
        return sb.append(a).append(b).toString();
    }

    public static String join(StringBuilder sb, String a, String b) {
        // Same effect as appendAll, including the change to sb.
        return sb.append(a).append(b).toString();
    }

    /** Puts key1 = value1 and key2 = value2. */
    public static void putPair(Map map, String key1, Object value1, int value2, String key2) {
        // value2 is boxed to Integer; the int comes before its key in the argument list. If key1
        // equals key2, the second put overwrites the first.
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static void putEntries(Map map, String key1, Object value1, int value2, String key2) {
        // Same effect as putPair.
        putPair(map, key1, value1, value2, key2);
    }

    public static void putParams(Map map, String key1, Object value1, int value2, String key2) {
        putPair(map, key1, value1, value2, key2);
    }

    public static void putPaging(Map map, String key1, Object value1, int value2, String key2) {
        putPair(map, key1, value1, value2, key2);
    }

    public static void putCaptchaParams(Map map, String key1, Object value1, int value2, String key2) {
        putPair(map, key1, value1, value2, key2);
    }

    /** True when the throttle drops this click on the view. */
    public static boolean isFastClick(View view, ClickThrottle throttle) {
        return throttle.isThrottled(view);
    }

    public static boolean isRapidClick(View view, ClickThrottle throttle) {
        // Same result as isFastClick; each call goes to the throttle's isThrottled, so any state
        // that method keeps is shared by all these names.
        return throttle.isThrottled(view);
    }

    public static boolean isRepeatClick(View view, ClickThrottle throttle) {
        return throttle.isThrottled(view);
    }

    public static boolean isThrottled(View view, ClickThrottle throttle) {
        return throttle.isThrottled(view);
    }

    public static boolean shouldIgnoreClick(View view, ClickThrottle throttle) {
        return throttle.isThrottled(view);
    }

    public static Object parseJson(Class cls, String str) {
        // Raw Class, so the caller gets an Object and must cast it; null results follow
        // parseJsonToObject.
        return parseJsonToObject(cls, str);
    }

    public static DownloadModel prepareDownloadModel(DownloadModel model) {
        // Same result as ensureDefaultConfig, including the in-place change.
        return ensureDefaultConfig(model);
    }
}
