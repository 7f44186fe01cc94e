/*
 * Binds one LPStudyRoomViewModel to a predicate chosen by kind and to a consumer that is the same
 * for every kind.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;

public final class StudyRoomEventFilter implements DialogDismissHandler, DataConsumer {
    public final int kind;
    public final LPStudyRoomViewModel viewModel;
    public StudyRoomEventFilter(LPStudyRoomViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // accept ignores kind and always passes an LPStudyRoomTutorModel to i.
        LPStudyRoomViewModel.i(this.viewModel, (LPStudyRoomTutorModel) param);
    }
    @Override
    public boolean test(Object param) {
        // Kind 0 tests an LPJsonModel with B, kind 1 an IUserModel with b, kind 2 an
        // LPResRoomUserInModel with z, and any other kind an LPJsonModel with j. The boolean is
        // returned as is.
        switch (this.kind) {
            case 0:
                return LPStudyRoomViewModel.B(this.viewModel, (LPJsonModel) param);
            case 1:
                return LPStudyRoomViewModel.b(this.viewModel, (IUserModel) param);
            case 2: {
                return LPStudyRoomViewModel.z(this.viewModel, (LPResRoomUserInModel) param);
            }
            default:
                return LPStudyRoomViewModel.j(this.viewModel, (LPJsonModel) param);
        }
    }
}
