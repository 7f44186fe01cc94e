// Stand-in for PictureSelector 2.x PictureSelectorCameraEmptyActivity: takes a photo (or video) with
// the system camera into the app's cache and returns it as LocalMedia under "extra_result_media".
package com.luck.picture.lib;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

/**
 * Captures a photo, or a video when config.a is 2, into a timestamped cache file whose path is
 * kept in config.L0, and returns it as a one-item LocalMedia list; otherwise the result is
 * cancelled.
 */
public class PictureSelectorCameraEmptyActivity extends PictureSelectorActivity {
    protected File output;

    @Override
    protected void startPicker() {
        boolean video = config.a == 2;
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "camera");
        dir.mkdirs();
        output = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        config.L0 = output.getAbsolutePath();
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != RESULT_OK || output == null || !output.exists()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LocalMedia media = new LocalMedia(output.getAbsolutePath(), 0, config.a, config.a == 2 ? "video/mp4" : "image/jpeg");
        media.r = output.length();
        media.t = output.getName();
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, result));
        finish();
    }
}
