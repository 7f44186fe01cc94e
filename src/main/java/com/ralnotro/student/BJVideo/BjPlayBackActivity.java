/*
 * Hosts the playback of a recorded class. onCreate reads the course, schedule and room extras, and
 * initData builds the room in one of three ways: from a mixed-room id and token, from downloaded
 * models when offline, or from a numeric room and session id. onCreate then creates the player,
 * binds it to the room and enters it. After entry, applyRoomLayout arranges the PPT view, the
 * video and the chat panel by room type, then sets up the watermark, the screen-capture flag and
 * the horse-lamp text overlays. Layout methods share orientation flags, and on tablets the tracked
 * isLandscape flag, not the configuration, decides full screen. Online sessions report attendance
 * on resume, pause and a one-minute timer; offline sessions record watched segments per play rate
 * and upload them when the activity finishes.
 */
package com.ralnotro.student.BJVideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.listeners.ActivityActionHandler;
import app.listeners.DispatchClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.bjyutils.StringUtils;
import com.baijiayun.videoplayer.ui.bean.NotificationConfig;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPHorseLamp;
import com.baijiayun.playback.PBRoom;
import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.playback.ppt.PPTView;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.ui.activity.BjBaseActivity;
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;
import com.baijiayun.videoplayer.ui.base.BasePresenter;
import com.baijiayun.videoplayer.ui.base.BaseView;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment;
import com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment;
import com.baijiayun.videoplayer.ui.playback.chat.preview.ChatPictureViewFragment;
import com.baijiayun.videoplayer.ui.playback.chat.preview.ChatSavePicDialogFragment;
import com.baijiayun.videoplayer.ui.playback.chat.preview.IChatMessageCallback;
import com.baijiayun.videoplayer.ui.playback.ppt.PPTErrorDialogPlayBack;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowPresenter;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.QuestionAnswerFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.QuestionAnswerPresenter;
import com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogFragment;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.DragFrameLayout;
import com.baijiayun.videoplayer.ui.widget.MyPPTView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Myview.ChatRecommendPanel;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseCardingVideo;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.OfflineWatchRecords;

import app.telrezo.PlaybackProgressTask;
import app.telrezo.PlaybackDataCallback;
import app.telrezo.PlaybackOrientationListener;
import app.telrezo.DismissClickListener;
import app.telrezo.PlaybackLaunchListener;
import app.telrezo.PlaybackSwitchListener;
import app.telrezo.PlaybackEventHandler;
import app.telrezo.FloatingIconMover;
import app.telrezo.RandomPositionConsumer;
import app.telrezo.PlaybackEventHandler2;
import app.telrezo.QuizDialogHandler;
import app.telrezo.PlaybackEventConsumer;
import app.telrezo.PlaybackStateConsumer;
import app.telrezo.DownloadClickListener;
import app.telrezo.PlaybackRateClickListener;
import app.telrezo.PlaybackClickListener;
import app.telrezo.PlaybackErrorReporter;
import app.telrezo.PlaybackStatusListener;

import apimodel.PracticeParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import app.dialog.LoadingDialog;

import org.json.JSONObject;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.AutoDispose;

import app.dispatch2.BjPlayBackTimeListener;

import app.callbacks2.UiCallbackAdapter;

import toast.ToastUtils;

import app.ui2.UserActionCache;
import app.ui2.DeviceTypeUtil;
import app.ui2.AppUtils;
import app.ui2.PrefsStore;
import app.ui2.WatermarkView;
import app.ui2.ClickThrottle;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import app.storage.ApiUrls;

import app.reporting.ErrorReporter;
import app.reporting.DownloadReporter;

import util.LogUtil2;

import app.prefs.ConfigPrefs;

import app.net.response.HttpResult;

import callback.JsonCallback;

import videodownload.DownloadHelper;

import app.ui.click.ClickListener;

/**
 * The activity also serves as the router that fragments and presenters call back into. answerEnd,
 * removeAnswer, showQuestionAnswer, setQuestionAnswerCache, getPBRoom and notificationSeekTo are
 * reached that way; displayImage and showSaveImageDialog serve the chat picture preview. Most
 * fields are public so the listener and handler objects built with "this" in onCreate and
 * setupHorseLamp can read and change them directly.
 */
public class BjPlayBackActivity extends BjBaseActivity implements IChatMessageCallback, PBRoomRouterListener {
    public static final int DEFAULT_RECORD_TYPE;
    /**
     * Both addChatFragment and initData look the chat fragment up by this tag, so a fragment
     * already added in this instance is reused rather than a second copy being stacked in the chat
     * container.
     */
    private static final String CHAT_FRAGMENT_TAG = "CHAT_FRAGMENT_TAG";
    public PBChatFragment chatFragment;
    public boolean showDownload;
    public QuestionShowFragment questionShowFragment;
    public boolean recommendFlag;
    public ImageView switchButton;
    /**
     * Read by exitFullScreen on tablets: when set while the configuration is still landscape,
     * exitFullScreen either hands rotation back to the sensor or forces portrait and resets the
     * flags below.
     */
    public boolean pendingPortraitSwitch;
    public ImageView downloadButton;
    /**
     * orientationSwitched, orientationPending and lastOrientationAngle form the tablet rotate-back
     * state. orientationRunnable and exitFullScreen set orientationSwitched once the last angle
     * lies in a landscape band. cancelOrientationSwitch clears the pending flag and the angle, and
     * a portrait configuration clears everything.
     */
    public boolean orientationSwitched;
    public View rightMenu;
    public boolean orientationPending;
    public ImageView rateButton;
    public PlaybackOrientationListener orientationListener;
    public ImageView chatSwitchButton;   // 收起/展开的按钮
    public ImageView questionAnswerButton;
    public ImageView announcementButton;
    /**
     * Null means no PPT/video swap has been requested. A value of 0 asks for the PPT view to sit
     * in the main container; any other value asks for it to sit in the drag window.
     * applySwitchState sets it back to null only once the layout matches.
     */
    public Integer pendingSwitchState;
    public MaterialDialog networkErrorDialog;
    public LoadingDialog reconnectDialog;
    public LPAnswerModel answerModel;
    public QuestionToolFragment questionToolFragment;
    public DragFrameLayout questionToolLayout;
    public QuizDialogFragment quizDialog;
    public QuestionAnswerFragment questionAnswerFragment;
    public boolean roomEntered2;
    public ViewGroup rootContainer;
    public PPTErrorDialogPlayBack pptErrorDialog;
    public String horseLampText;
    public WatermarkView playerSettingsHelper;
    public Disposable horseLampDisposable;
    public Timer heartbeatTimer;
    public Disposable horseLampBlinkDisposable;
    /**
     * courseId and scheduleId come from intent extras, with 0 as the default. fetchVideoInfo uses
     * them to fill ids the server leaves at 0 or below, and they tag every error report and watch
     * record.
     */
    public long courseId;
    public ObservableEmitter<Boolean> horseLampSubject;
    public String courseName;
    public long scheduleId;
    /**
     * encryConfig, signConfig and timestampConfig are added to the video info request only when
     * both encry and sign are non-null. When both are empty, initData and fetchVideoInfo save a
     * practice record.
     */
    public String encryConfig;
    public String signConfig;
    public ObservableEmitter<Boolean> horseLampEndSubject;
    public long timestampConfig;
    public ObjectAnimator rollAnimator;
    public String videoName;
    public ObjectAnimator resetAnimator;
    public TextView horseLampView;
    public List<Long> timeList;
    public TextView randomPositionView;
    public boolean isOffline;
    public LPHorseLamp horseLamp;
    public boolean watchTiming;
    public AnnouncementFragment announcementFragment;
    public boolean durationReported;
    public LPResRoomNoticeModel roomNotice;
    /**
     * Wall-clock milliseconds at which the current offline watch segment began; it is 0 whenever
     * watchTiming is false, because reportWatchDuration resets it.
     */
    public long watchStartTime;
    public boolean isMixedRoom;
    public boolean isBJDownload;
    public IBJYVideoPlayer player;
    /**
     * Set by layoutChatPanel: 2 while the configuration counts as full screen, 1 otherwise.
     */
    public int orientationMode;
    public PBRoom playbackRoom;
    public boolean roomEntered;
    public DownloadManager downloadManager;
    public MaterialDialog loadingDialog;
    public MyPPTView pptView;
    public CourseCardingVideo.DataBean courseData;
    public BJYVideoView videoView;
    public ImageView closeButton;
    public ClickThrottle eventBusHelper;
    public BJYPlaybackContainer playbackContainer;
    public boolean isPadDevice;
    public DragFrameLayout dragVideoLayout;
    /**
     * Tablet-only landscape-mode flag. isLandscapeMode returns it instead of the configuration, so
     * a tablet held in landscape can keep the split portrait-style layout until this becomes true.
     */
    public boolean isLandscape;
    public ChatRecommendPanel chatPanel;  // 聊天容器
    public boolean landscapeLocked;
    public String actionKey = "";   // 用于上报行为记录
    /**
     * Rate stored with each offline watch segment. startWatchTiming and setPlaybackRate replace a
     * reported rate of 0 or below with 1.0, so a segment never carries a zero rate.
     */
    public float playRate = 1.0f;
    /**
     * Starts true while applyRoomLayout leaves the PPT view in the main container. Every
     * switchPPTAndVideo swap flips it, and applySwitchState leaves it equal to the expected
     * placement. Together with isWebrtcOneOnOnePlayback it picks the larger 160x180 dp drag window
     * in changeDragLayoutParams and layoutDragFrame.
     */
    public boolean isVideoMain = true;
    public boolean isFloatingShown = true;
    public int recordType = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public VideoPlayerConfig playerConfig = new VideoPlayerConfig();
    public long lastPlayTime = -1L;
    /**
     * Chooses the play or pause icon in the background notification built by updatePlayTime.
     */
    public boolean isPlaybackPaused = false;
    public String logTag = "";
    public Boolean mutedFlag = Boolean.FALSE;
    public TaskStatus downloadStatus = TaskStatus.New;
    /**
     * -1 marks no usable angle; isOrientationAngleValid rejects it, and cancelOrientationSwitch
     * resets the field to it.
     */
    public int lastOrientationAngle = -1;
    /**
     * orientationHandler carries only orientationRunnable, so cancelOrientationSwitch can remove
     * that callback without touching mainHandler's work.
     */
    public final Handler orientationHandler = new Handler();
    public final Handler mainHandler = new Handler();
    public boolean layoutPending;   // 首次准备好后已发送字幕事件
    public boolean restoreVideoMain;
    public boolean audioCoverEnabled;
    public boolean showAudioCoverTip;
    public View audioCoverTip;
    public View audioCoverView;
    /**
     * Posted on orientationHandler. When it fires, it acts only if a switch is still pending and
     * the last reported angle is near landscape. It then cancels the listener and the pending
     * state before handing rotation back to the sensor, so the switch happens at most once per
     * request.
     */
    public final Runnable orientationRunnable = new Runnable() {
        @Override
        public void run() {
            if (orientationPending && isOrientationAngleValid(lastOrientationAngle)) {
                orientationSwitched = true;
                orientationPending = false;
                cancelOrientationSwitch();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        }
    };
    /**
     * Any message hides the close button. Removing queued messages with the same what means
     * repeated hide requests collapse into the one being handled.
     */
    @SuppressLint("HandlerLeak")
    public final Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideHandler.removeMessages(msg.what);
            closeButton.setVisibility(View.GONE);
        }
    };
    /**
     * A 60 s countdown ticking every second. During the last seconds it shows a loading dialog
     * with a retry message; at the end it swaps that for a network error dialog whose button is
     * handled by PlaybackEventHandler2.
     */
    public CountDownTimer reconnectTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onFinish() {
            if (reconnectDialog != null && reconnectDialog.isShowing()) {
                reconnectDialog.dismiss();
            }
            // onDestroy cancels and nulls the field, so it is read into a local before it is used.
            CountDownTimer cd = reconnectTimer;
            if (cd != null) {
                cd.cancel();
            }
            // The error dialog is built only if none is showing and the activity is not finishing,
            // so a repeated finish cannot stack dialogs or attach one to a dying window.
            if ((networkErrorDialog == null || !networkErrorDialog.isShowing()) && !isFinishing()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(BjPlayBackActivity.this);
                builder.b = "网络异常";
                builder.a("请检查后重新尝试");
                builder.j = BjPlayBackActivity.this.getColor(R.color.live_text_color_light);
                builder.X = true;
                builder.f(BjPlayBackActivity.this.getColor(R.color.black));
                builder.m = "返回上个页面";
                builder.v = new PlaybackEventHandler2(BjPlayBackActivity.this);
                networkErrorDialog = new MaterialDialog(builder);
                networkErrorDialog.show();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so the dialog appears once fewer than 7 whole seconds
            // remain. At 6999 ms left, 6999 / 1000 = 6 and the dialog shows; at 7000 ms it does
            // not.
            if (millisUntilFinished / 1000L < 7L) {
                if ((reconnectDialog == null || !reconnectDialog.isShowing()) && !isFinishing()) {
                    reconnectDialog = new LoadingDialog(BjPlayBackActivity.this);
                    reconnectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    reconnectDialog.show();
                }
                String message = "重新尝试中";
                // Re-applied on every tick of the final seconds, so a dialog recreated after the
                // user dismissed it still shows the message.
                if (reconnectDialog != null && !TextUtils.isEmpty(message)) {
                    reconnectDialog.messageView.setVisibility(View.VISIBLE);
                    reconnectDialog.messageView.setText(message);
                }
            }
        }
    };

    static {
        DEFAULT_RECORD_TYPE = 0;
    }

    // 进入房间后根据回放类型布置 PPT、视频和聊天区域
    public static void applyRoomLayout(BjPlayBackActivity activity, PBRoom room) {
        // Offline rooms take the record type from the pb_room_record_type extra (default 0),
        // because the downloaded room supplies it that way; online rooms ask the room itself.
        // Mixed rooms take the first branch whatever the type. Record type 2 gets a video-only
        // layout, and the rest are split by template type.
        boolean playbackOffline = room.isPlaybackOffline();
        if (playbackOffline) {
            activity.recordType = activity.getIntent().getIntExtra("pb_room_record_type", 0);
        } else {
            activity.recordType = room.getRecordType();
        }
        boolean chatEnabled = true;
        String featureTabs = "";
        if (activity.isMixedRoom) {
            activity.playbackContainer.addPPTView(activity.pptView, new FrameLayout.LayoutParams(-1, -1));
            activity.chatPanel.setVisibility(View.VISIBLE);
            if (activity.playbackRoom.getPartnerConfig() != null) {
                featureTabs = activity.playbackRoom.getPartnerConfig().playbackFeatureTabs;
            }
            // Chat is turned off only when the partner config lists feature tabs and none of them
            // contains "chat". An empty or missing list keeps chat, so "ppt,notice" disables it
            // while "" leaves it on.
            if (!TextUtils.isEmpty(featureTabs) && !featureTabs.contains("chat")) {
                chatEnabled = false;
            }
            activity.chatPanel.setChatEnabled(chatEnabled);
            if (chatEnabled) {
                activity.addChatFragment();
                activity.chatSwitchButton.setVisibility(View.VISIBLE);
            } else {
                activity.chatSwitchButton.setVisibility(View.GONE);
            }
        } else if (activity.recordType == 2) {
            // Video-only layout: the PPT view is destroyed, the video view moves out of the drag
            // window into the main container, and the screen locks to landscape. removeAllViews
            // runs before addView because a view that still has a parent cannot be added to
            // another one.
            activity.pptView.destroy();
            View childAt = activity.dragVideoLayout.getChildAt(0);
            activity.dragVideoLayout.removeAllViews();
            activity.dragVideoLayout.setVisibility(View.GONE);
            activity.playbackContainer.addView(childAt, 0);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            activity.chatSwitchButton.setVisibility(View.GONE);
            activity.questionAnswerButton.setVisibility(View.GONE);
        } else {
            // A video template gets the same video-only layout as record type 2 but keeps the chat
            // panel below. The wall template starts with the PPT in the main container and then
            // swaps, leaving video in front and the drag window hidden until applySwitchState
            // reveals it.
            if (activity.playbackRoom.getTemplateType() == LPConstants.TemplateType.VIDEO) {
                activity.pptView.destroy();
                View childAt = activity.dragVideoLayout.getChildAt(0);
                activity.dragVideoLayout.removeAllViews();
                activity.dragVideoLayout.setVisibility(View.GONE);
                activity.playbackContainer.addView(childAt, 0);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (activity.playbackRoom.getTemplateType() == LPConstants.TemplateType.LIVE_WALL) {
                activity.playbackContainer.addPPTView(activity.pptView, new FrameLayout.LayoutParams(-1, -1));
                activity.dragVideoLayout.setVisibility(View.INVISIBLE);
                activity.switchButton.setVisibility(View.VISIBLE);
                activity.switchButton.setBackgroundResource(R.drawable.ic_video_back_ppt);
                activity.switchPPTAndVideo();
            } else {
                activity.playbackContainer.addPPTView(activity.pptView, new FrameLayout.LayoutParams(-1, -1));
            }
            activity.chatPanel.setVisibility(View.VISIBLE);
            if (activity.playbackRoom.getPartnerConfig() != null) {
                featureTabs = activity.playbackRoom.getPartnerConfig().playbackFeatureTabs;
            }
            if (!TextUtils.isEmpty(featureTabs) && !featureTabs.contains("chat")) {
                chatEnabled = false;
            }
            activity.chatPanel.setChatEnabled(chatEnabled);
            if (chatEnabled) {
                activity.addChatFragment();
                // In this branch the chat toggle button is shown only in landscape mode; in
                // portrait the chat panel is always laid out below the player, so the toggle is
                // hidden.
                activity.chatSwitchButton.setVisibility(!activity.isLandscapeMode() ? View.GONE : View.VISIBLE);
            } else {
                activity.chatSwitchButton.setVisibility(View.GONE);
            }
        }
        // The question-and-answer entry is hidden for mixed rooms, and for other rooms when the
        // room listener does not enable playback Q&A.
        if (activity.isMixedRoom || !activity.playbackRoom.getPBRoomListener().enablePlaybackQuestionAnswer()) {
            activity.questionAnswerButton.setVisibility(View.GONE);
        }
        // applySwitchState needs the PPT view already placed in the container or the drag window,
        // so it must follow the branches above. setupHorseLamp reads the room's partner config,
        // which is available only after entry.
        activity.applySwitchState();
        activity.setupHorseLamp();
        // The updateWatermarkFlag call below keeps this FLAG_SECURE even when the watermark is not
        // disabled.
        if (room.getPBRoomListener().enablePreventScreenCapture()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity.updateWatermarkFlag();
        // For one-on-one WebRTC playback the drag window is resized for the video it now holds.
        // Tablets also re-run the whole configuration layout, because their full-screen decision
        // depends on isLandscape and not on this call.
        if (activity.isWebrtcOneOnOnePlayback() && !activity.isMixedRoom) {
            activity.changeDragLayoutParams();
        }
        if (activity.isPadDevice) {
            activity.refreshLayoutForConfig();
        }
    }

    /**
     * In full screen the container fills the parent. Otherwise a tablet in landscape gets full
     * width and half the screen height, and any other device gets screen width at 16:9. For
     * example, 1080 px wide gives 1080 * 9 / 16 = 607 px high after integer truncation.
     */
    public final void updateContainerSize(boolean fullScreen) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) playbackContainer.getLayoutParams();
        if (fullScreen) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (isPadDevice && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = DisplayUtils.getScreenHeightPixels(this) / 2;
            } else {
                lp.width = DisplayUtils.getScreenWidthPixels(this);
                lp.height = lp.width * 9 / 16;
            }
        }
        playbackContainer.setLayoutParams(lp);
    }

    public final void applySwitchState() {
        if (pendingSwitchState == null) {
            return;
        }
        if (pptView == null || playbackContainer == null || dragVideoLayout == null) {
            return;
        }
        // A PPT view found neither in the main container nor in the drag window, for instance in a
        // video-only layout where it was destroyed, leaves the request pending and changes
        // nothing.
        boolean isMainView = playbackContainer.containPPTView(pptView);
        boolean isInDrag = pptView.getParent() == dragVideoLayout;
        if (!isMainView && !isInDrag) {
            return;
        }
        boolean expectedMain = pendingSwitchState == 0;
        if (isMainView != expectedMain) {
            // switchPPTAndVideo takes child 0 of both containers, so both must be non-empty.
            // Otherwise the request stays pending for a later call.
            if (playbackContainer.getChildCount() == 0 || dragVideoLayout.getChildCount() == 0) {
                return;
            }
            // isVideoMain is first set to the current placement so that the flip inside
            // switchPPTAndVideo leaves it equal to expectedMain.
            isVideoMain = isMainView;
            switchPPTAndVideo();
        } else {
            isVideoMain = expectedMain;
        }
        // Once the layout matches, the request is consumed and the drag window, right menu and
        // switch button are shown with the swap icon.
        pendingSwitchState = null;
        dragVideoLayout.setVisibility(View.VISIBLE);
        if (rightMenu != null) {
            rightMenu.setVisibility(View.VISIBLE);
        }
        switchButton.setVisibility(View.VISIBLE);
        switchButton.setBackgroundResource(R.drawable.ic_video_change);
    }

    /**
     * When the watermark is disabled by config, screen capture is blocked with FLAG_SECURE
     * instead, and the watermark view is hidden. Otherwise the flag is cleared, unless the room
     * prevents screen capture, and the watermark is shown. onResume calls this again.
     */
    public final void updateWatermarkFlag() {
        boolean disable = ConfigPrefs.getBoolean("disableVideoWatermark", false);
        if (disable) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            PBRoom room = playbackRoom;
            if (room == null || room.getPBRoomListener() == null || !room.getPBRoomListener().enablePreventScreenCapture()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        if (playerSettingsHelper != null) {
            playerSettingsHelper.setShown(!disable);
        }
    }

    // 刷新用户参与状态
    public final void reportUserAttend(int recordPlayTime) {
        // An exit report (101) without an actionKey is sent as an entry report (100) instead, one
        // level of recursion only. onResume sends 100 and onPause sends 101; only 101 carries the
        // actionKey.
        if (recordPlayTime == 101 && StringUtils.isEmpty(actionKey)) {
            reportUserAttend(100);
            return;
        }
        if (recordPlayTime == 101) {
            player.getPlayRate();
        }
        player.getDuration();
        // Payload: the action code, course and schedule ids, a fixed itemType of 2 and the
        // player's current rate. Gson serializes the map into the JSON body.
        HashMap<String, Object> data = new HashMap<>();
        data.put("action", recordPlayTime);
        data.put("courseId", courseId);
        data.put("itemType", 2);
        data.put("scheduleId", scheduleId);
        if (recordPlayTime == 101) {
            data.put("actionKey", actionKey);
        }
        data.put("rate", player.getPlayRate());

        // The request is tagged with this activity, and PlaybackDataCallback receives the action
        // code so it can tell the entry and exit replies apart.
        String jsonData = new Gson().toJson(data);
        ((PostRequest) new LoggedPostRequest("https://api.example/api/celery/userAttend/add", jsonData).tag(this)
                .headers("source", "1")).execute(new PlaybackDataCallback(this, recordPlayTime));
    }

    public final void layoutChatPanel(Configuration config) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) chatPanel.getLayoutParams();
        RelativeLayout.LayoutParams marginLp1 = (RelativeLayout.LayoutParams) questionAnswerButton.getLayoutParams();
        RelativeLayout.LayoutParams marginLp2 = (RelativeLayout.LayoutParams) chatSwitchButton.getLayoutParams();
        RelativeLayout.LayoutParams marginLp3 = (RelativeLayout.LayoutParams) announcementButton.getLayoutParams();

        // orientationMode is recorded before the layout branch so other code reading it sees the
        // mode this layout was built for.
        orientationMode = isFullScreenConfig(config) ? 2 : 1;

        int leftMargin = AppUtils.dp2px(this, 12.0F);
        int bottomMargin = AppUtils.dp2px(this, 40.0F);

        // Full screen turns the chat panel into a 300 dp column at the left, starting 30 dp from
        // the top and ending above the chat toggle. The three left-menu buttons sit 40 dp from the
        // bottom. Otherwise the panel fills the space below the main container, and the buttons
        // use 12 dp on both margins.
        if (isFullScreenConfig(config)) {
            // 全屏模式
            if (isLandscapeMode()) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            lp.width = AppUtils.dp2px(this, 300.0F);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ABOVE, R.id.iv_pb_chat_switch);
            // addRule with subject 0 clears that rule, so the BELOW anchor left over from the
            // portrait layout does not fight the ABOVE anchor set just before it.
            lp.addRule(RelativeLayout.BELOW, 0);
            lp.topMargin = AppUtils.dp2px(this, 30.0F);

            marginLp2.setMargins(leftMargin, 0, 0, bottomMargin);
            marginLp1.setMargins(leftMargin, 0, 0, bottomMargin);
            marginLp3.setMargins(leftMargin, 0, 0, bottomMargin);

            // 全屏隐藏
            announcementButton.setVisibility(View.GONE);
            chatSwitchButton.setVisibility(View.VISIBLE);
            // Entering full screen collapses an open chat panel and sets the toggle to its closed
            // icon, leaving the video unobstructed until the user reopens chat.
            if (chatPanel.getVisibility() == View.VISIBLE) {
                chatPanel.setVisibility(View.GONE);
                chatSwitchButton.setImageResource(R.drawable.ic_video_back_sentmsg_no_on);
            }
        } else {
            // 非全屏模式
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;  // 宽度全屏
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Portrait clears the full-screen anchors and hangs the panel below the main
            // container; a panel hidden in full screen is reopened with the open-state toggle
            // icon.
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            lp.addRule(RelativeLayout.ABOVE, 0);
            lp.addRule(RelativeLayout.BELOW, R.id.fl_pb_container_big);
            lp.topMargin = AppUtils.dp2px(this, 0.0F);

            marginLp2.setMargins(leftMargin, 0, 0, leftMargin);
            marginLp1.setMargins(leftMargin, 0, 0, leftMargin);
            marginLp3.setMargins(leftMargin, 0, 0, leftMargin);

            announcementButton.setVisibility(View.VISIBLE);
            chatSwitchButton.setVisibility(View.GONE);
            if (chatPanel.getVisibility() == View.GONE) {
                chatPanel.setVisibility(View.VISIBLE);
                chatSwitchButton.setImageResource(R.drawable.ic_video_back_sentmsg_no);
            }
        }
        chatPanel.setLayoutParams(lp);
    }

    public final void layoutDragFrame(Configuration config) {
        // Fresh layout params are built on every call, so rules from the previous orientation
        // never carry over. The small window is 150x90 dp, or 160x180 dp for one-on-one WebRTC
        // playback with isVideoMain set.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AppUtils.dp2px(this, 150.0F), AppUtils.dp2px(this, 90.0F));
        if (isVideoMain && isWebrtcOneOnOnePlayback()) {
            lp = new RelativeLayout.LayoutParams(AppUtils.dp2px(this, 160.0F), AppUtils.dp2px(this, 180.0F));
        }
        // Both modes pin the window to the right edge. Full screen puts it at the top corner over
        // the video; otherwise it sits directly below the main container.
        if (isFullScreenConfig(config)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.BELOW, 0);
        }
        else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            lp.addRule(RelativeLayout.BELOW, R.id.fl_pb_container_big);
        }
        dragVideoLayout.setLayoutParams(lp);
    }

    /**
     * 下载课程
     */
    public final void downloadVideo() {
        // Reads courseData, which fetchVideoInfo fills on success, so the course info request must
        // have completed before this runs. The download token comes from the first VOD entry only.
        List<CourseCardingVideo.DataBean.VodsBean> vodsBeans = courseData.getVods();
        String token = "";
        String roomId = "";
        if (vodsBeans != null && !vodsBeans.isEmpty()) {
            token = vodsBeans.get(0).getToken();
        }
        if (courseData.getRoomId() != null) {
            roomId = courseData.getRoomId();
        }
        // Both the token and the room id must be non-empty. Otherwise the error is reported with
        // the serialized course data and a toast is shown. On success the task is added, results
        // are observed on the main thread, and the subscription ends with the activity's
        // lifecycle.
        if (!StringUtils.isNotEmpty(token) || !StringUtils.isNotEmpty(roomId)) {
            DownloadReporter.reportError(
                    "parse_download_credentials",
                    new IllegalArgumentException("invalid_download_source"),
                    DownloadReporter.buildExtras(
                            true,
                            roomId,
                            courseData.getName(),
                            new Gson().toJson(courseData)
                    )
            );
            ToastUtils.show("添加下载任务失败，请稍后重试");
            return;
        }
        ((ObservableSubscribeProxy) DownloadReporter.addDownloadTask(
                downloadManager,
                courseData.getRoomId(),
                token,
                courseData.getName(),
                new Gson().toJson(courseData),
                true
        )
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this)))
        ).subscribe(new PlaybackEventHandler(this, 4), new PlaybackStateConsumer(this, 3));
    }

    public final void showExitDialog() {
        // Skipped while finishing so no dialog is attached to a closing window; confirming is
        // handled by PlaybackEventHandler with code 0.
        if (!isFinishing()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.b = getString(R.string.live_exit_hint_title);
            builder.a("确定要退出？");
            builder.j = getColor(R.color.live_text_color_light);
            builder.X = true;
            builder.f(getColor(R.color.live_blue));
            builder.m = getString(R.string.live_exit_hint_confirm);
            builder.d(getColor(R.color.live_text_color));
            builder.o = getString(R.string.live_cancel);
            builder.v = new PlaybackEventHandler(this, 0);
            builder.w = new UiCallbackAdapter(24);
            new MaterialDialog(builder).show();
        }
    }

    /**
     * 收集课程时长
     */
    public final void reportWatchDuration() {
        // Closes the current offline segment. Without an open segment this does nothing, so
        // repeated calls from onPause and onDestroy enqueue at most one record.
        if (!watchTiming) {
            return;
        }

        long endTime = System.currentTimeMillis();
        watchTiming = false;

        // Only a positive span is queued. A start at 1000 ms and an end at 61000 ms records a 60 s
        // segment at the stored playRate, while a clock that moved backwards drops the segment.
        if (endTime > watchStartTime) {
            OfflineWatchRecords.enqueueWatchRecord(this, courseId, scheduleId, watchStartTime, endTime, playRate);
        }
        // Reset so the next startWatchTiming begins a fresh segment.
        watchStartTime = 0;
    }

    public final void fetchVideoInfo() {
        // Course and schedule ids are always sent. The encry, sign and timestamp parameters are
        // added only when both encry and sign are present; the timestamp alone is never sent.
        HttpParams params = new HttpParams();
        params.put("courseScheduleId", scheduleId, new boolean[0]);
        params.put("courseId", courseId, new boolean[0]);
        if (encryConfig != null && signConfig != null) {
            params.put("encry", encryConfig, new boolean[0]);
            params.put("sign", signConfig, new boolean[0]);
            params.put("timestamp", timestampConfig, new boolean[0]);
        }

        ((GetRequest) ImageRequests.get(ApiUrls.getCourseVideoUrl(), params).tag(this)).execute(
                new JsonCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        CourseCardingVideo vBean = new Gson().fromJson(result.body, CourseCardingVideo.class);
                        // Only a parsed body with code 200 replaces courseData. Server ids of 0 or
                        // below are then filled from the intent, so later downloads and reports
                        // keep the right course and schedule.
                        if (vBean != null && vBean.getCode() == 200) {
                            courseData = vBean.getData();
                            if (courseData != null) {
                                if (courseData.getCourseId() <= 0 && courseId > 0) {
                                    courseData.setCourseId(courseId);
                                }
                                if (courseData.getCourseScheduleId() <= 0 && scheduleId > 0) {
                                    courseData.setCourseScheduleId(scheduleId);
                                }
                                courseName = courseData.getCourseName();

                                // 增加课程练习记录
                                if (!isOffline && TextUtils.isEmpty(encryConfig) && TextUtils.isEmpty(signConfig)) {
                                    PracticeParams practiceParams = new PracticeParams(courseId, courseName, scheduleId, videoName);
                                    UserActionCache.getInstance().saveUserAction(practiceParams);
                                }
                            }
                        }
                    }
                }
        );
    }

    public final TextView createHorseLampView(LPHorseLamp lphorselamp, boolean isLower) {
        // The text comes from horseLampText, so setupHorseLamp must set it first. Color.parseColor
        // throws on an empty color string, which setupHorseLamp guards against by filling default
        // colors.
        TextView view = new TextView(this);
        view.setText(horseLampText);
        // Opacity 0..1 is scaled to an alpha byte, for example 0.5 * 255 = 127.5, rounded to 128.
        view.setTextColor(ColorUtils.setAlphaComponent(
                Color.parseColor(lphorselamp.color),
                Math.round(lphorselamp.opacity * 255.0F)
        ));
        view.setTextSize(lphorselamp.fontSize);
        view.setSingleLine(true);
        view.setPadding(20, 10, 20, 10);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(ColorUtils.setAlphaComponent(
                Color.parseColor(lphorselamp.backgroundColor),
                Math.round(lphorselamp.backgroundOpacity * 255.0F)
        ));
        boolean isBold = lphorselamp.fontBold == 1;
        view.getPaint().setFakeBoldText(isBold);
        int[] size = DisplayUtils.getUnDisplayViewSize(view);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        // Single-lamp mode places the view anywhere vertically. In two-lamp mode the lower view
        // goes in the bottom half and the upper view in the top half. A view taller than its area
        // is clamped to that height and its text refitted.
        if (lphorselamp.count == 1) {
            int screenHeight = DisplayUtils.getScreenHeightPixels(this);
            if (size[1] >= screenHeight) {
                view.setHeight(screenHeight);
                size[1] = screenHeight;
                k1.TextViewLines.fitToHeight(view);
                params.topMargin = 0;
            } else {
                // nextInt needs a positive bound, which the height check above provides. With a
                // 2000 px screen and a 100 px view, the top margin falls in 0..1899.
                params.topMargin = new Random().nextInt(screenHeight - size[1]);
            }
        } else if (isLower) {
            int halfHeight = DisplayUtils.getScreenHeightPixels(this) / 2;
            if (size[1] >= halfHeight) {
                view.setHeight(halfHeight);
                size[1] = halfHeight;
                k1.TextViewLines.fitToHeight(view);
                params.topMargin = halfHeight;
            } else {
                // The lower lamp is offset by half the screen: with 2000 px and a 100 px view,
                // nextInt(900) + 1000 gives 1000..1899.
                params.topMargin = new Random().nextInt(halfHeight - size[1]) + halfHeight;
            }
        } else {
            int halfHeight = DisplayUtils.getScreenHeightPixels(this) / 2;
            if (size[1] >= halfHeight) {
                view.setHeight(halfHeight);
                size[1] = halfHeight;
                k1.TextViewLines.fitToHeight(view);
                params.topMargin = 0;
            } else {
                params.topMargin = new Random().nextInt(halfHeight - size[1]);
            }
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Aligned right with a negative margin equal to its width, so the view starts just beyond
        // the right edge and rolling moves it in from there.
        params.rightMargin = -size[0];
        rootContainer.addView(view, params);
        return view;
    }

    /**
     * Moves the background playback notification to the given position; both values are in
     * milliseconds. The icon follows the paused flag.
     */
    public final void updatePlayTime(long position, float duration) {
        NotificationConfig config = playerConfig.notification;
        createNotification(videoView.getVideoInfo().getVideoTitle(), config.contentString, (long) duration, position,
                config.largeIcon, config.smallIcon,
                isPlaybackPaused ? R.drawable.bjplayer_ic_notification_play : R.drawable.bjplayer_ic_notification_pause,
                BjPlayBackActivity.class);
    }

    public final boolean isLandscapeMode() {
        // Phones read the live configuration; tablets use the tracked isLandscape flag, which
        // onConfigurationChanged and exitFullScreen maintain.
        if (isPadDevice) {
            return isLandscape;
        }
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final String getRoomId() {
        // Falls back in order: the pb_room_id extra, then the downloaded model's room id if above
        // 0, then the room's own id if above 0, and finally "". Error reports therefore carry some
        // room id whenever one is known.
        String roomId = getIntent().getStringExtra("pb_room_id");
        if (!TextUtils.isEmpty(roomId)) {
            return roomId;
        }
        DownloadModel model = (DownloadModel) getIntent().getSerializableExtra("videoDownloadModel");
        if (model != null) {
            long valRoomId = model.roomId;
            if (valRoomId > 0L) {
                return String.valueOf(valRoomId);
            }
        }
        PBRoom room = playbackRoom;
        return room != null && room.getRoomId() > 0L ? String.valueOf(playbackRoom.getRoomId()) : "";
    }

    public final void logEnterRoomError(String extra, RuntimeException exception) {
        // Callers pass a null exception for missing-parameter cases, so the report tolerates an
        // absent throwable.
        ErrorReporter.reportPlaybackError(
                "BjPlayBackActivity",
                extra,
                exception,
                ErrorReporter.extras(
                        "stage", "enter_room",
                        "room_id", getRoomId(),
                        "course_id", courseId,
                        "schedule_id", scheduleId
                )
        );
    }

    public final void setupQuestionToolLayout() {
        // Centers a 224 dp wide, wrap-height tool window and brings it above the drag window and
        // player so answer cards are on top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AppUtils.dp2px(this, 224.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        questionToolLayout.setLayoutParams(params);
        questionToolLayout.setClickable(true);
        questionToolLayout.setFocusable(true);
        questionToolLayout.setInterceptTouchEvent(false);
        questionToolLayout.bringToFront();
    }

    public final void refreshLayoutForConfig() {
        // Runs the layout half of onConfigurationChanged against the current configuration,
        // without updating tablet flags or rebuilding horse lamps. It is used after state changes
        // that bring no configuration change, such as a tablet switching mode.
        Configuration config = getResources().getConfiguration();
        if (isFullScreenConfig(config)) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // A visible question tool window is re-centered so it stays in view after the container
        // size changes.
        if (questionToolLayout != null && questionToolLayout.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.gravity = Gravity.CENTER;
            questionToolLayout.setLayoutParams(lp);
        }

        layoutChatPanel(config);
        boolean fullSettings = isFullScreenConfig(config);
        chatPanel.setFullScreen(fullSettings);
        if (chatFragment != null) {
            chatFragment.setFullScreenMode(fullSettings);
        }
        layoutDragFrame(config);
        dragVideoLayout.configurationChanged();
        questionToolLayout.configurationChanged();
    }

    public final void exitFullScreen() {
        // Tablets still in a landscape configuration may not be forced to portrait immediately. If
        // a rotate-back is pending and the last angle is near landscape, the sensor is handed
        // control and a toast asks the user to rotate. Without a valid angle, portrait is forced.
        if (isPadDevice) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (pendingPortraitSwitch) {
                    boolean success;
                    // For example, with lastOrientationAngle = 90 the angle is valid, so the full
                    // sensor is requested and the method falls through to the toast. At -1 it is
                    // not, and the branch below resets the state and requests portrait.
                    if (!orientationSwitched) {
                        success = isOrientationAngleValid(lastOrientationAngle);
                        if (success) {
                            orientationSwitched = true;
                            orientationPending = false;
                            cancelOrientationSwitch();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                        }
                    } else {
                        success = true;
                    }
                    // Forced fallback: leave full screen, clear every rotate-back flag, lay out
                    // for portrait and request portrait. The return skips the toast.
                    if (!success) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        isLandscape = false;
                        pendingPortraitSwitch = false;
                        orientationSwitched = false;
                        landscapeLocked = false;
                        cancelOrientationSwitch();
                        requestLayout(false);
                        refreshLayoutForConfig();
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return;
                    }
                }
                ToastUtils.show("如果无法切换，请打开设备屏幕旋转，使用旋转屏幕进行切换");
                return;
            }
            // The configuration is already portrait here, so only the mode flags and layout need
            // to follow. With a pending switch the device is also pinned to portrait; otherwise
            // rotation goes back to the user setting.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            isLandscape = false;
            if (pendingPortraitSwitch) {
                pendingPortraitSwitch = false;
                orientationSwitched = false;
                landscapeLocked = false;
                cancelOrientationSwitch();
                requestLayout(false);
                refreshLayoutForConfig();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            }
            landscapeLocked = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            requestLayout(false);
            refreshLayoutForConfig();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else {
            // Phones simply leave full screen and request portrait; the resulting configuration
            // change runs the relayout.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public final void sendVideoNameEvent() {
        // Skipped before the container exists or when there is no name. The name is put under both
        // keys before custom event -80050 is sent to the container.
        if (TextUtils.isEmpty(videoName) || playbackContainer == null) {
            return;
        }

        Bundle bundle = BundlePool.obtain(videoName);
        bundle.putString("videoName", videoName);
        bundle.putString("string_data", videoName);
        playbackContainer.sendCustomEvent(-80050, bundle);
    }

    /**
     * 课程播放速度
     */
    public final void setPlaybackRate(float playRate) {
        // Offline, a rate change closes the open segment at the old rate and, if timing was
        // running, opens a new one at the new rate, so each segment carries a single rate. For
        // example, 30 s at 1.0 followed by a switch to 1.5 queues a 30 s record at 1.0.
        if (isOffline) {
            boolean wasWatching = watchTiming;
            reportWatchDuration();
            if (wasWatching) {
                watchTiming = true;
                watchStartTime = System.currentTimeMillis();
                this.playRate = playRate > 0 ? playRate : 1.0f;
            }
        }
        // Applied to the player in both modes, even when no segment was open.
        player.setPlayRate(playRate);
    }

    public final void startHorseLampAnimation(LPHorseLamp lamp, boolean isLower, ObjectAnimator previousAnimator) {
        // The view is measured before layout so the travel distance can be computed now.
        TextView lampView = createHorseLampView(lamp, isLower);
        int[] size = DisplayUtils.getUnDisplayViewSize(lampView);
        int screenWidth = DisplayUtils.getScreenWidthPixels(this);
        // The previous animator is cancelled before the new run starts, so two runs never drive
        // the same slot.
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lampView.getLayoutParams();
        lp.rightMargin = -size[0];
        lampView.setLayoutParams(lp);
        lampView.invalidate();
        // The view moves from just off the right edge to just off the left edge, so the distance
        // is the screen width plus the view width.
        int distance = screenWidth + size[0];
        ObjectAnimator animator = ObjectAnimator.ofFloat(lampView, "translationX", new float[]{-distance});
        // 20 ms per pixel gives a constant speed: a 1080 px screen and a 300 px view give 1380 px,
        // taking 27600 ms.
        animator.setDuration(distance * 20L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The finished view is removed. In single mode, and for the lower view in two-lamp
                // mode, horseLampSubject is then told that the pass ended.
                rootContainer.removeView(lampView);
                if (lamp.count == 1) {
                    horseLampSubject.onNext(Boolean.TRUE);
                } else if (isLower) {
                    horseLampSubject.onNext(Boolean.TRUE);
                }
            }
        });
        animator.start();
        // The lower run is kept in resetAnimator and the upper run in rollAnimator, so
        // setupHorseLamp and onDestroy can cancel each.
        if (isLower) {
            resetAnimator = animator;
        } else {
            rollAnimator = animator;
        }
        // In two-lamp mode, starting the upper run also emits on horseLampEndSubject.
        if (lamp.count == 2 && !isLower) {
            horseLampEndSubject.onNext(Boolean.FALSE);
        }
    }

    public final void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void setupHorseLamp() {
        // A null player config is replaced with defaults so the fields read below exist.
        VideoPlayerConfig config = this.playerConfig;
        if (config == null) {
            config = new VideoPlayerConfig();
            playerConfig = config;
        }
        // The partner config's lamp is the base. A lamp in the player config with a non-empty
        // value overrides it, and without any value no overlay is built.
        if (playbackRoom != null && playbackRoom.getPartnerConfig() != null) {
            horseLamp = playbackRoom.getPartnerConfig().horseLamp;
        }
        if (config.horseLamp != null && !TextUtils.isEmpty(config.horseLamp.value)) {
            horseLamp = config.horseLamp;
        }
        if (horseLamp == null || TextUtils.isEmpty(horseLamp.value)) {
            return;
        }
        // Empty colors get fixed defaults, because createHorseLampView parses both colors and
        // parseColor rejects empty strings.
        if (TextUtils.isEmpty(horseLamp.color)) horseLamp.color = "#000000";
        if (TextUtils.isEmpty(horseLamp.backgroundColor)) horseLamp.backgroundColor = "#090300";

        // Type 2 shows only the user name, type 1 only the configured value, and any other type
        // joins them as value-userName.
        horseLampText = horseLamp.type == 2 ?
                config.userName : horseLamp.type == 1 ?
                horseLamp.value : horseLamp.value + "-" + config.userName;
        // The previous timers are disposed first, because onConfigurationChanged calls this again
        // and the old overlays must not keep running alongside the new ones.
        RxUtils.dispose(horseLampDisposable);
        RxUtils.dispose(horseLampBlinkDisposable);

        if ("roll".equals(horseLamp.displayMode)) {
            // Old roll animators are cancelled and stripped of listeners so a run from the
            // previous layout cannot fire its end callback after the new one starts.
            if (rollAnimator != null) {
                rollAnimator.cancel();
                rollAnimator.removeAllListeners();
            }
            if (resetAnimator != null) {
                resetAnimator.cancel();
                resetAnimator.removeAllListeners();
            }
            // roll mode
            Observable observable = Observable.create(new QuizDialogHandler(this));
            // Roll mode: the observable built by QuizDialogHandler starts after
            // displayRollDuration seconds and is consumed by PlaybackEventConsumer. The
            // subscription ends at ON_DESTROY.
            horseLampDisposable = ((ObservableSubscribeProxy) observable.delay(horseLamp.displayRollDuration, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                    .subscribe(new PlaybackEventConsumer(this, 0));
            // A second lamp gets its own stream, delayed by 1 s.
            if (horseLamp.count == 2) {
                horseLampBlinkDisposable = ((ObservableSubscribeProxy) Observable.create(new PlaybackEventHandler(this, 1))
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                        .subscribe(new PlaybackStateConsumer(this, 0));
            }
            // The first pass starts immediately, without waiting for the delayed streams.
            startHorseLampAnimation(horseLamp, false, rollAnimator);
        } else {
            // Blink mode removes the previous static view before creating a new one, so a layout
            // change leaves only one.
            if (horseLampView != null) {
                rootContainer.removeView(horseLampView);
            }
            if (horseLamp.count == 1) {
                LPHorseLamp originalHorseLamp = horseLamp;
                horseLampView = this.createHorseLampView(originalHorseLamp, false);
                final int[] unDisplay = DisplayUtils.getUnDisplayViewSize(horseLampView);
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                // interval(0, n) fires at once and then every displayBlinkDuration seconds;
                // ActivityActionHandler repositions the single view with the measured size and the
                // shared params.
                horseLampDisposable = ((ObservableSubscribeProxy) Observable.interval(0L, originalHorseLamp.displayBlinkDuration, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                        .subscribe(new ActivityActionHandler(this, unDisplay, params));
            } else {
                if (randomPositionView != null) {
                    rootContainer.removeView(randomPositionView);
                }
                LPHorseLamp originalHorseLamp2 = horseLamp;
                // Two lamps split the screen at half its height. The upper view is moved by
                // FloatingIconMover and the lower one by RandomPositionConsumer, each on its own
                // interval.
                final int halfHeight = DisplayUtils.getScreenHeightPixels(this) / 2;
                horseLampView = this.createHorseLampView(originalHorseLamp2, false);
                final int[] unDisplay2 = DisplayUtils.getUnDisplayViewSize(horseLampView);
                final RelativeLayout.LayoutParams upperParams = new RelativeLayout.LayoutParams(-2, -2);
                horseLampDisposable = ((ObservableSubscribeProxy) Observable.interval(0L, originalHorseLamp2.displayBlinkDuration, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                        .subscribe(new FloatingIconMover(halfHeight, upperParams, this, unDisplay2));
                randomPositionView = createHorseLampView(originalHorseLamp2, true);
                final RelativeLayout.LayoutParams lowerParams = new RelativeLayout.LayoutParams(-2, -2);
                horseLampBlinkDisposable = ((ObservableSubscribeProxy) Observable.interval(0L, originalHorseLamp2.displayBlinkDuration, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                        .subscribe(new RandomPositionConsumer(halfHeight, lowerParams, this, unDisplay2));
            }
        }
    }

    public final void addChatFragment() {
        // A fragment already registered under the tag is adopted first, so calling this again
        // after re-entering the room does not add a duplicate.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CHAT_FRAGMENT_TAG);
        if (fragment instanceof PBChatFragment) {
            chatFragment = (PBChatFragment) fragment;
        }
        if (chatFragment == null) {
            chatFragment = new PBChatFragment();
            addFragment(chatPanel.getChatContainerId(), chatFragment, false, CHAT_FRAGMENT_TAG);
        }
        // The room and the current full-screen mode are pushed every time, including to a reused
        // fragment.
        chatFragment.setRoom(playbackRoom);
        chatFragment.setFullScreenMode(isFullScreenConfig(getResources().getConfiguration()));
    }

    @Override
    public final void answerEnd(boolean hasAnswered) {
        // The answering tool is removed first, whether or not an answer was submitted, and the
        // layout hidden.
        if (questionToolFragment != null && questionToolFragment.isAdded()) {
            removeFragment(questionToolFragment);
            questionToolLayout.setVisibility(View.GONE);
            questionToolFragment = null;
        }
        // The result card needs both the cached answer model from setQuestionAnswerCache and a
        // submitted answer. It is shown in the same tool layout, with commitAllowingStateLoss so a
        // callback arriving after state is saved does not throw.
        if (answerModel != null && hasAnswered) {
            QuestionShowPresenter presenter = new QuestionShowPresenter();
            presenter.setRouter(this);
            presenter.setLpQuestionToolModel(answerModel);
            questionShowFragment = new QuestionShowFragment();
            presenter.setView(questionShowFragment);
            BaseView view = questionShowFragment;
            presenter.setRouter(this);
            view.setPresenter(presenter);
            questionToolLayout.setVisibility(View.VISIBLE);
            addFragment(R.id.activity_dialog_question_tool, questionShowFragment);
            QuestionShowFragment shownFragment = questionShowFragment;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.show(shownFragment);
            transaction.commitAllowingStateLoss();
            setupQuestionToolLayout();
        }
    }

    /**
     * 开始记录离线观看时长
     */
    public final void startWatchTiming() {
        // Timing runs only offline, only when no segment is open, and only once the player exists;
        // onResume calls it only while the player is playing.
        if (!isOffline || watchTiming || player == null) {
            return;
        }

        watchTiming = true;
        watchStartTime = System.currentTimeMillis();
        float playRate = player.getPlayRate();
        this.playRate = playRate > 0 ? playRate : 1.0f;
    }

    public final void cancelOrientationSwitch() {
        // Clears the pending flag and angle, removes any scheduled runnable and disables the
        // listener. Any request in flight therefore ends fully, whichever of these states was
        // active.
        orientationPending = false;
        lastOrientationAngle = -1;
        orientationHandler.removeCallbacks(orientationRunnable);
        OrientationEventListener listener = orientationListener;
        if (listener != null) {
            listener.disable();
        }
    }

    public final void changeDragLayoutParams() {
        // The params are edited in place so the rules set by layoutDragFrame stay and only the
        // size changes; an empty drag window is left alone.
        if (dragVideoLayout.getChildCount() <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = dragVideoLayout.getLayoutParams();
        if (!isVideoMain || !isWebrtcOneOnOnePlayback()) {
            lp.width = AppUtils.dp2px(this, 150.0F);
            lp.height = AppUtils.dp2px(this, 90.0F);
        } else {
            lp.width = AppUtils.dp2px(this, 160.0F);
            lp.height = AppUtils.dp2px(this, 180.0F);
        }
        dragVideoLayout.setLayoutParams(lp);
    }

    @Override
    public final void dismissQuizDlg() {
        // A quiz fragment that was never added, or is already gone, is skipped;
        // dismissAllowingStateLoss also works after state has been saved.
        if (quizDialog != null && quizDialog.isAdded()) {
            quizDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void displayImage(String s) {
        // The preview gets this activity as its callback, so a long-press save comes back through
        // showSaveImageDialog.
        ChatPictureViewFragment f = ChatPictureViewFragment.newInstance(s);
        f.setChatMsgCallback(this);
        showDialogFragment(f);
    }

    public final void enterRoom() {
        // Only exceptions thrown synchronously by enterRoom are caught here. The loading dialog is
        // closed, a toast shown, and custom event -80018 sent to the container.
        try {
            playbackRoom.enterRoom(new PlaybackLaunchListener(this));
        } catch (RuntimeException e) {
            logEnterRoomError("enter_room_exception", e);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            showToast("回放房间初始化失败，请退出重试");
            playbackContainer.sendCustomEvent(-80018, null);
        }
    }

    public final void initData() {
        // The mixed flag is stored and tested in one step. Mixed rooms are checked before the
        // offline flag, so they win when both are set.
        if (isMixedRoom = getIntent().getBooleanExtra("pb_room_is_mixed", false)) {
            playbackRoom = BJYPlayerSDK.newPlaybackRoom(this,
                    getIntent().getStringExtra("pb_room_mixed_id"),
                    getIntent().getStringExtra("pb_room_mixed_token"));
        } else if (isOffline) {
            // Offline playback marks the download as finished and shows the downloaded icon before
            // the room is built.
            downloadStatus = TaskStatus.Finish;
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setBackgroundResource(R.drawable.ic_video_downloaded);

            // 增加课程练习记录
            JSONObject params = null;
            try {
                String courseId_string = String.valueOf(courseId);
                String scheduleId_string = String.valueOf(scheduleId);
                params = new JSONObject();
                params.put("courseID", courseId_string);
                params.put("scheduleID", scheduleId_string);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The video and signal download models come from intent extras and are prepared before
            // the room is built from them.
            DownloadModel videoModel = (DownloadModel) getIntent().getSerializableExtra("videoDownloadModel");
            DownloadModel signalModel = (DownloadModel) getIntent().getSerializableExtra("signalDownloadModel");

            CommonUtils.prepareDownloadModel(videoModel);
            CommonUtils.prepareDownloadModel(signalModel);
            courseName = getIntent().getStringExtra("courseName");
            // A practice record is saved only for unsigned launches, with enough data to reopen
            // this offline lesson.
            if (TextUtils.isEmpty(encryConfig) && TextUtils.isEmpty(signConfig)) {
                String roomId = getIntent().getStringExtra("pb_room_id");
                String roomToken = getIntent().getStringExtra("pb_room_token");
                int videoId = getIntent().getIntExtra("videoId", 0);
                PracticeParams practiceParams = new PracticeParams(
                        9,
                        courseId,
                        courseName,
                        scheduleId,
                        videoName,
                        roomId,
                        roomToken,
                        videoId,
                        isBJDownload,
                        videoModel,
                        signalModel
                );
                UserActionCache.getInstance().saveUserAction(practiceParams);
            }
            playbackRoom = BJYPlayerSDK.newPlaybackRoom(this, videoModel, signalModel);
        } else {
            String roomId = getIntent().getStringExtra("pb_room_id");
            String roomToken = getIntent().getStringExtra("pb_room_token");
            String sessionId = getIntent().getStringExtra("pb_room_session_id");
            int userType = getIntent().getIntExtra("pb_room_version", 0);
            // Online rooms need both a room id and a session id. Missing either reports, toasts
            // and finishes, and onCreate then stops on isFinishing.
            if (roomId == null || sessionId == null) {
                logEnterRoomError("missing_room_parameters", null);
                showToast("课程异常，请退出重试");
                finish();
                return;
            }
            // parseLong throws NumberFormatException, a RuntimeException, on a non-numeric id;
            // onCreate's catch around initData turns that into a report and finish.
            playbackRoom = BJYPlayerSDK.newPlaybackRoom(this, Long.parseLong(roomId), Long.parseLong(sessionId), userType, roomToken);

            if (showDownload) {
                // With downloads enabled, the first task whose video token equals this room token
                // sets the button icon, finished or in progress. Without a match the status stays
                // New.
                List<DownloadTask> downloadTaskList = downloadManager != null ? downloadManager.getAllTasks() : Collections.unmodifiableList(new ArrayList<>());
                downloadButton.setVisibility(View.VISIBLE);
                for (DownloadTask downloadTask : downloadTaskList) {
                    if (downloadTask.getVideoDownloadInfo().videoToken != null && downloadTask.getVideoDownloadInfo().videoToken.equals(roomToken)) {
                        downloadStatus = downloadTask.getTaskStatus();
                        if (downloadStatus == TaskStatus.Finish) {
                            downloadButton.setBackgroundResource(R.drawable.ic_video_downloaded);
                        } else {
                            downloadButton.setBackgroundResource(R.drawable.ic_video_downloading);
                        }
                        break;
                    }
                }
            }
        }

        // A config passed in the intent replaces the default; background audio needs the
        // notification channel before any notification is posted.
        VideoPlayerConfig config = (VideoPlayerConfig) getIntent().getSerializableExtra("videoPlayerConfig");
        if (config != null) {
            playerConfig = config;
        }

        if (playerConfig.supportBackgroundAudio) {
            checkOrCreateNotificationChannel();
        }

        // The supportSeek flag is sent to the container as custom event -80035 under bool_data.
        Bundle bundle = new Bundle();
        bundle.putBoolean("bool_data", playerConfig.supportSeek);
        playbackContainer.sendCustomEvent(-80035, bundle);

        // A chat fragment that already exists is rebound to the new room right away, before
        // applyRoomLayout runs.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CHAT_FRAGMENT_TAG);
        if (fragment instanceof PBChatFragment) {
            if (playbackRoom != null) {
                chatFragment = (PBChatFragment) fragment;
                chatFragment.setRoom(playbackRoom);
                chatFragment.setFullScreenMode(isFullScreenConfig(getResources().getConfiguration()));
            }
        }
    }

    public final void initPPTView() {
        pptView = new MyPPTView(this);
        pptView.setBackgroundColor(getColor(R.color.bjy_pb_ppt_bg_color));
        // Every animated-PPT load error is reported. Only code -2007 opens a dialog, built once
        // and reused, whose reload and skip buttons use the shown listeners. Errors raised while
        // showing it are swallowed so a failing dialog does not crash playback.
        pptView.setPPTErrorListener(new PPTView.OnPPTErrorListener() {
            @Override
            public void onAnimPPTLoadStart() {
            }

            @Override
            public void onAnimPPTLoadError(int errorCode, String description) {
                final BjPlayBackActivity activity = BjPlayBackActivity.this;
                ErrorReporter.reportPlaybackError(
                        "BjPlayBackActivity",
                        description,
                        null,
                        ErrorReporter.extras(
                                "stage", "load_ppt",
                                "error_code", errorCode,
                                "room_id", activity.getRoomId(),
                                "course_id", activity.courseId,
                                "schedule_id", activity.scheduleId
                        )
                );
                try {
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (errorCode == -2007) {
                        if (activity.pptErrorDialog == null) {
                            activity.pptErrorDialog = new PPTErrorDialogPlayBack.Builder(activity, activity.recordType)
                                    .setDescriptionText(description)
                                    .setSuggestionText(
                                            activity.getResources().getString(R.string.anim_ppt_error_suggestion_over_time))
                                    .setNegative(
                                            activity.getResources().getString(R.string.anim_ppt_error_skip_anim), new ClickListener(this, 4))
                                    .setPositive(
                                            activity.getResources().getString(R.string.anim_ppt_error_reload), new DismissClickListener())
                                    .create();
                        }
                        activity.pptErrorDialog.show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onAnimPPTLoadFinish() {
                final BjPlayBackActivity activity = BjPlayBackActivity.this;
                // A successful load closes an open error dialog, for example after the user chose
                // reload.
                if (activity.pptErrorDialog != null && activity.pptErrorDialog.isShowing()) {
                    activity.pptErrorDialog.dismiss();
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // A tablet in landscape mode with a landscape configuration goes straight to the exit
        // dialog instead of trying to rotate back; other devices in landscape leave full screen
        // first.
        if (isPadDevice && isLandscape && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showExitDialog();
            return;
        }
        if (isLandscapeMode()) {
            exitFullScreen();
        } else {
            showExitDialog();
        }
    }

    /**
     * 横竖屏切换
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Tablet flags are updated before the shared layout runs. Portrait resets all rotate-back
        // state; landscape turns landscape mode on unless exitFullScreen has locked it off.
        if (isPadDevice) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isLandscape = false;
                landscapeLocked = false;
                pendingPortraitSwitch = false;
                orientationSwitched = false;
                cancelOrientationSwitch();
            } else if (!landscapeLocked) {
                isLandscape = true;
            }
        }
        super.onConfigurationChanged(newConfig);
        // A tablet outside landscape mode is returned to user-controlled rotation.
        if (isPadDevice && !isLandscape && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_FULL_USER) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }
        if (isFullScreenConfig(newConfig)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (questionToolLayout.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = Gravity.CENTER;
            questionToolLayout.setLayoutParams(layoutParams);
        }
        layoutChatPanel(newConfig);
        boolean fullSettings = isFullScreenConfig(newConfig);
        chatPanel.setFullScreen(fullSettings);
        if (chatFragment != null) {
            chatFragment.setFullScreenMode(fullSettings);
        }
        layoutDragFrame(newConfig);
        dragVideoLayout.configurationChanged();
        questionToolLayout.configurationChanged();
        // Horse lamps are rebuilt because their positions and travel distances depend on the new
        // screen size.
        setupHorseLamp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and setContentView so they apply to the
        // first frame.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
        // Dropping the saved fragment state stops the FragmentManager from restoring fragments
        // from a previous instance; chat and dialogs are added again for the new room.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // A tablet starts in the mode matching its current orientation and with rotation left to
        // the user setting.
        isPadDevice = DeviceTypeUtil.isLargeScreen(this);
        if (isPadDevice) {
            isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            landscapeLocked = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }

        setContentView(R.layout.bjy_pb_activity_playback);
        eventBusHelper = new ClickThrottle();

        PrefsStore.getInstance().getString("userId", "");

        // Intent extras are read before any view or room is built, because initData and the layout
        // code depend on them.
        courseId = getIntent().getLongExtra("courseId", 0L);
        videoName = getIntent().getStringExtra("name");
        scheduleId = getIntent().getLongExtra("scheduleId", 0L);
        encryConfig = getIntent().getStringExtra("encryConfig");
        signConfig = getIntent().getStringExtra("signConfig");
        timestampConfig = getIntent().getLongExtra("timestampConfig", 0L);
        getIntent().getLongExtra("recommandGoodsId", -1L);
        recommendFlag = getIntent().getBooleanExtra("recommendFlag", false);
        showDownload = getIntent().getBooleanExtra("showDownload", true);
        timeList = (List<Long>) getIntent().getSerializableExtra("timeList");
        getIntent().getBooleanExtra("listenGift", false);
        isOffline = getIntent().getBooleanExtra("isOffline", false);
        isBJDownload = getIntent().getBooleanExtra("isBJDownload", false);

        downloadManager = DownloadHelper.getDownloadManager(getApplicationContext());

        closeButton = (ImageView) findViewById(R.id.player_close);
        dragVideoLayout = (DragFrameLayout) findViewById(R.id.drag_framelayout);
        playbackContainer = (BJYPlaybackContainer) findViewById(R.id.fl_pb_container_big);
        playbackContainer.setBackgroundColor(getColor(R.color.bjy_pb_bg_color));

        String userId_light = PrefsStore.getInstance().getString("user_id_light", "");
        // The watermark view is attached to the container and updateWatermarkFlag applies the
        // config flag straight away, before any content plays.
        playerSettingsHelper = new WatermarkView(playbackContainer, userId_light);
        updateWatermarkFlag();

        rightMenu = findViewById(R.id.pb_right_menu);
        downloadButton = (ImageView) findViewById(R.id.video_download);
        switchButton = (ImageView) findViewById(R.id.switch_iv);
        rateButton = (ImageView) findViewById(R.id.iv_rate);
        chatSwitchButton = (ImageView) findViewById(R.id.iv_pb_chat_switch);
        questionToolLayout = (DragFrameLayout) findViewById(R.id.activity_dialog_question_tool);
        rootContainer = (ViewGroup) findViewById(R.id.pbRoom_root_container);
        chatPanel = (ChatRecommendPanel) findViewById(R.id.fl_pb_chat_content_container);
        chatPanel.setRecommendEnabled(recommendFlag);
        chatPanel.setPurchaseSource("回放推荐商品");
        DragFrameLayout dragLayout = dragVideoLayout;
        int width = AppUtils.dp2px(this, 150.0F);
        int height = AppUtils.dp2px(this, 90.0F);
        // These are the portrait starting params of the drag window, 150x90 dp at the right just
        // below the player.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(RelativeLayout.BELOW, R.id.fl_pb_container_big);
        dragLayout.setInitialParams(params);
        dragVideoLayout.setInterceptTouchEvent(false);
        DragFrameLayout questionLayout = questionToolLayout;
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(AppUtils.dp2px(this, 224.0F), FrameLayout.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        questionLayout.setInitialParams(params1);
        announcementButton = (ImageView) findViewById(R.id.fragment_left_menu_announcement);
        // The container is sized before the PPT view is created, from the mode valid at launch.
        updateContainerSize(isLandscapeMode());
        initPPTView();

        videoView = (BJYVideoView) findViewById(R.id.pb_bjy_videoview);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.a(getString(R.string.live_loading_more));
        builder.R = false;
        if (builder.p != null) {
            throw new IllegalStateException("You cannot set progress() when you're using a custom view.");
        }
        builder.Q = true;
        builder.S = -2;
        builder.C = true;
        builder.D = true;
        loadingDialog = new MaterialDialog(builder);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        questionAnswerButton = (ImageView) findViewById(R.id.fragment_left_menu_question_answer);
        switchButton.setOnClickListener(new ActionClickListener(this, 27));
        downloadButton.setOnClickListener(new DownloadClickListener(this, 0));
        rateButton.setOnClickListener(new PlaybackRateClickListener(this, 0));
        dragVideoLayout.setOnClickListener(new PlaybackClickListener(this, 0));
        closeButton.setOnClickListener(new DispatchClickListener(this, 10));
        playbackContainer.setComponentEventListener(new PlaybackEventHandler2(this));
        chatSwitchButton.setOnClickListener(new DownloadClickListener(this, 1));
        questionAnswerButton.setOnClickListener(new PlaybackRateClickListener(this, 1));
        announcementButton.setOnClickListener(new PlaybackClickListener(this, 1));

        // Runtime failures while building the room are reported, toasted, and end the activity
        // before the player is created.
        try {
            initData();
        } catch (RuntimeException e) {
            logEnterRoomError("room_setup_failed", e);
            showToast("回放房间初始化失败，请退出重试");
            finish();
            return;
        }

        // initData can call finish itself after a missing room parameter.
        if (isFinishing()) {
            return;
        }

        if (playerConfig == null) {
            logEnterRoomError("missing_player_config", null);
            showToast("课程异常，请退出重试");
            finish();
            return;
        }

        if (playbackRoom == null) {
            logEnterRoomError("missing_playback_room", null);
            showToast("回放房间初始化失败，请退出重试");
            finish();
            return;
        }

        // The player is built from the config, the mixed flag and the lifecycle, and must exist
        // before the room binds it.
        player = new VideoPlayerFactory.Builder()
                .setMixedPlayback(isMixedRoom)
                .setSupportBackgroundAudio(playerConfig.supportBackgroundAudio)
                .setSupportLooping(playerConfig.supportLooping)
                .setSupportBreakPointPlay(playerConfig.supportBreakPointPlay)
                .setContext(this).setUserInfo(playerConfig.userName, playerConfig.userId).setLifecycle(getLifecycle())
                .build();
        videoView.initPlayer(player, false);
        player.addOnPlayerErrorListener(new PlaybackErrorReporter(this));

        // Binding and attaching happen before enterRoom so the container and PPT view receive the
        // room's first events.
        playbackRoom.bindPlayer(player);
        playbackContainer.attachPBRoom(playbackRoom);
        pptView.attachRoom(playbackRoom);
        // requestLayout checks this flag before resizing the PPT view; onDestroy clears it.
        this.roomEntered = true;

        // 设置视频标题
        sendVideoNameEvent();

        // The room is entered only offline or with a working network. The retry callback
        // registered next lets the container come back through PlaybackEventHandler2.
        if (playbackRoom.isPlaybackOffline() || playbackContainer.checkNetState()) {
            loadingDialog.show();
            enterRoom();
        }

        playbackContainer.setRetryEnterRoomCallback(new PlaybackEventHandler2(this));
        playbackContainer.addCubChangeListener();

        // Each subscription below is observed on the main thread where it touches views, and is
        // disposed at ON_DESTROY. The composite is also cleared in onDestroy.
        Disposable videoStatusSubscription = ((ObservableSubscribeProxy) playbackRoom.getObservableOfVideoStatus()
                .filter(new QuizDialogHandler(this))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new PlaybackStateConsumer(this, 1));
        disposables.add(videoStatusSubscription);

        Disposable quizStartSubscription = ((ObservableSubscribeProxy) playbackRoom.getToolBoxVM().getObservableOfQuizStart()
                .filter(new PlaybackEventHandler2(this))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new QuizDialogHandler(this));
        disposables.add(quizStartSubscription);

        Disposable answerStartSubscription = ((ObservableSubscribeProxy) playbackRoom.getToolBoxVM().getObservableOfAnswerStart()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new PlaybackEventConsumer(this, 2));
        disposables.add(answerStartSubscription);

        // No observeOn here, so PlaybackEventHandler with code 3 runs on whichever thread emits
        // the question queue.
        Disposable questionQueueSubscription = ((ObservableSubscribeProxy) playbackRoom.getToolBoxVM().getObservableOfQuestionQueue()
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new PlaybackEventHandler(this, 3));
        disposables.add(questionQueueSubscription);
        Disposable pptVideoSwitchSubscription = ((ObservableSubscribeProxy) playbackRoom.getObservableOfPPTVideoSwitch()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new PlaybackStateConsumer(this, 2));
        disposables.add(pptVideoSwitchSubscription);
        // Playing-time and status listeners go on the player, not the room, so they report the
        // player's own state changes.
        player.addOnPlayingTimeChangeListener(new BjPlayBackTimeListener(this, 1));
        player.addOnPlayerStatusChangeListener(new PlaybackStatusListener(this));
        Disposable announcementSubscription = ((ObservableSubscribeProxy) playbackRoom.getObservableOfAnnouncementChange()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new PlaybackEventConsumer(this, 3));
        disposables.add(announcementSubscription);
        Disposable videoViewStatusSubscription = ((ObservableSubscribeProxy) videoView.getObservableVideoStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new PlaybackEventConsumer(this, 1));
        disposables.add(videoViewStatusSubscription);
        Disposable playingTimeSubscription = ((ObservableSubscribeProxy) playbackContainer.getObservablePlayingTime()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))))
                .subscribe(new PlaybackEventHandler(this, 2));
        disposables.add(playingTimeSubscription);

        playbackRoom.setOnSwitchPlaybackListener(new PlaybackSwitchListener(this));

        // A tablet launched in landscape mode gets the full-screen layout at once. A phone
        // launched in landscape runs the configuration path and the full-screen layout, then
        // requests portrait, since isLandscapeMode is still true at that point.
        if (!isFinishing() && playbackRoom != null && player != null) {
            if (isPadDevice && isLandscapeMode()) {
                requestLayout(true);
                refreshLayoutForConfig();
            }
            if (!isPadDevice && isLandscapeMode()) {
                onConfigurationChanged(getResources().getConfiguration());
                requestLayout(true);
                setRequestedOrientation(isLandscapeMode() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // 获取课程信息
            fetchVideoInfo();
            logTag = "";
        }
    }

    @Override
    public final void onDestroy() {
        // Any pending rotate-back is cancelled first so its runnable cannot run against a
        // destroyed window.
        cancelOrientationSwitch();
        // When finishing offline, the open segment is closed and records are uploaded.
        // durationReported keeps this to one upload if onPause already sent them.
        if (isOffline && isFinishing()) {
            reportWatchDuration();
            if (!durationReported) {
                durationReported = true;
                OfflineWatchRecords.uploadRecords(this);
            }
        }
        // roomEntered is cleared before teardown so requestLayout stops resizing the PPT view.
        roomEntered = false;
        super.onDestroy();
        if (pptView != null) {
            pptView.destroy();
        }

        if (playbackRoom != null) {
            playbackRoom.quitRoom();
        }

        if (playerSettingsHelper != null) {
            playerSettingsHelper.detach();
            playerSettingsHelper = null;
        }

        // The container is released after the room quits, and the timers and subscriptions after
        // that.
        playbackContainer.onDestroy();

        RxUtils.dispose(horseLampDisposable);
        RxUtils.dispose(horseLampBlinkDisposable);
        RxUtils.dispose(null);
        // clear disposes every stored subscription and keeps the composite usable, unlike dispose.
        disposables.clear();

        if (rollAnimator != null) {
            rollAnimator.cancel();
            rollAnimator.removeAllListeners();
        }
        if (resetAnimator != null) {
            resetAnimator.cancel();
            resetAnimator.removeAllListeners();
        }
        removeAnswer();
        dismissQuizDlg();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // The countdown is cancelled and nulled so a pending tick cannot open dialogs on a
        // destroyed activity.
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            reconnectDialog.dismiss();
        }
        if (networkErrorDialog != null && networkErrorDialog.isShowing()) {
            networkErrorDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Offline pauses close the segment, and finishing also uploads once. Online pauses send
        // the exit report 101 and stop the heartbeat timer that onResume started.
        if (isOffline) {
            reportWatchDuration();
            if (isFinishing() && !durationReported) {
                durationReported = true;
                OfflineWatchRecords.uploadRecords(this);
            }
        } else {
            reportUserAttend(101);
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
                heartbeatTimer = null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The watermark and FLAG_SECURE state is re-applied on every resume, because the config
        // may have changed while paused.
        updateWatermarkFlag();
        if (isOffline) {
            // Offline timing restarts only if the player is already playing; otherwise the status
            // listener presumably starts it later.
            if (player != null && player.isPlaying()) {
                startWatchTiming();
            }
        } else {
            reportUserAttend(100);
            // A new Timer is made on each resume because onPause cancels and drops the old one.
            // PlaybackProgressTask first runs after 60 s and then every 60 s.
            heartbeatTimer = new Timer();
            heartbeatTimer.schedule(new PlaybackProgressTask(this), 60000L, 60000L);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Page tracking failures are logged and swallowed so they never break onStop.
        try {
            EventTracker.buildPageInfo("百家回放", getClass().getName(), logTag);
        } catch (Exception ep) {
            ep.printStackTrace();
        }
    }

    @Override
    public final void removeAnswer() {
        // Only an added result card is removed; the tool layout is hidden with it.
        if (questionShowFragment != null && questionShowFragment.isAdded()) {
            removeFragment(questionShowFragment);
            questionToolLayout.setVisibility(View.GONE);
            questionShowFragment = null;
        }
    }

    /**
     * 横竖屏切换
     */
    @Override
    public final void requestLayout(boolean fullScreen) {
        // Tablets ignore the argument and use the tracked isLandscape flag. For example,
        // requestLayout(true) on a tablet with isLandscape false lays out the split screen.
        boolean effectiveLandscape = isPadDevice ? this.isLandscape : fullScreen;
        super.requestLayout(effectiveLandscape);
        updateContainerSize(effectiveLandscape);
        playbackContainer.sendCustomEvent(-80006, BundlePool.obtain(effectiveLandscape));
        chatPanel.setFullScreen(effectiveLandscape);
        if (chatFragment != null) {
            chatFragment.setFullScreenMode(effectiveLandscape);
        }
        // Resizing the PPT view needs the room bound and entered.
        if (pptView == null || playbackRoom == null || !roomEntered) {
            return;
        }
        pptView.sizeChange();
    }

    public final void showAnnouncementFragment() {
        // The fragment is created once. Later calls refresh its arguments with the latest notice,
        // and it is shown only if not already added.
        if (announcementFragment == null) {
            announcementFragment = AnnouncementFragment.newInstance(roomNotice);
            announcementFragment.setPbRoom(playbackRoom);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("announcement", roomNotice);
            announcementFragment.setArguments(bundle);
        }
        if (!announcementFragment.isAdded()) {
            showDialogFragment(announcementFragment);
        }
    }

    @Override
    public final void showQuestionAnswer(boolean show) {
        // Showing builds a fresh presenter each time and routes it back here; an added fragment is
        // left as is.
        if (show) {
            if (questionAnswerFragment == null) {
                questionAnswerFragment = new QuestionAnswerFragment();
            }
            if (questionAnswerFragment.isAdded()) {
                return;
            }
            BasePresenter presenter = new QuestionAnswerPresenter(questionAnswerFragment);
            BaseView view = questionAnswerFragment;
            presenter.setRouter(this);
            view.setPresenter(presenter);
            showDialogFragment(questionAnswerFragment);
        } else {
            removeFragment(questionAnswerFragment);
        }
    }

    @Override
    public final void showSaveImageDialog(Bitmap bitmap) {
        ChatSavePicDialogFragment f = ChatSavePicDialogFragment.newInstance(bitmap);
        f.setChatMsgCallback(this);
        showDialogFragment(f);
    }

    public final void switchPPTAndVideo() {
        // The flag flips before the views move. Child 0 of each container is swapped and
        // reinserted at index 0, so it stays below any overlays added later to the same container.
        // Both containers must hold a child.
        isVideoMain = !isVideoMain;
        View pptView = playbackContainer.getChildAt(0);
        View videoView = dragVideoLayout.getChildAt(0);
        playbackContainer.removeView(pptView);
        dragVideoLayout.removeView(videoView);

        playbackContainer.addView(videoView, 0);
        dragVideoLayout.addView(pptView, 0);
        changeDragLayoutParams();
    }

    public final boolean isOrientationAngleValid(int orientation) {
        // OrientationEventListener reports -1 for an unknown angle, which never counts.
        if (orientation == -1) {
            return false;
        }
        // Accepts angles within 30 degrees of 90 or 270, the device held sideways: 90 and 250
        // pass, while 45 and 180 do not.
        return (orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300);
    }

    /**
     * Full screen needs both a landscape configuration and landscape mode. On a tablet, landscape
     * mode is the tracked isLandscape flag, so a landscape tablet can still use the split
     * layout.
     */
    public final boolean isFullScreenConfig(Configuration config) {
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE && isLandscapeMode();
    }

    @Override
    public final PBRoom getPBRoom() {
        return playbackRoom;
    }

    // WebRTC一对一场景
    public final boolean isWebrtcOneOnOnePlayback() {
        // Without a partner config this is false. Otherwise both the room's record type 1 and the
        // partner room type 6 are required.
        if (playbackRoom != null && playbackRoom.getPartnerConfig() != null) {
            return playbackRoom.getRecordType() == 1 && playbackRoom.getPartnerConfig().roomType == 6;
        }
        return false;
    }

    @Override
    public final void notificationSeekTo(long time) {
        // Notification times are milliseconds but seek takes whole seconds, so 90500 ms seeks to
        // 90 s.
        videoView.seek((int) (time / 1000L));
    }

    @Override
    public final void setQuestionAnswerCache(LPAnswerModel answerModel) {
        // Cached so answerEnd can show the submitted answer once the answering phase ends.
        this.answerModel = answerModel;
    }
}
