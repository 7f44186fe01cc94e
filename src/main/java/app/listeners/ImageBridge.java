/*
 * Exposes showBigImg to the page script of the material detail screen. When called, it opens
 * ImageGalleryActivity with a one-item list under the extra images, holding the file URL of the
 * activity's current material.
 */
package app.listeners;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ralnotro.student.Activity.ImageGalleryActivity;
import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;

import java.util.ArrayList;

public final class ImageBridge {

    public final PrepareMaterialDetailActivity activity;

    public ImageBridge(PrepareMaterialDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * From API 17 on, page script can call only methods that carry the JavascriptInterface
     * annotation.
     */
    @JavascriptInterface
    public void showBigImg(String url) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(activity.material.getFileUrl());
        Intent intent = new Intent(activity, ImageGalleryActivity.class);
        intent.putStringArrayListExtra("images", arrayList);
        activity.startActivity(intent);
    }
}
