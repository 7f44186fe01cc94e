/*
 * Implements only the boolean test callback for one LPStudyRoomViewModel. Each value is cast
 * according to the mode set at construction, passed to one static view model method, and that
 * method's result is returned.
 */
package app.daltarex.dispatch;

import app.contact.functional.DialogDismissHandler;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPStudyRoomTutorAnswerModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;

public final class StudyRoomPredicate implements DialogDismissHandler {
    public final LPStudyRoomViewModel viewModel;
    // Selects which view model callback handles the value.
    public final int mode;

    public StudyRoomPredicate(LPStudyRoomViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        // Modes 0 to 2 are listed, and mode 3 and every other value reach the LPJsonModel branch;
        // a value of the wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                return LPStudyRoomViewModel.h(viewModel, (LPStudyRoomTutorAnswerModel) obj);
            case 1:
                return LPStudyRoomViewModel.k(viewModel, (IUserModel) obj);
            case 2:
                return LPStudyRoomViewModel.q(viewModel, (LPResRoomUserInModel) obj);
            default:
                return LPStudyRoomViewModel.t(viewModel, (LPJsonModel) obj);
        }
    }
}
