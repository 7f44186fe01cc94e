/*
 * Lets an RxJava filter decide on quiz messages by calling one of two static LPQuizViewModel
 * checks and returning its boolean unchanged.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.viewmodels.impl.LPQuizViewModel;

public final class QuizAnswerPredicate implements io.reactivex.functions.Predicate {
    // picks which view model check test() runs
    public final int selector;
    public final LPQuizViewModel viewModel;
    public QuizAnswerPredicate(LPQuizViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object msg) {
        // Selector 0 runs h and any other value, for example 1, runs e. Both paths cast the
        // message to LPJsonModel, so only the selector decides which check runs.
        switch (selector) {
            case 0: return LPQuizViewModel.h(this.viewModel, (LPJsonModel)msg);
            default: return LPQuizViewModel.e(this.viewModel, (LPJsonModel)msg);
        }
    }
}
