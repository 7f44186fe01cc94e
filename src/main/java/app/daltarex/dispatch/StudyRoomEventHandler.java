/*
 * Routes study-room events for one LPStudyRoomViewModel. A single kind picks both the accept
 * target and the test target, so each instance pairs one consumer with one predicate.
 */
package app.daltarex.dispatch;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPStudyReEnterInfo;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.viewmodels.impl.LPStudyRoomViewModel;

import java.util.List;

public final class StudyRoomEventHandler implements DialogDismissHandler, DataConsumer {
    public final int kind;
    public final LPStudyRoomViewModel viewModel;
    public StudyRoomEventHandler(LPStudyRoomViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object param) {
        // Kind 2 goes to w, and kind 3, with a raw List, goes to p. Kinds 0 and 1 and all others
        // pass an LPStudyRoomTutorModel to A.
        switch (this.kind) {
            case 2:
                LPStudyRoomViewModel.w(this.viewModel, (LPStudyRoomTutorModel) param);
                break;
            case 3:
                LPStudyRoomViewModel.p(this.viewModel, (List) param);
                break;
            default:
                LPStudyRoomViewModel.A(this.viewModel, (LPStudyRoomTutorModel) param);
        }
    }
    @Override
    public boolean test(Object param) {
        // Kind 1 tests an LPStudyReEnterInfo with g, and kind 0 an LPJsonModel with v. Every other
        // kind, including 2 and 3, tests an LPStudyRoomTutorModel with x.
        switch (this.kind) {
            case 1:
                return LPStudyRoomViewModel.g(this.viewModel, (LPStudyReEnterInfo) param);
            case 0: {
                return LPStudyRoomViewModel.v(this.viewModel, (LPJsonModel) param);
            }
            default:
                return LPStudyRoomViewModel.x(this.viewModel, (LPStudyRoomTutorModel) param);
        }
    }
}
