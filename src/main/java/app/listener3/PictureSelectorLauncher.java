/*
 * Opens a picture selector or camera activity for result from a PictureSelectorHelper's weakly
 * held fragment or activity, choosing the activity class from flags of a PictureSelectionConfig
 * obtained at construction.
 */
package app.listener3;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import app.picker.PictureSelectorHelper;

import util.LogUtil2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Opens the picture selector or camera screen for the configured mode.
 */
public final class PictureSelectorLauncher {

    public PictureSelectorLauncher(PictureSelectorHelper pictureSelectorHelper, int mode) {
        this.host = pictureSelectorHelper;
        this.config = PictureSelectionConfig.a();
        this.config.a = 1;
    }

    /**
     * Unlike the other constructor, this one also sets config.b to true, which steers launch
     * toward the two camera-side activity classes.
     */
    public PictureSelectorLauncher(PictureSelectorHelper pictureSelectorHelper) {
        this.host = pictureSelectorHelper;
        this.config = PictureSelectionConfig.a();
        this.config.b = true;
        this.config.a = 1;
    }

    public void launch() {
        // A fast double tap returns before anything starts.
        if (LogUtil2.isFastDoubleClick()) return;

        PictureSelectorHelper helper = this.host;
        Activity activity = (Activity) ((WeakReference) helper.activityRef).get();
        // The helper's activity is held weakly; once it has been collected, launch does nothing.
        if (activity == null) return;

        PictureSelectionConfig config = this.config;
        if (config == null) return;

        // b with L picks PictureCustomCameraActivity and b alone picks
        // PictureSelectorCameraEmptyActivity; without b, K chooses the WeChat-style selector over
        // the default one.
        Intent intent = (config.b && config.L)
                ? new Intent(activity, PictureCustomCameraActivity.class)
                : new Intent(activity, config.b
                ? PictureSelectorCameraEmptyActivity.class
                : (config.K ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class));

        config.T0 = false;
        Reference fragmentReference = (WeakReference) helper.fragmentRef;
        Fragment fragment = (fragmentReference != null) ? (Fragment) fragmentReference.get() : null;

        // While the helper's fragment is still alive, it starts the screen so the result with
        // request code 188 returns to that fragment; otherwise the activity receives it.
        if (fragment != null) {
            fragment.startActivityForResult(intent, 188);
        } else {
            activity.startActivityForResult(intent, 188);
        }

        // Called right after starting the activity so the enter animation applies to this launch.
        activity.overridePendingTransition(PictureSelectionConfig.a1.a, PictureAnimRes.picture_anim_fade_in);
    }

    public final PictureSelectionConfig config;
    public final PictureSelectorHelper host;
}
