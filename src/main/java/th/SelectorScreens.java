package th;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/** Opens the selector's screens from anywhere. */
public final class SelectorScreens {
    private SelectorScreens() {
    }

    /**
     * Plays the video whose path the bundle carries under "videoPath" (the rest of the bundle goes
     * along as extras) in the device's video player.
     */
    public static void playVideo(Context context, Bundle bundle) {
        String path = bundle == null ? null : bundle.getString("videoPath");
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        try {
            // A raw path is shared through the app's file provider: a file: uri may not leave the app.
            Uri uri = path.startsWith("content:") || path.startsWith("http:") || path.startsWith("https:")
                    || path.startsWith("file:") ? Uri.parse(path)
                    : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/*");
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No player installed, or a file outside the folders that the file provider shares.
            Toast.makeText(context, "无法播放该视频", Toast.LENGTH_SHORT).show();
        }
    }
}
