// Stand-in for the Tencent IM UI kit (kit core not served): video message row of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import java.io.File;

public class VideoMessageHolder extends RecyclerView.ViewHolder {
    public VideoMessageHolder(View itemView) {
        super(itemView);
    }

    /** The video was tapped: opened in a player when its file is known. */
    public static void c(VideoMessageHolder holder, VideoMessageBean message, View view) {
        String path = message.getVideoPath();
        if (path == null || path.isEmpty()) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*");
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no player installed
        }
    }
}
