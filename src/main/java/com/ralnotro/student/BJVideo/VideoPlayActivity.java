/*
 * Plays a course video inside the player library's video view, either online by video id and token
 * or offline from a serialized download model. onCreate reads course, schedule and signing values
 * from the intent, builds the player, wires the error, progress and component listeners, and marks
 * the download button from existing download tasks. It then fetches course info, and the download
 * button needs that result (courseData) before it can download. Online playback reports attendance
 * with a start call on resume and a heartbeat every minute while playing. Offline playback times
 * watch intervals between player start and pause and uploads the queued records once the activity
 * finishes. On large screens, fullscreen and rotation follow flags kept here rather than the
 * device orientation alone.
 */
package com.ralnotro.student.BJVideo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.listeners.DownloadDialogClickListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.bjyutils.StringUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.activity.BjBaseActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.CardClickListener;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseCardingVideo;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.OfflineWatchRecords;

import app.telrezo.VideoErrorListener;
import app.telrezo.PlayingTimeListener;
import app.telrezo.VideoPlayErrorHandler;
import app.telrezo.VideoOrientationListener;
import app.telrezo.VideoUrlCallback;

import apimodel.PracticeParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDispose;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import toast.ToastUtils;

import com.ralnotro.student.Activity.ActivityCallbackRouter;

import app.storage.ApiUrls;

import app.reporting.DownloadReporter;
import app.reporting.ErrorReporter;

import app.net.response.HttpResult;

import util.LogUtil2;

import app.ui2.ClickThrottle;
import app.ui2.CommonUtils;
import app.ui2.DeviceTypeUtil;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.ui2.UserActionCache;
import app.ui2.WatermarkView;

import app.dialog.CardingDownloadDialog;

import app.callbacks2.UiActionRunnable;

import callback.JsonCallback;

import prefs.AppPreferences;

import videodownload.DownloadHelper;

public class VideoPlayActivity extends BjBaseActivity {
    public BJYVideoView        videoView;
    public IBJYVideoPlayer     videoPlayer;
    public ImageView           downloadButton;
    public VideoPlayerConfig   playerConfig;
    public boolean             isPlayerReady;
    public long                courseId;
    public long                scheduleId;
    /**
     * The encry, sign and timestamp values are optional signing values from the intent.
     * fetchVideoInfo sends them only when both encry and sign are non-null, and a user action is
     * cached only when both are empty.
     */
    public String              encryConfig;
    public String              signConfig;
    public long                timestampConfig;
    /**
     * Sent with each heartbeat (action 101). While it is empty, reportUserAttend turns a heartbeat
     * into a start report (100).
     */
    public String              actionKey = "";
    /**
     * The play rate captured when an offline watch interval starts, stored with that interval's
     * record. It falls back to 1.0 when the player reports zero or less.
     */
    public float               playbackRate = 1.0f;
    public String              name;
    public String              logExtra = "";
    public boolean             isOffline;
    public boolean             isBjDownload;
    public String              courseName;
    public String              token;
    public DownloadManager     downloadManager;
    public CourseCardingVideo.DataBean courseData;
    /**
     * When true, a download starts without the mobile-data confirmation dialog.
     */
    public Boolean             isDownloadConfirmed = false;
    /**
     * Status of the download task whose video token matches this video. New means no task was
     * found, so a click offers a download. Finish makes a click show the downloaded toast, and any
     * other status makes it show that a task already exists.
     */
    public TaskStatus          downloadStatus = TaskStatus.New;
    /**
     * On large screens this flag, not the device orientation, decides the fullscreen layout in
     * requestLayout and the fullscreen window flag.
     */
    public boolean             isLandscapeFullscreen;
    public boolean             isTabletLayout;
    public boolean             isLandscapeLocked; // 仅两分栏模式有效
    public boolean             isPendingFullscreen;
    public WatermarkView watermarkController;
    public boolean             isAutoRotated; // 是否在大屏上已请求自动旋转
    /**
     * Runs orientationCheck; stopOrientationListener removes any pending post of it.
     */
    public final Handler handler = new Handler();
    public VideoOrientationListener orientationListener;
    /**
     * Last sensor angle in degrees; -1 means there is no reading.
     */
    public int orientationAngle = -1;
    /**
     * isRotationPending lets orientationCheck switch to sensor rotation once. isPendingLandscape
     * makes the next portrait configuration change unlock rotation.
     */
    public boolean isRotationPending;
    public boolean isPendingLandscape;

    public ClickThrottle clickThrottle;

    // 角度落在横屏范围时切换为全传感器方向
    public final Runnable orientationCheck = new Runnable() {
        @Override
        public final void run() {
            // Worked case: an angle of 90 or 270 passes, while 0, 180 or -1 does not. After
            // switching, the listener is stopped, so one request causes at most one switch.
            if (isRotationPending && isAutoRotateAngle(orientationAngle)) {
                isAutoRotated = true;
                isRotationPending = false;
                stopOrientationListener();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        }
    };

    @Override
    public final void requestLayout(boolean isLargeLiveRoom) {
        // On large screens the stored fullscreen flag overrides the caller's argument; on phones
        // the argument is used as given.
        boolean effectiveFullscreen = isTabletLayout ? isLandscapeFullscreen : isLargeLiveRoom;
        super.requestLayout(effectiveFullscreen);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        if (effectiveFullscreen) {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = DisplayUtils.getScreenWidthPixels(this);
            // Outside fullscreen the view keeps a 16:9 box at full screen width. For example, 1080
            // px wide gives 1080*9/16 = 607 px high, because integer division drops the fraction.
            layoutParams.height = layoutParams.width * 9 / 16;
        }
        videoView.setLayoutParams(layoutParams);
        // The chosen mode is also sent to the view's components as a custom event carrying the
        // boolean.
        videoView.sendCustomEvent(-80006, BundlePool.obtain(effectiveFullscreen));
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final boolean isAutoRotateAngle(int angle) {
        // Accepts two 60-degree bands centred on 90 and 270 degrees, both ends inclusive. The -1
        // "no reading" value never matches.
        return angle >= 60 && angle <= 120 || angle >= 240 && angle <= 300;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Large screens only. Turning to portrait clears every fullscreen and rotation flag and
        // stops the sensor listener. Turning to landscape sets fullscreen unless isLandscapeLocked
        // holds it off.
        if (isTabletLayout) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isLandscapeFullscreen = false;
                isLandscapeLocked = false;
                isPendingFullscreen = false;
                isAutoRotated = false;
                stopOrientationListener();
            } else if (!isLandscapeLocked) {
                isLandscapeFullscreen = true;
            }
        }
        super.onConfigurationChanged(newConfig);

        // A landscape request that has come back to portrait releases the lock by returning to
        // full sensor rotation.
        if (isPendingLandscape && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPendingLandscape = false;
            stopOrientationListener();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

        // The window fullscreen flag is set only when the fullscreen state and the new
        // configuration both say landscape; in every other case it is cleared.
        boolean isLandscape = isTabletLayout ? isLandscapeFullscreen : isLandscape();
        if (isLandscape && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public final void onBackPressed() {
        // On a large screen in fullscreen landscape, back asks whether to exit rather than
        // rotating.
        boolean isTabletLandscape = isTabletLayout &&
                isLandscapeFullscreen &&
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isTabletLandscape) {
            showExitDialog();
            return;
        }
        // On phones in landscape, back only restores the system UI and forces portrait. The exit
        // dialog appears only from portrait.
        if (!isTabletLayout && isLandscape()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            showExitDialog();
        }
    }

    /**
     * Confirming hands the dialog to VideoPlayErrorHandler with this activity; cancelling only
     * dismisses it.
     */
    public final void showExitDialog() {
        String s = "确定要退出？";
        // 构建对话框
        new MaterialDialog.Builder(this)
                .title(getString(R.string.live_exit_hint_title))
                .content(s)
                .titleColor(getColor(R.color.live_text_color_light))
                .positiveColor(getColor(R.color.live_blue))
                .positiveText(getString(R.string.live_exit_hint_confirm))
                .negativeColor(getColor(R.color.live_text_color))
                .negativeText(getString(R.string.live_cancel))

                .onPositive(new VideoPlayErrorHandler(this))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) { dialog.dismiss(); }
                })
                .show();
    }

    public static final int DEFAULT_CODE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Large screens start fullscreen if already in landscape, and the user's rotation setting
        // may pick any of the four orientations.
        isTabletLayout = DeviceTypeUtil.isLargeScreen(this);
        if (isTabletLayout) {
            int orientation = getResources().getConfiguration().orientation;
            isLandscapeFullscreen = orientation == Configuration.ORIENTATION_LANDSCAPE;
            isLandscapeLocked = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }

        setContentView(R.layout.bjy_pb_activity_video_play);
        clickThrottle = new ClickThrottle();

        downloadManager = DownloadHelper.getDownloadManager(getApplicationContext());

        Intent intent = getIntent();
        // Missing ids default to -1. fetchVideoInfo still sends them, and its courseId > 0 and
        // scheduleId > 0 checks treat them as unknown.
        courseId = intent.getLongExtra("courseId", -1);
        scheduleId = intent.getLongExtra("scheduleId", -1);
        encryConfig = intent.getStringExtra("encryConfig");
        signConfig = intent.getStringExtra("signConfig");
        timestampConfig = intent.getLongExtra("timestampConfig", 0L);
        isOffline = intent.getBooleanExtra("isOffline", false);
        // Player start and pause drive the offline watch timing, so they are followed offline only.
        syncPlayState = isOffline;
        isBjDownload = intent.getBooleanExtra("isBJDownload",false);
        name = intent.getStringExtra("name");
        PrefsStore.getInstance().getString("userId", "");

        // A missing player config falls back to defaults, so the builder below always has values.
        playerConfig = (VideoPlayerConfig) intent.getSerializableExtra("videoPlayerConfig");
        if (playerConfig == null) {
            playerConfig = new VideoPlayerConfig();
        }
        // init view
        videoView = findViewById(R.id.bjyvideoview);
        // step1
        videoPlayer = new VideoPlayerFactory.Builder()
                .setSupportBackgroundAudio(playerConfig.supportBackgroundAudio)
                .setSupportLooping(playerConfig.supportLooping)
                .setSupportBreakPointPlay(playerConfig.supportBreakPointPlay)
                .setContext(VideoPlayActivity.this)
                .setUserInfo(playerConfig.userName, playerConfig.userId)
                .setLifecycle(getLifecycle())
                .build();
        // step2
        videoView.initPlayer(videoPlayer);
        // add event listener
        videoPlayer.addOnPlayerErrorListener(new VideoErrorListener(this));
        // 监听播放进度

        videoPlayer.addOnPlayingTimeChangeListener(new PlayingTimeListener(this));

        // The watermark shows the stored user_id_light value. applyWatermarkSetting runs now and
        // again on each resume, so a changed preference takes effect.
        watermarkController = new WatermarkView(videoView, PrefsStore.getInstance().getString("user_id_light", ""));
        applyWatermarkSetting();
        videoView.setComponentEventListener(new ListenerDispatcher(this,23));
        videoView.getObservableVideoStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new app.listener3.ListenerDispatcher(this,25));

        // The download button lives in the view's component container and may be absent, so each
        // later use checks it for null.
        if (videoView != null && videoView.getComponentContainer() != null) {
            downloadButton = ((View) videoView.getComponentContainer()).findViewById(R.id.video_download);
        }

        if(!isOffline) {
            token = intent.getStringExtra("token");
            String videoId = intent.getStringExtra("videoId");
            try {
                // A missing or non-numeric videoId makes Long.parseLong throw
                // NumberFormatException, a RuntimeException. It is reported and onCreate carries
                // on.
                videoView.setupOnlineVideoWithId(Long.parseLong(videoId), token);
            } catch (RuntimeException error) {
                reportSetupFailure(error);
            }

            String videoToken = token;
            // Without a download manager an empty list is used, so the status stays New.
            List<DownloadTask> allTasks = downloadManager != null ?
                    downloadManager.getAllTasks() :
                    Collections.unmodifiableList(new ArrayList<DownloadTask>());
            if (downloadButton != null) {
                downloadButton.setVisibility(View.VISIBLE);
            }

            // The first task whose video token equals this video's token sets the status and the
            // icon. A finished task shows the downloaded icon, and any other status shows the
            // downloading icon.
            for (DownloadTask allTask : allTasks) {
                String vt = allTask.getVideoDownloadInfo().videoToken;
                if (vt != null && vt.equals(videoToken)) {
                    downloadStatus = allTask.getTaskStatus();
                    if (downloadStatus == TaskStatus.Finish) {
                        if (downloadButton != null) {
                            downloadButton.setBackgroundResource(R.drawable.ic_video_downloaded);
                        }
                    } else {
                        if (downloadButton != null) {
                            downloadButton.setBackgroundResource(R.drawable.ic_video_downloading);
                        }
                    }
                    break;
                }
            }
        }else {
            // 脱机视频
            downloadStatus = TaskStatus.Finish;
            // Offline, the status is fixed to Finish, so the button only reports that the video is
            // already downloaded.
            if (downloadButton != null) {
                downloadButton.setVisibility(View.VISIBLE);
                downloadButton.setBackgroundResource(R.drawable.ic_video_downloaded);
            }
            DownloadModel downloadModel = (DownloadModel) intent.getSerializableExtra("videoDownloadModel");
            courseName = intent.getStringExtra("courseName");
            // Only unsigned launches (both encry and sign empty) are saved as a user action, here
            // together with the download model.
            if(TextUtils.isEmpty(encryConfig) && TextUtils.isEmpty(signConfig)) {
                UserActionCache.getInstance().saveUserAction(new PracticeParams(
                        10,
                        courseId,
                        courseName,
                        scheduleId,
                        name,
                        intent.getStringExtra("roomId"),
                        intent.getStringExtra("videoToken"),
                        (int) intent.getLongExtra("videoId", 0),
                        isBjDownload,
                        downloadModel,
                        null));
            }
            try {
                // ensureDefaultConfig is applied to the download model before local setup, and a
                // setup failure is reported as in the online case.
                videoView.setupLocalVideoWithDownloadModel(CommonUtils.ensureDefaultConfig(downloadModel));
            } catch (RuntimeException error) {
                reportSetupFailure(error);
            }
        }

        // 下发指令
        videoView.sendCustomEvent(-80039, BundlePool.obtain(false));
        videoView.sendCustomEvent(-80032, null);

        // 设置视频标题
        String titleInfo = TextUtils.isEmpty(name) ? courseName : name;
        // The title prefers the intent's name and falls back to courseName, which only the offline
        // branch has read by this point. With neither, no title event is sent.
        if (!TextUtils.isEmpty(titleInfo)) {
            if(videoView!=null) {
                Bundle bundle = BundlePool.obtain(titleInfo);
                bundle.putString("videoName", titleInfo);
                bundle.putString("string_data", titleInfo);
                videoView.sendCustomEvent(-80050, bundle);
            }
        }
        // The first layout passes the current orientation; on large screens requestLayout replaces
        // it with isLandscapeFullscreen.
        requestLayout(isLandscape());

        if (downloadButton != null) {
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks inside the throttle window are dropped.
                    if (clickThrottle.isThrottled(null)) return;
                    if (downloadStatus == TaskStatus.New) {
                        // courseData comes from fetchVideoInfo. If it has not arrived yet, the
                        // click retries the fetch and asks the user to try again later instead of
                        // downloading.
                        if (courseData != null) {
                            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                            // With no active network a check-network toast is shown. A confirmed
                            // user or a non-mobile network downloads at once, while mobile data
                            // first shows a dialog whose OK button starts the download.
                            if (networkInfo != null) {
                                if (isDownloadConfirmed) {
                                    downloadVideo();
                                } else {
                                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                                        CardingDownloadDialog dialog = new CardingDownloadDialog(
                                                VideoPlayActivity.this);
                                        dialog.noView.setOnClickListener(
                                                new DownloadDialogClickListener(dialog, 1));
                                        dialog.okView.setOnClickListener(v1 -> {
                                            dialog.dismiss();
                                            downloadVideo();
                                        });
                                        dialog.show();
                                    } else {
                                        downloadVideo();
                                    }
                                }
                            } else {
                                ToastUtils.show("请检查网络");
                            }
                        } else {
                            fetchVideoInfo();
                            ToastUtils.show("添加下载任务失败，请稍后重试");
                        }
                    } else if (downloadStatus == TaskStatus.Finish) {
                        ToastUtils.show("已下载");
                    } else {
                        ToastUtils.show("下载任务已存在");
                    }
                }
            });
        }
        // Course info is fetched on every creation, online or offline, and the download button
        // depends on its result.
        fetchVideoInfo();
        // UiActionRunnable(this, 11) is posted to run once, 2000 ms after creation.
        new Handler().postDelayed(new UiActionRunnable(this, 11), 2000);
        logExtra = "";
    }

    public final void applyWatermarkSetting() {
        // With disableVideoWatermark set, the watermark is hidden and the window gets FLAG_SECURE,
        // which blocks screenshots and screen recording. Otherwise the flag is cleared and the
        // watermark shown.
        boolean hide = AppPreferences.getBoolean("disableVideoWatermark", false);
        if (hide) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        boolean show = !hide;
        if (watermarkController != null) {
            watermarkController.setShown(show);
        }
    }

    public final void fetchVideoInfo() {
        HttpParams params = new HttpParams();
        params.put("courseScheduleId", scheduleId);
        params.put("courseId", courseId);
        // Signing values are added only when both encry and sign are non-null; the request is
        // tagged with this activity.
        if (encryConfig != null && signConfig != null) {
            params.put("encry", encryConfig);
            params.put("sign", signConfig);
            params.put("timestamp", timestampConfig);
        }
        ((GetRequest) ImageRequests.get(ApiUrls.courseInfoUrl(), params)
                .tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        String json = result.data;
                        Gson gson = new Gson();
                        CourseCardingVideo vodDetailBean = gson.fromJson(result.data, CourseCardingVideo.class);
                        // Only a body code of 200 replaces courseData, and it does so even when
                        // the data object is null.
                        if (vodDetailBean != null && vodDetailBean.getCode() == 200) {
                            CourseCardingVideo.DataBean data = vodDetailBean.getData();
                            courseData = data;
                            if (data != null) {
                                // Ids missing from the response (zero or less) are filled from the
                                // intent when those are positive. For example, a response courseId
                                // of 0 with intent value 42 becomes 42.
                                if (data.getCourseId() <= 0 && courseId > 0) {
                                    data.setCourseId(courseId);
                                }
                                if (data.getCourseScheduleId() <= 0 && scheduleId > 0) {
                                    data.setCourseScheduleId(scheduleId);
                                }
                                courseName = courseData.getCourseName();
                                // Online unsigned launches cache a user action once the course
                                // name is known; offline launches did this in onCreate.
                                if (!isOffline && TextUtils.isEmpty(encryConfig) && TextUtils.isEmpty(signConfig)) {
                                    UserActionCache.getInstance().saveUserAction(new PracticeParams(
                                            courseId,
                                            courseName,
                                            scheduleId,
                                            name));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        // Errors are only logged, so courseData keeps its earlier value.
                        LogUtil2.logError(result.error);
                    }
                });
    }

    public final Object getVideoId() {
        DownloadModel downloadModel = (DownloadModel) getIntent().getSerializableExtra("videoDownloadModel");
        // Offline with a positive model id, that id is returned. Otherwise the raw videoId extra
        // is returned as stored, or an empty string when the intent has no extras. The result is
        // used as a report field.
        if (isOffline && downloadModel != null && downloadModel.videoId > 0) {
            return downloadModel.videoId;
        }
        Bundle bundle = getIntent().getExtras();
        return bundle == null ? "" : bundle.get("videoId");
    }

    public final void reportSetupFailure(RuntimeException error) {
        ErrorReporter.reportPlaybackError(
                "VideoPlayActivity",
                "video_setup_failed",
                error,
                ErrorReporter.mapOf(
                        "stage", "setup_video",
                        "videoId", getVideoId(),
                        "course_id", courseId,
                        "schedule_id", scheduleId
                )
        );
        error.printStackTrace();
    }

    public final void downloadVideo() {
        // Downloads the first vod in courseData and needs courseData to be non-null, which the
        // click handler checks. With no vods the token is empty and vid is "0", so the credentials
        // check fails and the failure is reported.
        List<CourseCardingVideo.DataBean.VodsBean> vods = courseData.getVods();
        String token = vods != null && !vods.isEmpty() ? vods.get(0).getToken() : "";
        String vid = vods != null && !vods.isEmpty() ? vods.get(0).getVodId() : "0";

        if (StringUtils.isNotEmpty(vid) && StringUtils.isNotEmpty(token)) {
            // Success goes to ActivityCallbackRouter(this, 22) and errors to
            // VideoPlayErrorHandler. Both are observed on the main thread and disposed with the
            // lifecycle.
            DownloadReporter.createDownloadObservable(
                            downloadManager,
                            vid,
                            token,
                            courseData.getName(),
                            new Gson().toJson(courseData),
                            false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(rm.AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new ActivityCallbackRouter(this, 22), new VideoPlayErrorHandler(this));
        } else {
            DownloadReporter.reportDownloadError(
                    "parse_download_credentials",
                    new IllegalArgumentException("invalid_download_source"),
                    DownloadReporter.buildDownloadParams(false, vid, courseData.getName(), new Gson().toJson(courseData))
            );
            ToastUtils.show("添加下载任务失败，请稍后重试");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyWatermarkSetting();
        // Online: a start report (100) is sent now. A Timer then sends a heartbeat (101) every 60
        // s after a first 60 s delay, but only while the player is started.
        if (!isOffline) {
            reportUserAttend(100);
            // A new Timer is created on each resume and stored so that onPause can cancel it.
            final Timer heartbeatTimer = new Timer();
            this.heartbeatTimer = heartbeatTimer;
            heartbeatTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer's own thread, not on the main thread.
                    if (videoView != null && videoView.getPlayerStatus() == PlayerStatus.STATE_STARTED) {
                        reportUserAttend(101);
                    }
                }
            }, 60 * 1000, 60 * 1000);
        } else {
            // Offline: a watch interval resumes if the player is already playing.
            if (videoView != null && videoView.getPlayerStatus() == PlayerStatus.STATE_STARTED) {
                startWatchTiming();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!isOffline) {
            // A last heartbeat is sent before the timer is cancelled, which stops further
            // heartbeats.
            reportUserAttend(101);
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        } else {
            // Offline: the open interval is recorded. When finishing, queued records are uploaded
            // once, guarded by isStatsReported, which onDestroy also checks.
            recordWatchDuration();
            if (isFinishing() && !isStatsReported) {
                isStatsReported = true;
                OfflineWatchRecords.uploadRecords(this);
            }
        }
    }

    /**
     * 在页面被销毁时由系统调用。
     */
    @Override
    public final void onDestroy() {
        stopOrientationListener();
        // 离线观看：finish 时触发一次统计兜底
        if (isOffline && isFinishing()) {
            recordWatchDuration();
            if (!isStatsReported) {
                isStatsReported = true;
                OfflineWatchRecords.uploadRecords(this);
            }
        }
        super.onDestroy();
        // The video view is destroyed after super, then the watermark is detached and dropped.
        videoView.onDestroy();
        if (watermarkController != null) {
            watermarkController.detach();
            watermarkController = null;
        }
    }

    /**
     * 上报用户学习时长。<br>
     * 播放期间每隔 1 分钟上报一次
     *
     * @param action 100 为开始上报，101 为心跳上报
     */
    public final void reportUserAttend(int action) {


        // A heartbeat sent before any action key exists becomes a start report. For example, 101
        // with an empty actionKey recurses once as 100, which has no such check.
        if (action == 101 && StringUtils.isEmpty(actionKey)) {
            reportUserAttend(100);
            return;
        }

        float rate = 0f;
        if (action == 101) {
            rate = videoView.getPlayRate();
        }

        float duration = videoView.getDuration();

        // The body holds the action, both ids, itemType 2 and the current play rate, and holds
        // actionKey only for heartbeats.
        Map<String,Object> paramsMap = new HashMap<String,Object>();
        paramsMap.put("action",action);
        paramsMap.put("courseId",courseId);
        paramsMap.put("itemType",2);
        paramsMap.put("scheduleId",scheduleId);
        if (action == 101) {
            paramsMap.put("actionKey",actionKey);
        }
        paramsMap.put("rate",videoView.getPlayRate());

        Gson gson = new Gson();
        String json =   gson.toJson(paramsMap);

        // The JSON is posted with the header source=1, and VideoUrlCallback receives the action to
        // handle the reply.
        LoggedPostRequest loggedPostRequest = new LoggedPostRequest("https://api.courses.example/api/celery/userAttend/add",json);
        ((PostRequest) loggedPostRequest.tag(this)
                .headers("source", "1"))
                .execute(new VideoUrlCallback(this,action));
    }

    @Override
    public final void onStop() {
        super.onStop();

        /**
         * 埋点 - 页面结束
         */
        try {
            // Page-end tracking; any exception is printed so that onStop still completes.
            EventTracker.buildPageInfo(
                    "百家点播",
                    getClass().getName(),
                    logExtra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startWatchTiming() {
        // Only offline, not already timing, and with a video view. Repeated starts while timing
        // are ignored, so an interval keeps its first start time and rate.
        if (!isOffline || isWatchTiming) {
            return;
        }
        if (videoView == null) {
            return;
        }
        isWatchTiming = true;
        watchStartTime = System.currentTimeMillis();
        float rate = videoView.getPlayRate();
        playbackRate = rate > 0 ? rate : 1.0f;
    }

    /**
     * Ends the open interval and queues it with its start, end and rate. For example, a start of
     * 1000 ms and a now of 61000 ms give a 60 s record.
     */
    public final void recordWatchDuration() {
        if (!isWatchTiming) {
            return;
        }
        long now = System.currentTimeMillis();
        isWatchTiming = false;
        // An end that is not after the start is dropped; the start time is reset either way.
        if (now > watchStartTime) {
            OfflineWatchRecords.enqueueWatchRecord(
                    this,
                    courseId,
                    scheduleId,
                    watchStartTime,
                    now,
                    playbackRate
            );
        }
        watchStartTime = 0L;
    }

    public final void stopOrientationListener() {
        // Clears the pending rotation, resets the angle to -1, cancels orientationCheck and
        // disables the sensor listener if one exists. It may be called repeatedly or with no
        // listener.
        isRotationPending = false;
        orientationAngle = -1;
        handler.removeCallbacks(orientationCheck);
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    /** The player started: offline, a watch interval begins. */
    public final void onPlayStarted() {
        startWatchTiming();
    }

    /** The player paused: offline, the current watch interval is recorded. */
    public final void onPlayPaused() {
        recordWatchDuration();
    }

    /**
     * Start of the open offline interval in milliseconds since the epoch; 0 when no interval is
     * open.
     */
    public long watchStartTime;
    public boolean isWatchTiming;
    /**
     * Makes sure offline records are uploaded at most once per activity, whether from onPause or
     * onDestroy.
     */
    public boolean isStatsReported;
    public Timer heartbeatTimer;
    /** Player status changes are passed to onPlayStarted / onPlayPaused (offline playback). */
    public boolean syncPlayState;
    /** The subtitle default has been sent to the player once it was prepared. */
    public boolean subtitleStateSent;
}
