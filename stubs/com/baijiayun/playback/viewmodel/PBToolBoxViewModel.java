// Stand-in for the playback SDK's tool box view model (quiz, answer sheet, question queue), no registry serves it.
package com.baijiayun.playback.viewmodel;

import java.util.List;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.LPQuestionPullResItem;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The quiz, answer-sheet and question events of a playback room. The recorded room data that
 * would feed them is not replayed here, so the streams emit nothing; the question queue gives
 * its current list, once it has one, to each new subscriber.
 */
public class PBToolBoxViewModel {
    private final PublishSubject<LPJsonModel> quizStart = PublishSubject.create();
    private final PublishSubject<LPAnswerModel> answerStart = PublishSubject.create();
    private final BehaviorSubject<List<LPQuestionPullResItem>> questionQueue = BehaviorSubject.create();

    public Observable<LPJsonModel> getObservableOfQuizStart() {
        return quizStart.hide();
    }

    public Observable<LPAnswerModel> getObservableOfAnswerStart() {
        return answerStart.hide();
    }

    public Observable<List<LPQuestionPullResItem>> getObservableOfQuestionQueue() {
        return questionQueue.hide();
    }
}
