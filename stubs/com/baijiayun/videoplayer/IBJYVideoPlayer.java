// Stand-in for the vendor SDK class com.baijiayun.videoplayer.IBJYVideoPlayer (no registry serves it).
package com.baijiayun.videoplayer;

import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.listeners.OnSeekCompleteListener;
import com.baijiayun.videoplayer.player.PlayerStatus;

import io.reactivex.subjects.PublishSubject;

/**
 * The video player: no video is decoded here; the player keeps its position (seconds), status and
 * listeners, and play, pause and seek change them and tell the listeners.
 */
public class IBJYVideoPlayer {
    private float mPlayRate;
    private int mDuration;
    private boolean mSupportBackgroundAudio;
    private boolean mPlaying;
    /** No ads are served here: what the player plays is content video. */
    private com.baijiayun.constant.VideoType mVideoType = com.baijiayun.constant.VideoType.ContentVideo;
    private final java.util.List<com.baijiayun.videoplayer.listeners.OnVideoTypeChangeListener> mVideoTypeListeners = new java.util.ArrayList<>();
    private final java.util.List<OnPlayerErrorListener> mErrorListeners = new java.util.ArrayList<>();
    private final java.util.List<OnPlayingTimeChangeListener> mTimeListeners = new java.util.ArrayList<>();
    private final java.util.List<OnPlayerStatusChangeListener> mStatusListeners = new java.util.ArrayList<>();
    private final java.util.List<OnSeekCompleteListener> mSeekListeners = new java.util.ArrayList<>();
    private final java.util.List<com.baijiayun.videoplayer.listeners.OnFirstFrameListener> mFirstFrameListeners = new java.util.ArrayList<>();
    private final io.reactivex.subjects.BehaviorSubject<VideoItem> mVideoInfo = io.reactivex.subjects.BehaviorSubject.create();
    private int mPosition;
    private int mMemoryPoint;
    private PlayerStatus mStatus;
    public float getPlayRate() { return mPlayRate; }
    /** The video's length in seconds (0 until a video is set up). */
    public int getDuration() { return mDuration; }
    /** Whether playback goes on while the app is in the background. */
    public boolean getSupportBackgroundAudio() { return mSupportBackgroundAudio; }
    public void supportBackgroundAudio(boolean support) { mSupportBackgroundAudio = support; }
    public void setPlayRate(float p0) { mPlayRate = p0; }
    public void addOnPlayerErrorListener(OnPlayerErrorListener p0) { if (p0 != null) mErrorListeners.add(p0); }
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener p0) { if (p0 != null) mTimeListeners.add(p0); }
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener p0) { if (p0 != null) mStatusListeners.add(p0); }
    /** Told when a video shows its first frame (no video is decoded here, so never). */
    public void addOnFirstFrameListener(com.baijiayun.videoplayer.listeners.OnFirstFrameListener p0) { if (p0 != null) mFirstFrameListeners.add(p0); }
    public void addOnSeekCompleteListener(OnSeekCompleteListener p0) { if (p0 != null) mSeekListeners.add(p0); }
    public boolean isPlaying() { return mPlaying; }
    public java.lang.String subtitleDefaultEnabled() { return null; }
    public void addOnVideoTypeChangeListener(com.baijiayun.videoplayer.listeners.OnVideoTypeChangeListener p0) { if (p0 != null) mVideoTypeListeners.add(p0); }
    public com.baijiayun.constant.VideoType getVideoType() { return mVideoType; }
    private java.lang.String mClosedMediaId;
    /** Closes the audio/video stream of the given media; playback stops. */
    public void playAVClose(java.lang.String mediaId) { mClosedMediaId = mediaId; mPlaying = false; }
    public java.lang.String getClosedMediaId() { return mClosedMediaId; }

    /** The video infos as they load (a late subscriber gets the latest one). */
    public io.reactivex.Observable<VideoItem> getLoadVideoInfoObservable() { return mVideoInfo; }

    /**
     * Sets up an online (content) video: its info loads from the video cloud (PlayerDataLoader);
     * once it is in, the player is prepared at the start of a video of the info's length.
     */
    public void setupOnlineVideoWithId(long videoId, String token) {
        mVideoType = com.baijiayun.constant.VideoType.ContentVideo;
        com.baijiayun.playback.dataloader.PlayerDataLoader.getInstance(null).getLoadVideoInfoObservable(videoId, token, "", false)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::setupOnlineVideoWithVideoItem);
    }

    /** Sets up an online (content) video whose info is already loaded; the playing-time listeners get its start and length. */
    public void setupOnlineVideoWithVideoItem(VideoItem item) {
        mVideoType = com.baijiayun.constant.VideoType.ContentVideo;
        mDuration = (int) item.duration;
        mPosition = 0;
        mVideoInfo.onNext(item);
        setStatus(PlayerStatus.STATE_PREPARED);
        for (OnPlayingTimeChangeListener l : new java.util.ArrayList<>(mTimeListeners)) l.onPlayingTimeChange(mPosition, mDuration);
    }
    private com.baijiayun.download.DownloadModel mLocalVideoModel;
    /** Sets up a downloaded video, played from its local file (nothing is decoded here: the model is kept). */
    public void setupLocalVideoWithDownloadModel(com.baijiayun.download.DownloadModel model) { mLocalVideoModel = model; }
    /** The position (seconds) the last playback of this video stopped at. */
    public int getVideoMemoryPoint() { return mMemoryPoint; }
    public int getCurrentPosition() { return mPosition; }
    public PlayerStatus getPlayerStatus() { return mStatus; }

    private boolean mScreenRecordingDisabled;
    /** Whether the video's settings forbid recording the screen while it plays. */
    public boolean isScreenRecordingDisabled() { return mScreenRecordingDisabled; }
    public void setScreenRecordingDisabled(boolean disabled) { mScreenRecordingDisabled = disabled; }

    private final java.util.List<com.baijiayun.network.request.VideoQuizAnswerModel> mSentQuizAnswers = new java.util.ArrayList<>();

    /**
     * Loads the quizzes of a video for this viewer and hands them to the callback. The vendor's
     * quiz service is not present, so the list handed over is empty.
     */
    public void getVideoQuizList(String videoId, String userNumber, String token,
                                 io.reactivex.functions.Consumer<java.util.List<com.baijiayun.network.request.VideoQuizModel>> callback) {
        try {
            callback.accept(new java.util.ArrayList<>());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Sends a quiz answer (kept here, as the quiz service is not present). */
    public void sendVideoQuizAnswer(com.baijiayun.network.request.VideoQuizAnswerModel answer) {
        if (answer != null) mSentQuizAnswers.add(answer);
    }

    public java.util.List<com.baijiayun.network.request.VideoQuizAnswerModel> getSentQuizAnswers() { return mSentQuizAnswers; }

    public void play() {
        mPlaying = true;
        setStatus(PlayerStatus.STATE_STARTED);
    }

    public void pause() {
        mPlaying = false;
        mMemoryPoint = mPosition;
        setStatus(PlayerStatus.STATE_PAUSED);
    }

    /** Stops playback and goes back to the start. */
    public void stop() {
        mPlaying = false;
        mMemoryPoint = mPosition;
        mPosition = 0;
    }

    /** Moves to position (seconds) and tells the seek and playing-time listeners. */
    public void seek(int position) {
        int old = mPosition;
        mPosition = Math.max(0, position);
        int duration = mDuration;
        for (OnSeekCompleteListener l : new java.util.ArrayList<>(mSeekListeners)) l.onSeekComplete(old, mPosition);
        for (OnPlayingTimeChangeListener l : new java.util.ArrayList<>(mTimeListeners)) l.onPlayingTimeChange(mPosition, duration);
    }

    private void setStatus(PlayerStatus status) {
        mStatus = status;
        for (OnPlayerStatusChangeListener l : new java.util.ArrayList<>(mStatusListeners)) l.onStatusChange(status);
    }
}
