/*
 * Backs both a filter and a subscriber for quiz traffic with the same LPQuizViewModel: test()
 * screens LPJsonModel messages through k, and accept() passes a String to f. No selector is held,
 * so each instance always uses these two callbacks.
 */
package app.daltarex.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.viewmodels.impl.LPQuizViewModel;

public final class QuizHandler implements io.reactivex.functions.Predicate, io.reactivex.functions.Consumer {
    public final LPQuizViewModel viewModel;
    public QuizHandler(LPQuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object quizId) {
        LPQuizViewModel.f(this.viewModel, (String)quizId);
    }

    @Override
    public final boolean test(Object msg) {
        return LPQuizViewModel.k(this.viewModel, (LPJsonModel)msg);
    }
}
