package app.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Where the picture selector is opened from: an activity, or a fragment (its result then goes to
 * the fragment). Both are held weakly.
 */
public final class PictureSelectorHelper {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public PictureSelectorHelper(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = null;
    }

    public PictureSelectorHelper(Fragment fragment) {
        this.activityRef = new WeakReference<Activity>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /** The media a selector result carries; empty when there is none. */
    public static ArrayList<LocalMedia> getSelectedMedia(Intent data) {
        ArrayList<LocalMedia> result = data == null ? null
                : data.getParcelableArrayListExtra(PictureSelectorActivity.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }
}
