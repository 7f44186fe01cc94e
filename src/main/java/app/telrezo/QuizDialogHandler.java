/*
 * Helper for BjPlayBackActivity that serves three roles. As a Subscribable it hands its Emitter to
 * the activity as horseLampEndSubject. As a DataConsumer it opens a quiz dialog for an
 * LPJsonModel. As a DialogDismissHandler its test passes for any record type other than 3.
 */
package app.telrezo;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.videoplayer.ui.base.BasePresenter;
import com.baijiayun.videoplayer.ui.base.BaseView;
import com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogPresenter;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

import reactive.Emitter;
import reactive.Subscribable;

public final class QuizDialogHandler implements Subscribable, DialogDismissHandler, DataConsumer {
    public final BjPlayBackActivity activity;

    public QuizDialogHandler(BjPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override // reactive.Subscribable
    public final void subscribe(Emitter emitter) {
        // Each subscription replaces the emitter stored before it.
        this.activity.horseLampEndSubject = emitter;
    }

    @Override // app.contact.functional.DataConsumer
    public final void accept(Object obj) {
        LPJsonModel lPJsonModel = (LPJsonModel) obj;
        int i = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
        final BjPlayBackActivity bjPlayBackActivity = this.activity;
        // Any quiz dialog already open is dismissed before a new one replaces the activity's
        // quizDialog reference.
        bjPlayBackActivity.dismissQuizDlg();
        bjPlayBackActivity.quizDialog = new QuizDialogFragment();
        // Not cancelable, so neither back nor a tap outside the dialog can close the quiz.
        bjPlayBackActivity.quizDialog.setCancelable(false);
        BasePresenter quizDialogPresenter = new QuizDialogPresenter(bjPlayBackActivity.quizDialog);
        // The start model reaches the fragment before the presenter is attached and before the
        // dialog is shown.
        bjPlayBackActivity.quizDialog.onStartArrived(lPJsonModel);
        final BaseView quizDialogFragment = bjPlayBackActivity.quizDialog;
        quizDialogPresenter.setRouter(bjPlayBackActivity);
        quizDialogFragment.setPresenter(quizDialogPresenter);
        bjPlayBackActivity.showDialogFragment(bjPlayBackActivity.quizDialog);
    }

    @Override // app.contact.functional.DialogDismissHandler
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        // The Boolean value is not read; only the activity's record type decides the result.
        return this.activity.recordType != 3;
    }
}
