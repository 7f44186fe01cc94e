/*
 * Wraps one LPStudyRoomViewModel behind both the DataConsumer and DialogDismissHandler callbacks,
 * with the construction-time mode choosing which static view model method each call reaches.
 * Because accept and test read the same final mode, an instance built with one mode always takes
 * the same branch in each method.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPStudyRoomNote;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;

import java.util.List;

public final class StudyRoomDispatcher implements
        DialogDismissHandler,
        DataConsumer {
    // Selects which view model callback handles the value.
    public final int mode;
    public final LPStudyRoomViewModel viewModel;

    public StudyRoomDispatcher(LPStudyRoomViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object item) {
        // Only mode 3 takes an IUserModel; every other mode, including modes 0 to 2 that test
        // handles separately, casts to LPResRoomUserInModel.
        if (mode == 3) {
            LPStudyRoomViewModel.e(viewModel, (IUserModel) item);
        } else {
            LPStudyRoomViewModel.y(viewModel, (LPResRoomUserInModel) item);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Cases 0 to 2 each cast to their own type, while mode 3 and any unlisted mode return
        // through the LPStudyRoomTutorModel branch.
        switch (mode) {
            case 1:
                return LPStudyRoomViewModel.u(viewModel, (LPJsonModel) obj);
            case 2:
                return LPStudyRoomViewModel.n(viewModel, (List) obj);
            case 0:
                return LPStudyRoomViewModel.o(viewModel, (LPStudyRoomNote) obj);
            default:
                return LPStudyRoomViewModel.s(viewModel, (LPStudyRoomTutorModel) obj);
        }
    }
}
