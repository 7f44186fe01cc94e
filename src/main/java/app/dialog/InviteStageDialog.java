/*
 * Shows an invitation dialog with confirm, video and audio buttons, and closes it 30 seconds after
 * it is constructed. The countdown timer is a field initializer, so it already exists when the
 * constructor body starts it. onFinish and the confirm listener both dismiss only while the host
 * Activity is alive and the dialog is showing. The overridden dismiss cancels and clears the
 * timer, so after the first dismissal no countdown remains for a later show.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;

public final class InviteStageDialog extends Dialog {
    public final Context context;
    public TextView confirmView;
    public TextView videoView;
    public TextView audioView;
    public View.OnClickListener onConfirmClickListener;
    public View.OnClickListener onVideoClickListener;
    public View.OnClickListener onAudioClickListener;

    public InviteStageDialog(BJNewLivingActivity context) {
        super(context, R.style.myInviteStage);

        LayoutInflater inflater = LayoutInflater.from(context);
        this.context = context;

        //设置没有title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_invite_stage, null);
        this.setContentView(view);

        this.confirmView = view.findViewById(R.id.bt_confirm);
        this.videoView = view.findViewById(R.id.bt_video);
        this.audioView = view.findViewById(R.id.bt_audio);

        this.confirmView.setOnClickListener(new InviteStageClickListener(this));
        this.videoView.setOnClickListener(new DismissOnClickListener2(this));
        this.audioView.setOnClickListener(new DismissOnClickListener(this));

        // Starting here means the 30 seconds run from construction, not from the moment the dialog
        // is shown.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    // 创建计时器对象，初始时长为30秒
    public CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
        // Ticks every second with nothing to do; only onFinish has an effect.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }
        }
    };

    @Override
    public void dismiss() {
        // Every path that closes the dialog runs through here, including cancel and the timer's
        // own onFinish, so no timer keeps running once the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
