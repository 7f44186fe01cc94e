/*
 * Filters quiz messages in an RxJava chain by calling one of two static LPQuizViewModel checks,
 * picked once at construction.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.viewmodels.impl.LPQuizViewModel;

public final class QuizPredicate implements io.reactivex.functions.Predicate {
    // picks which view model check test() runs
    public final int selector;
    public final LPQuizViewModel viewModel;
    public QuizPredicate(LPQuizViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object msg) {
        // Selector 0 runs i, and every other value, such as 1 or -1, runs g. The message is an
        // LPJsonModel on both paths.
        switch (selector) {
            case 0: return LPQuizViewModel.i(this.viewModel, (LPJsonModel)msg);
            default: return LPQuizViewModel.g(this.viewModel, (LPJsonModel)msg);
        }
    }
}
