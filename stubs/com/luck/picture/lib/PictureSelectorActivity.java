// Stand-in for PictureSelector 2.x PictureSelectorActivity: picks media through the system picker
// (images, videos or audio by the shared config, several when the max count allows) and returns
// them as LocalMedia under "extra_result_media".
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    protected static final int REQUEST_PICK = 909;

    protected PictureSelectionConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = PictureSelectionConfig.getInstance();
        if (savedInstanceState == null) {
            startPicker();
        }
    }

    protected String mimeFilter() {
        switch (config.a) {
            case 2:
                return "video/*";
            case 3:
                return "audio/*";
            case 1:
                return "image/*";
            default:
                return "*/*";
        }
    }

    protected void startPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeFilter());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.p > 1 && config.A != 1);
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
    }

    protected LocalMedia toMedia(Uri uri, int position) {
        String mime = getContentResolver().getType(uri);
        LocalMedia media = new LocalMedia(uri.toString(), 0, config.a, mime);
        media.k = position;
        media.l = position + 1;
        media.i = true;
        return media;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && result.size() < Math.max(1, config.p); i++) {
                result.add(toMedia(clip.getItemAt(i).getUri(), i));
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData(), 0));
        }
        if (result.size() < config.q) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }
}
