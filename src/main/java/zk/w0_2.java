package zk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui2.GlideRequestManager;

/** Glide's request managers, bound to the lifecycle of a fragment (t) or an activity (u). */
public final class w0_2 {

    private w0_2() {
    }

    public static GlideRequestManager t(Fragment fragment) {
        return new GlideRequestManager(Glide.with(fragment));
    }

    public static GlideRequestManager u(FragmentActivity activity) {
        return new GlideRequestManager(Glide.with(activity));
    }
}
