/*
 * Comparator whose kind selects the ordering. Kind 0 compares two LPBleDevice objects with
 * LPZXYBViewModel.a, and any other kind compares two LPKeyFrameModel objects with
 * RoomOutlineComponent.compareTimeOffset. Both arguments must be the type kind expects, or the
 * cast throws ClassCastException.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.models.LPBleDevice;
import com.baijiayun.livecore.viewmodels.impl.LPZXYBViewModel;
import com.baijiayun.playback.bean.models.LPKeyFrameModel;
import com.baijiayun.videoplayer.ui.component.roomoutline.RoomOutlineComponent;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;
    public SortComparator(int kind) {
        this.kind = kind;
    }
    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return LPZXYBViewModel.a((LPBleDevice) first, (LPBleDevice) second);
            default:
                return RoomOutlineComponent.compareTimeOffset((LPKeyFrameModel) first, (LPKeyFrameModel) second);
        }
    }
}
