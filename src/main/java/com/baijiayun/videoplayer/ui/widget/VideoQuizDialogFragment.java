package com.baijiayun.videoplayer.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.network.request.VideoQuizAnswerModel;
import com.baijiayun.network.request.VideoQuizModel;
import com.baijiayun.videoplayer.ui.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The in-video quiz: holds the video's quizzes by the second they are asked at, says when one is
 * due (isShowTime) and shows it. Confirm sends the answer (commit), shows whether it was right,
 * and a second confirm goes on (finish, with the second to go back to after a wrong answer); skip
 * sends an empty answer (skip).
 */
public class VideoQuizDialogFragment extends androidx.fragment.app.DialogFragment {

    public interface SubmitClickListener {
        void commit(VideoQuizAnswerModel videoQuizAnswerModel);

        /** Closes the quiz; position is the second to seek to, -1 to go on from here. */
        void finish(int position);

        void skip(VideoQuizAnswerModel videoQuizAnswerModel);
    }

    private final SubmitClickListener submitClickListener;
    private final TreeMap<Integer, VideoQuizModel> quizMap = new TreeMap<>();
    private final Set<String> shownQuizIds = new HashSet<>();
    private final List<String> selected = new ArrayList<>();
    private VideoQuizModel currentQuiz;
    private boolean answered;
    private boolean answerRight;
    private View root;

    public VideoQuizDialogFragment() {
        this(null);
    }

    public VideoQuizDialogFragment(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    /** The quiz area's confirm button. */
    public static void confirmClicked(VideoQuizDialogFragment fragment, View view) {
        fragment.onConfirmClick(view);
    }

    /** Keeps the quizzes by the second they are asked at (replacing those held before). */
    public void initQuizMap(List<VideoQuizModel> quizzes) {
        quizMap.clear();
        if (quizzes == null) return;
        for (VideoQuizModel quiz : quizzes) {
            if (quiz != null) quizMap.put(quiz.time, quiz);
        }
    }

    /**
     * The second of the quiz due at time (asked once each), or -1 when none is due. The due quiz
     * becomes the one shown next.
     */
    public int isShowTime(int time) {
        VideoQuizModel quiz = quizMap.get(time);
        if (quiz == null || shownQuizIds.contains(key(quiz))) {
            return -1;
        }
        shownQuizIds.add(key(quiz));
        currentQuiz = quiz;
        return quiz.time;
    }

    private static String key(VideoQuizModel quiz) {
        return quiz.quizId != null ? quiz.quizId : String.valueOf(quiz.time);
    }

    /** Clears the last answer so the due quiz shows unanswered. */
    public void updateViewBeforeShow() {
        selected.clear();
        answered = false;
        answerRight = false;
        if (root != null) bindQuiz();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // Recreated by the system (e.g. on rotation) without its host's listener and quiz: it could
        // not be answered or closed, so it goes; the host asks its quizzes with its own dialog.
        if (submitClickListener == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.bjy_pb_dialog_video_quiz, container, false);
        root.findViewById(R.id.video_quiz_confirm_tv).setOnClickListener(this::onConfirmClick);
        root.findViewById(R.id.video_quiz_skip_tv).setOnClickListener(this::onSkipClick);
        RecyclerView recycler = root.findViewById(R.id.video_quiz_options_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        bindQuiz();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        root = null;
    }

    private void bindQuiz() {
        if (currentQuiz == null) return;
        ((TextView) root.findViewById(R.id.video_quiz_title_tv)).setText(currentQuiz.question);
        ((TextView) root.findViewById(R.id.video_quiz_type_tv)).setText(
                currentQuiz.rightAnswers.size() > 1 ? "多选题" : "单选题");
        root.findViewById(R.id.video_quiz_skip_tv).setVisibility(currentQuiz.forceAnswer ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.video_quiz_result_container).setVisibility(answered ? View.VISIBLE : View.GONE);
        if (answered) {
            ((TextView) root.findViewById(R.id.video_quiz_result_analysis_tv)).setText(answerRight
                    ? "回答正确" : "回答错误，正确答案：" + String.join("", currentQuiz.rightAnswers));
        }
        ((TextView) root.findViewById(R.id.video_quiz_confirm_tv)).setText(answered ? "继续" : "提交");
        RecyclerView recycler = root.findViewById(R.id.video_quiz_options_recycler);
        recycler.setAdapter(new OptionAdapter(new ArrayList<>(currentQuiz.options.entrySet())));
    }

    private VideoQuizAnswerModel answer(List<String> answers) {
        VideoQuizAnswerModel model = new VideoQuizAnswerModel();
        model.quizId = currentQuiz == null ? null : currentQuiz.quizId;
        model.answers = new ArrayList<>(answers);
        model.skipped = answers.isEmpty();
        return model;
    }

    private void onConfirmClick(View view) {
        if (currentQuiz == null || submitClickListener == null) return;
        if (answered) {
            submitClickListener.finish(answerRight ? -1 : currentQuiz.backTime);
            return;
        }
        if (selected.isEmpty()) return;
        answered = true;
        answerRight = new HashSet<>(selected).equals(new HashSet<>(currentQuiz.rightAnswers));
        submitClickListener.commit(answer(selected));
        if (root != null) bindQuiz();
    }

    private void onSkipClick(View view) {
        if (submitClickListener != null) submitClickListener.skip(answer(new ArrayList<>()));
    }

    private final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Map.Entry<String, String>> options;

        OptionAdapter(List<Map.Entry<String, String>> options) {
            this.options = options;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_pb_dialog_video_quiz_options, parent, false);
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Map.Entry<String, String> option = options.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.alphabetic_options)).setText(option.getKey());
            ((TextView) item.findViewById(R.id.options_content)).setText(option.getValue());
            item.findViewById(R.id.item_selected_iv).setVisibility(selected.contains(option.getKey()) ? View.VISIBLE : View.INVISIBLE);
            item.setOnClickListener(v -> {
                if (answered) return;
                // One answer for a single-choice quiz; a multiple-choice quiz toggles each option.
                if (currentQuiz.rightAnswers.size() > 1) {
                    if (!selected.remove(option.getKey())) selected.add(option.getKey());
                } else {
                    selected.clear();
                    selected.add(option.getKey());
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }
}
