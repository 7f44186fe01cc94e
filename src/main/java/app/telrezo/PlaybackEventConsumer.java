/*
 * Receives values from the playback screen's streams and applies them to BjPlayBackActivity, with
 * the branch picked by the type fixed at construction. Type 0 runs the horse-lamp animation from a
 * Boolean, and type 1 reacts to PlayerStatus changes. Type 2 opens the question tool for an
 * LPAnswerModel, and any other type stores and shows an LPResRoomNoticeModel. Each branch casts
 * obj to the class it expects, so a consumer built with one type must only be fed that kind of
 * value.
 */
package app.telrezo;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.contact.functional.DataConsumer;
import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.base.BaseView;
import com.baijiayun.videoplayer.ui.bean.NotificationConfig;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolPresenter;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.R;

public final class PlaybackEventConsumer implements DataConsumer {
    public final BjPlayBackActivity activity;
    public final int type;

    public PlaybackEventConsumer(BjPlayBackActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // app.contact.functional.DataConsumer
    public final void accept(Object obj) {
        int i = this.type;
        BjPlayBackActivity bjPlayBackActivity = this.activity;
        switch (i) {
            case 0:
                // The Boolean is inverted before use, so true passes false to
                // startHorseLampAnimation, together with rollAnimator.
                bjPlayBackActivity.startHorseLampAnimation(bjPlayBackActivity.horseLamp, !((Boolean) obj).booleanValue(), bjPlayBackActivity.rollAnimator);
                return;
            case 1:
                PlayerStatus playerStatus = (PlayerStatus) obj;
                int i2 = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
                // layoutPending makes custom event -80054, carrying subtitleDefaultEnabled, go out
                // only on the first STATE_PREPARED; once the flag is set, later prepares skip this
                // step.
                if (playerStatus == PlayerStatus.STATE_PREPARED && !bjPlayBackActivity.layoutPending) {
                    bjPlayBackActivity.layoutPending = true;
                    bjPlayBackActivity.playbackContainer.sendCustomEvent(-80054, BundlePool.obtain(bjPlayBackActivity.player.subtitleDefaultEnabled()));
                }
                // The notification work below runs only when playerConfig exists and allows
                // background audio; otherwise the status change ends here.
                if (bjPlayBackActivity.playerConfig != null && bjPlayBackActivity.playerConfig.supportBackgroundAudio) {
                    switch (playerStatus) {
                        case STATE_STARTED:
                            // While playing, the notification shows the pause icon.
                            bjPlayBackActivity.updatePlayState(R.drawable.bjplayer_ic_notification_pause);
                            return;
                        case STATE_PREPARED:
                            String videoTitle = bjPlayBackActivity.videoView.getVideoInfo().getVideoTitle();
                            String str = bjPlayBackActivity.playerConfig.notification.contentString;
                            // The video duration is scaled by 1000 before it goes to the
                            // notification, in the same way as the duration passed to
                            // updatePlayTime below.
                            long duration = bjPlayBackActivity.videoView.getVideoInfo().getDuration() * 1000;
                            NotificationConfig notificationConfig = bjPlayBackActivity.playerConfig.notification;
                            bjPlayBackActivity.createNotification(videoTitle, str, duration, 0L, notificationConfig.largeIcon, notificationConfig.smallIcon, R.drawable.bjplayer_ic_notification_pause, BjPlayBackActivity.class);
                            return;
                        default:
                            // Any other status switches the notification to the play icon. On
                            // completion, the time shown is also reset to 0 against the full
                            // duration.
                            if (playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED) {
                                bjPlayBackActivity.updatePlayTime(0L, bjPlayBackActivity.videoView.getDuration() * 1000);
                            }
                            if (bjPlayBackActivity.playerConfig.supportBackgroundAudio) {
                                bjPlayBackActivity.updatePlayState(R.drawable.bjplayer_ic_notification_play);
                                return;
                            }
                            return;
                    }
                }
                return;
            case 2:
                LPAnswerModel lPAnswerModel = (LPAnswerModel) obj;
                bjPlayBackActivity.answerModel = lPAnswerModel;
                // Any earlier answer sheet is removed and ended before the new one is built.
                bjPlayBackActivity.removeAnswer();
                bjPlayBackActivity.answerEnd(false);
                // The presenter is wired both ways: it gets the activity as router, the model, and
                // the fragment as its view, and the fragment gets the presenter back.
                QuestionToolPresenter questionToolPresenter = new QuestionToolPresenter();
                questionToolPresenter.setRouter(bjPlayBackActivity);
                questionToolPresenter.setLpQuestionToolModel(lPAnswerModel);
                bjPlayBackActivity.questionToolFragment = new QuestionToolFragment();
                questionToolPresenter.setView(bjPlayBackActivity.questionToolFragment);
                BaseView questionToolView = bjPlayBackActivity.questionToolFragment;
                questionToolPresenter.setRouter(bjPlayBackActivity);
                questionToolView.setPresenter(questionToolPresenter);
                // The container is made visible and the fragment is added, then shown in a
                // separate transaction. commitAllowingStateLoss lets this commit even after the
                // activity state has been saved, but the change is then not kept if that state is
                // restored.
                bjPlayBackActivity.questionToolLayout.setVisibility(View.VISIBLE);
                bjPlayBackActivity.addFragment(R.id.activity_dialog_question_tool, bjPlayBackActivity.questionToolFragment);
                QuestionToolFragment questionToolFragment = bjPlayBackActivity.questionToolFragment;
                FragmentManager supportFragmentManager = bjPlayBackActivity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.show(questionToolFragment);
                transaction.commitAllowingStateLoss();
                bjPlayBackActivity.setupQuestionToolLayout();
                return;
            default:
                LPResRoomNoticeModel lPResRoomNoticeModel = (LPResRoomNoticeModel) obj;
                int i3 = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
                // The notice is stored first, so it is already in place when
                // showAnnouncementFragment runs.
                bjPlayBackActivity.roomNotice = lPResRoomNoticeModel;
                bjPlayBackActivity.showAnnouncementFragment();
                return;
        }
    }
}
