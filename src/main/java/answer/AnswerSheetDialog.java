/*
 * Shows a timed answer sheet: the options sit in a four-column grid through AnswerOptionAdapter,
 * with a bottom message and an mm:ss countdown above. The constructor turns the time from seconds
 * into milliseconds, paints the starting countdown, wires the submit button, then starts an
 * AnswerCountdownTimer that calls updateCountdown every second and dismisses the dialog when it
 * runs out. Both cancel and dismiss stop and clear that timer before the dialog closes, so no
 * later tick or finish reaches it.
 */
package answer;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telrezo.LiveEventHandler;
import app.callbacks2.UiCallbackAdapter;
import ui.listeners.TaggedClickListener;

import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

import java.util.List;
import java.util.Locale;

public final class AnswerSheetDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the event handler given to the constructor, stored under the nested QuestionGroup
     * type.
     */
    public final QuestionGroup listener;
    public final List<LPAnswerSheetOptionModel> options;
    public Button submitButton;
    public RecyclerView optionList;
    public TextView countdownText;
    public TextView bottomText;
    public CountDownTimer countdownTimer;

    public AnswerSheetDialog(BJNewLivingActivity activity, List<LPAnswerSheetOptionModel> options, long time, String bottomMessage, boolean multiSelect, LiveEventHandler eventHandler) {
        super(activity, R.style.NoDimDialogTheme);
        this.options = options;
        this.listener = eventHandler;

        setContentView(R.layout.dialog_answerer);
        optionList = this.findViewById(R.id.rv_options);
        submitButton = this.findViewById(com.baijiayun.livecore.R.id.btn_submit);
        bottomText = this.findViewById(R.id.tv_bottom);
        countdownText = this.findViewById(R.id.tv_countdown);

        bottomText.setText(bottomMessage);
        // The time argument is in seconds, so 90 becomes 90000 ms and shows as 01:30.
        long timeInMillis = time * 1000L;
        // Painted here so the label shows the full time as soon as the dialog appears.
        updateCountdown(timeInMillis);

        // Four options per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        optionList.setLayoutManager(gridLayoutManager);
        optionList.setAdapter(new AnswerOptionAdapter(options, multiSelect, new UiCallbackAdapter(25)));

        submitButton.setOnClickListener(new TaggedClickListener(this, 7));
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        // start() returns the timer itself, so the field holds the running timer that cancel and
        // dismiss later stop.
        countdownTimer = new AnswerCountdownTimer(this, timeInMillis).start();
    }

    /**
     * Truncates to whole seconds and then splits them into minutes and seconds. For example,
     * 125999 ms gives 125 s and shows 02:05. Minutes are not capped, so 3600 s shows 60:00.
     */
    public final void updateCountdown(long time) {
        int totalSeconds = (int) (time / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String formattedTime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        if (this.countdownText != null) {
            this.countdownText.setText(formattedTime);
        }
    }

    @Override
    public final void cancel() {
        // The timer is cleared first so that its onFinish cannot call dismiss on a dialog that is
        // already closing.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.cancel();
    }

    @Override
    public final void dismiss() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.dismiss();
    }

    public interface QuestionGroup {
    }
}
