/*
 * Static helpers for the luck poster: one fills a TextView inside the poster layout, and the other
 * shares a bitmap through Umeng's ShareAction with a callback.
 */
package app.luck;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/** Static helpers for the luck poster and its sharing. Does not reference
 *  anything from LuckRitualView. */
public final class PosterUtils {

    /**
     * Throws IllegalStateException when root has no view with this id. A null text becomes empty
     * and any other text is trimmed, so "  Good " shows as "Good". The view is then forced visible
     * and fully opaque.
     */
    public static void setPosterText(int id, View root, String text) {
        TextView tv = (TextView) root.findViewById(id);
        if (tv == null) {
            throw new IllegalStateException("Missing TextView in luck poster layout: " + id);
        }
        tv.setText(text == null ? "" : text.trim());
        tv.setVisibility(View.VISIBLE);
        tv.setAlpha(1f);
    }

    public static void shareImage(Activity activity, Bitmap image, SHARE_MEDIA channel, Dialog waitDialog) {
        UMImage umImage = new UMImage(activity, image);
        new ShareAction(activity)
                .setPlatform(channel)
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // waitDialog is dismissed only on a successful result. On error only a
                        // share-failed toast appears, and on cancel nothing happens, so in both
                        // cases the dialog stays open.
                        waitDialog.dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }
}
