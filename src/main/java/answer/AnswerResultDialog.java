package answer;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

import java.text.MessageFormat;

public final class AnswerResultDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;

    public TextView answerText;
    public TextView userAnswerText;
    public Button submitButton;
    public CountDownTimer autoDismissTimer;

    public AnswerResultDialog(BJNewLivingActivity activity, String correctAnswer, String userAnswer) {
        // Pass activity as context
        super(activity, R.style.NoDimDialogTheme);  // Apply the custom style
        setContentView(R.layout.dialog_answer_result);

        // Set up views
        submitButton = findViewById(com.baijiayun.livecore.R.id.btn_submit);
        answerText = findViewById(R.id.tv_answer);
        userAnswerText = findViewById(R.id.tv_user_answer);

        // Set the correct and user answers
        answerText.setText(MessageFormat.format("正确答案：{0}", correctAnswer));
        // An empty answer shows the not-answered label. userAnswer must not be null, or isEmpty()
        // throws.
        userAnswerText.setText(MessageFormat.format("你的答案：{0}", userAnswer.isEmpty() ? "未作答" : userAnswer));

        // Set up submit button listener
        submitButton.setOnClickListener(new ClickDispatcher(this, 29));

        // Cancel any previous timer and start a new one for auto-dismissing after 5 seconds
        if (autoDismissTimer != null) {
            autoDismissTimer.cancel();
        }

        // The countdown starts when the dialog is built, not when show() is called, and closes the
        // dialog after 5000 ms.
        autoDismissTimer = new ResultDismissTimer(this, 5000L).start();
    }

    @Override
    public final void cancel() {
        // Stop the timer before cancelling the dialog
        if (autoDismissTimer != null) {
            autoDismissTimer.cancel();
            autoDismissTimer = null;
        }
        super.cancel();
    }

    @Override
    public final void dismiss() {
        // Stop the timer before dismissing the dialog
        if (autoDismissTimer != null) {
            autoDismissTimer.cancel();
            autoDismissTimer = null;
        }
        super.dismiss();
    }
}
