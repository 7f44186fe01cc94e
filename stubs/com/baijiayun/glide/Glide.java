// Stand-in for the vendor's repackaged Glide entry point; hands the work to the served com.bumptech.glide.
package com.baijiayun.glide;

public class Glide {
    public static RequestManager with(android.content.Context context) {
        return new RequestManager(com.bumptech.glide.Glide.with(context));
    }

    public static RequestManager with(android.view.View view) {
        return new RequestManager(com.bumptech.glide.Glide.with(view));
    }

    public static RequestManager with(androidx.fragment.app.Fragment fragment) {
        return new RequestManager(com.bumptech.glide.Glide.with(fragment));
    }

    public static RequestManager with(androidx.fragment.app.FragmentActivity activity) {
        return new RequestManager(com.bumptech.glide.Glide.with(activity));
    }
}
