// Stand-in for the Tencent IM UI kit (kit core not served): image loading through Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;
import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadUserIcon(ImageView imageView, Object uri, int radius) {
        if (imageView == null) {
            return;
        }
        if (uri == null) {
            clear(imageView);
            return;
        }
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }

    public static void clear(ImageView imageView) {
        if (imageView != null) {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }
}
