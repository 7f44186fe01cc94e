/*
 * Computes the app's storage paths once, when the class is first loaded, from
 * AppContext.appContext. The strings are only paths; AppUtils creates the temp and documents
 * directories from them when they are first asked for.
 */
package app.ui2;

import android.content.Context;
import android.os.Environment;

import com.ralnotro.student.AppContext;

import java.io.File;

public final class StoragePaths {
    /**
     * Unlike getStorageDir, this reads AppContext.appContext without a null check, so the context
     * must be set before the class is first used.
     */
    public static final String videoDownloadDir =
            AppContext.appContext.getFilesDir().getAbsolutePath() + File.separator + "bb_video_downloaded" +
                    File.separator;
    public static final String picturesDir =
            getStorageDir(Environment.DIRECTORY_PICTURES) + File.separator + "exampleapp";
    public static final String publicPicturesDir =
            Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath();
    public static final String tempDir =
            picturesDir + File.separator + "temp";
    public static final String documentsDir =
            getStorageDir(Environment.DIRECTORY_DOCUMENTS);
    public static final String documentsAppDir =
            documentsDir + File.separator + "exampleapp";

    // Falls back to the internal files directory when no external files directory is available.
    public static String getStorageDir(String subdir) {
        Context ctx = AppContext.appContext;
        // After the internal files directory, the chain falls back to dataDir/files, then to a
        // fixed path under the data directory when there is no context; e.g. with no external
        // storage, "Pictures" resolves to <filesDir>/Pictures.
        File external = ctx == null ? null : ctx.getExternalFilesDir(subdir);
        if (external != null) {
            return external.getAbsolutePath();
        }
        Context appContext = AppContext.appContext;
        String baseDir;
        if (appContext == null) {
            baseDir = new File(
                    Environment.getDataDirectory(),
                    "data" + File.separator + "com.exampleapp.student" + File.separator + "files"
            ).getAbsolutePath();
        } else {
            File filesDir = appContext.getFilesDir();
            if (filesDir != null) {
                baseDir = filesDir.getAbsolutePath();
            } else {
                baseDir = new File(appContext.getApplicationInfo().dataDir, "files").getAbsolutePath();
            }
        }
        return new File(baseDir, subdir).getAbsolutePath();
    }
}
