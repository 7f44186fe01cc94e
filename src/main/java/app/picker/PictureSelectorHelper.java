package app.picker;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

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
}
