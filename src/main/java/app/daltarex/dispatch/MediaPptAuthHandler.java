/*
 * Consumer for one LPMediaViewModel whose kind, fixed at construction, selects both the target
 * method and the expected payload type.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStudentPPTAuthModel;
import com.baijiayun.livecore.viewmodels.impl.LPMediaViewModel;

public final class MediaPptAuthHandler implements DataConsumer {
    public final LPMediaViewModel viewModel;
    public final int kind;
    public MediaPptAuthHandler(LPMediaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kind 0 expects an LPResRoomStudentPPTAuthModel for n; every other kind expects an
        // LPMediaModel for j.
        switch (this.kind) {
            case 0:
                LPMediaViewModel.n(this.viewModel, (LPResRoomStudentPPTAuthModel) param);
                return;
            default:
                LPMediaViewModel.j(this.viewModel, (LPMediaModel) param);
        }
    }
}
