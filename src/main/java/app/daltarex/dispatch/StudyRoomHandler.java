/*
 * Pairs one LPStudyRoomViewModel with a mode fixed at construction and forwards
 * DialogDismissHandler and DataConsumer calls to its static methods. test branches on the mode and
 * returns the called method's boolean, while accept ignores the mode.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;

import java.util.List;

public final class StudyRoomHandler implements
        DialogDismissHandler,
        DataConsumer {
    public final LPStudyRoomViewModel viewModel;
    // Selects which view model callback handles the value.
    public final int mode;

    public StudyRoomHandler(LPStudyRoomViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        // Modes 1, 4, 0 and 3 have their own casts, and mode 2 and any unlisted mode fall to the
        // default. So mode 0 and the default both expect a List but reach different methods.
        switch (mode) {
            case 1:
                return LPStudyRoomViewModel.c(viewModel, (LPConstants.StudyRoomMode) obj);
            case 4:
                return LPStudyRoomViewModel.l(viewModel, (LPResRoomUserInModel) obj);
            case 0:
                return LPStudyRoomViewModel.C(viewModel, (List) obj);
            case 3:
                return LPStudyRoomViewModel.r(viewModel, (IUserModel) obj);
            default:
                return LPStudyRoomViewModel.E(viewModel, (List) obj);
        }
    }

    @Override
    public final void accept(Object item) {
        LPStudyRoomViewModel.D(viewModel, (LPStudyRoomTutorModel) item);
    }
}
