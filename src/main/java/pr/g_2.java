package pr;

import android.content.Intent;

import app.picker.PictureSelectorHelper;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Short name of the selector's result reader: d() is the media a selector result carries. */
public final class g_2 {
    private g_2() {
    }

    public static List<LocalMedia> d(Intent data) {
        return PictureSelectorHelper.getSelectedMedia(data);
    }
}
