/*
 * Handles a click on a list row by kind. Kind 0 forwards the device entry, its position and the
 * view to the screen-mirror adapter. Every other kind treats the adapter as a picture adapter,
 * looks up the clicked media and sets the current item on the preview activity's u field once the
 * checks pass. Adapter, target and position are captured per row, so each row needs its own
 * instance.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener3.ListenerDispatcher;
import app.picture.PictureAdapter;

import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;
import com.luck.picture.lib.entity.LocalMedia;

public final class DispatchClickListener implements View.OnClickListener {

    public final int kind;

    public final RecyclerView.Adapter adapter;
    /**
     * Cast per kind: a LelinkServiceInfo for kind 0, otherwise the row's PictureViewHolder.
     */
    public final Object target;

    public final int position;

    public DispatchClickListener(
            RecyclerView.Adapter adapter,
            Object target,
            int position,
            int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((ScreenMirrorAdapter) adapter)
                        .notifyItemClicked(
                                (LelinkServiceInfo) target, position, v);
                break;
            default:
                PictureAdapter that = (PictureAdapter) adapter;
                PictureAdapter.PictureViewHolder holder = (PictureAdapter.PictureViewHolder) target;
                // A negative adapter position means the holder no longer has a bound row, so the
                // click is dropped; a missing listener also skips it.
                if (that.listener != null && holder.getAdapterPosition() >= 0) {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) that.listener;
                    int adapterPosition = holder.getAdapterPosition();
                    LocalMedia media = that.getItem(position);
                    PictureSelectorPreviewWeChatStyleActivity activity =
                            (PictureSelectorPreviewWeChatStyleActivity) dispatcher.target;
                    if (activity.u != null && media != null && activity.d0(media.u, activity.K)) {
                        // Choose the preview page that shows the clicked item.
                        int item = !activity.x ? (activity.J ? media.k - 1 : media.k) : adapterPosition;
                        activity.u.setCurrentItem(item);
                    }
                }
                break;
        }
    }
}
