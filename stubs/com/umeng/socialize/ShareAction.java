// Stand-in for the Umeng share SDK's share builder (share SDK not served): sharing is unavailable,
// so share() and open() report an error to the callback.
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    /** The latest share or share board asked for: what the share service would have been handed. */
    public static volatile ShareAction last;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private UMShareListener callback;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.clear();
        if (platforms != null) {
            displayList.addAll(Arrays.asList(platforms));
        }
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public String getText() {
        return text;
    }

    public Object getMedia() {
        return media;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Shares to the chosen platform: no share service here, so the callback gets an error. */
    public void share() {
        last = this;
        fail(platform);
    }

    /** Opens the share board: no share service here, so the callback gets an error. */
    public void open() {
        last = this;
        fail(displayList.isEmpty() ? platform : displayList.get(0));
    }

    private void fail(SHARE_MEDIA target) {
        if (callback == null) {
            return;
        }
        callback.onStart(target);
        callback.onError(target, new UnsupportedOperationException("sharing unavailable"));
    }
}
