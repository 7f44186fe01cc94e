/*
 * Filters quiz status messages by calling one of two static LPQuizViewModel checks, chosen at
 * construction, and returns the result unchanged.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.viewmodels.impl.LPQuizViewModel;

public final class QuizStatusPredicate implements io.reactivex.functions.Predicate {
    // picks which view model check test() runs
    public final int selector;
    public final LPQuizViewModel viewModel;
    public QuizStatusPredicate(LPQuizViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object msg) {
        // Selector 0 runs j and any other value, for example 1, runs b, each on the message cast
        // to LPJsonModel.
        switch (selector) {
            case 0: return LPQuizViewModel.j(this.viewModel, (LPJsonModel)msg);
            default: return LPQuizViewModel.b(this.viewModel, (LPJsonModel)msg);
        }
    }
}
