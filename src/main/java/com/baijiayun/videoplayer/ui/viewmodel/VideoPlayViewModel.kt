/*
 * Drives a video player screen: subscribe attaches listeners to an IBJYVideoPlayer and publishes
 * video info, time-sorted tripartite screen content, the playing time and sign-in and visitor
 * prompts through LiveData. Sign points live in signModelMap keyed by second, and the time and
 * seek callbacks pause the player when a point is reached or skipped past; onSign removes the
 * point and resumes. albumNo and defaultAlbumIndex must be set before subscribe, which reads them
 * once to load the album list and then fetch a player token for one entry. onCleared disposes the
 * three Rx subscriptions.
 */
package com.baijiayun.videoplayer.ui.viewmodel

import android.content.Context
import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.constant.VideoType
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.bean.AlbumInfoModel
import com.baijiayun.videoplayer.bean.TripartiteScreen
import com.baijiayun.videoplayer.bean.VideoItem
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.bean.SignModel
import com.baijiayun.videoplayer.ui.bean.VisitorModel
import java.util.Collections
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoPlayViewModel : ViewModel() {
    val tripartiteScreenLiveData = MutableLiveData<TripartiteScreen>()
    val playingTimeLiveData = MutableLiveData<Int>()
    val showSignDialog = MutableLiveData<SignModel>()
    /**
     * Keyed by second, so only one sign point can exist per second; an entry stays until onSign
     * removes it or the prepared callback drops it.
     */
    private val signModelMap = HashMap<Int, SignModel>()
    var visitorModel = VisitorModel()
    val showVisitorDialog = MutableLiveData<VisitorModel?>()
    private var disposableOfVideoToken: Disposable? = null
    private var disposableOfVideoAlbumInfo: Disposable? = null
    private var bjyVideoPlayer: IBJYVideoPlayer? = null
    var albumNo: String? = null
    /**
     * Used modulo the album size, so index 5 with 3 videos selects entry 2.
     */
    var defaultAlbumIndex = 0

    //记录播放过的最大时间点
    var cacheTime = -1
    val albumError = MutableLiveData<Unit>()

    /**
     * Removing the point stops the exact-second check in the time callback from showing the dialog
     * again.
     */
    fun onSign(signModel: SignModel) {
        signModelMap.remove(signModel.seconds)
        bjyVideoPlayer?.play()
    }

    fun seek(progress: Int) {
        val player = bjyVideoPlayer
        // Seeks on any other video type are silently ignored.
        if (null != player && player.getVideoType() === VideoType.ContentVideo) {
            player.seek(progress)
        }
    }

    /**
     * The first album entry whose videoUnique equals the returned videoId gets the token; if none
     * matches, no LiveData fires. isInner is true only for the initial load from subscribe, so
     * albumReady marks the first ready video and albumUpdate marks later switches.
     */
    fun getPlayInfoByAlbum(context: Context, albumNo: String, vid: String, isInner: Boolean = false) {
        disposableOfVideoToken =
            PlayerDataLoader.getInstance(context).getObservableOfPlayInfoByAlbum(albumNo, vid)
                .subscribe({ model ->
                    for (info: AlbumInfoModel in albumInfoModelList) {
                        if (info.videoUnique == model.videoId) {
                            info.playerToken = model.playerToken
                            if (isInner) {
                                albumReady.setValue(Unit)
                            } else {
                                albumUpdate.setValue(Unit)
                            }
                            break
                        }
                    }
                }, { albumError.setValue(Unit) })
    }

    private var subscriptionOfVideoInfo: Disposable? = null
    fun setSignModelList(signModelList: List<SignModel>) {
        if (!signModelList.isEmpty()) {
            // Entries are merged into the map without clearing it, and a later list entry with the
            // same seconds replaces an earlier one.
            Collections.sort(signModelList, object : Comparator<SignModel> {
                override fun compare(o1: SignModel, o2: SignModel): Int {
                    return o1.seconds - o2.seconds
                }
            })
            for (signModel: SignModel in signModelList) {
                signModelMap[signModel.seconds] = signModel
            }
        }
    }

    fun subscribe(
        context: Context,
        bjyVideoPlayer: IBJYVideoPlayer,
        isVideoPlayTriple: Boolean = true
    ) {
        this.bjyVideoPlayer = bjyVideoPlayer
        // Every VideoItem reaches videoItemLiveData, but the tripartite screen is published only
        // when isVideoPlayTriple is set and the item carries one, with its content sorted in place
        // by ascending time.
        subscriptionOfVideoInfo = bjyVideoPlayer.loadVideoInfoObservable
            .map { videoItem ->
                videoItemLiveData.setValue(videoItem)
                return@map videoItem
            }
            .filter { isVideoPlayTriple }
            .filter { videoItem -> null != videoItem.tripartiteScreen }
            .map { videoItem ->
                val contents = videoItem.tripartiteScreen.txt.content
                if (!contents.isEmpty()) {
                    val contentBeanComparator = Comparator<TripartiteScreen.ContentBean> { o1, o2 ->
                        o1.time - o2.time
                    }
                    if (contents.size > 1) {
                        Collections.sort(
                            contents,
                            contentBeanComparator
                        )
                    }
                }
                videoItem
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { videoItem: VideoItem -> tripartiteScreenLiveData.setValue(videoItem.tripartiteScreen) }

        // Once prepared, sign points earlier than the remembered resume point are dropped for
        // good; with a memory point of 120 and points at 60 and 180, only 180 remains, and a point
        // at exactly 120 is kept.
        bjyVideoPlayer.addOnPlayerStatusChangeListener {
            if (it === PlayerStatus.STATE_PREPARED) {
                val seekPosition = bjyVideoPlayer.getVideoMemoryPoint()
                if (!signModelMap.isEmpty()) {
                    val iterator = signModelMap.keys.iterator()
                    while (iterator.hasNext()) {
                        val signModel = iterator.next()
                        if (signModel < seekPosition) {
                            iterator.remove()
                        }
                    }
                }
            }
        }

        bjyVideoPlayer.addOnPlayingTimeChangeListener { currentPosition, duration ->
            if (cacheTime < currentPosition) {
                cacheTime = currentPosition
            }
            //如果有签到 在此时显示签到框
            if (!signModelMap.isEmpty() && signModelMap.containsKey(currentPosition)) {
                showSignDialog.setValue(signModelMap[currentPosition])
                bjyVideoPlayer.pause()
            }
            val visitorModel = this.visitorModel
            // The prompt fires once, because seconds is then set to Int.MAX_VALUE, which no tick
            // equals.
            if (visitorModel.seconds == currentPosition) {
                showVisitorDialog.setValue(visitorModel)
                bjyVideoPlayer.pause()
                //设置为存在的最大值
                this.visitorModel.seconds = Int.MAX_VALUE
            }
            playingTimeLiveData.setValue(currentPosition)
        }
        // The sign check covers the range from oldPosition+1 up to but not including
        // currentPosition, so a backward seek finds nothing. From 10 to 100 with points 50 and 80,
        // point 50 is chosen, the player is sent back to it and paused.
        bjyVideoPlayer.addOnSeekCompleteListener { oldPosition, currentPosition ->
            playingTimeLiveData.setValue(currentPosition)
            if (!signModelMap.isEmpty()) {
                var realNeedSignDialogPosition: Int? = null
                for (signPoint in signModelMap.keys.sorted()) {
                    if (oldPosition + 1 <= signPoint && signPoint < currentPosition) {
                        realNeedSignDialogPosition = signPoint
                        break
                    }
                }
                if (realNeedSignDialogPosition != null) {
                    //需要签到时的逻辑
                    showSignDialog.setValue(signModelMap[realNeedSignDialogPosition])
                    bjyVideoPlayer.seek(realNeedSignDialogPosition)
                    bjyVideoPlayer.pause()
                }
            }
            val visitorModel = this.visitorModel
            // Any seek that lands at or past the visitor point, forward or backward, shows the
            // prompt and snaps back to it. Because this runs after the sign check, its seek
            // replaces the one made for a sign point.
            if (visitorModel.seconds <= currentPosition) {
                showVisitorDialog.setValue(visitorModel)
                bjyVideoPlayer.seek(this.visitorModel.seconds)
                bjyVideoPlayer.pause()
                this.visitorModel.seconds = Int.MAX_VALUE
            }
        }
        // An empty result fires albumError; otherwise the list replaces albumInfoModelList and the
        // token for the entry at defaultAlbumIndex is requested with isInner true.
        if (!TextUtils.isEmpty(albumNo)) {
            disposableOfVideoAlbumInfo =
                PlayerDataLoader.getInstance(context).getObservableOfAlbumInfoVideoList(
                    albumNo
                ).subscribe(
                    { list ->
                        if (list.isEmpty()) {
                            albumError.setValue(Unit)
                        } else {
                            albumInfoModelList.clear()
                            albumInfoModelList.addAll(list)
                            getPlayInfoByAlbum(
                                context,
                                albumNo!!,
                                list[defaultAlbumIndex % list.size].videoUnique.toString(),
                                true
                            )
                        }
                    },
                    { albumError.setValue(Unit) }
                )
        }
    }

    //所有的集合视频
    val albumInfoModelList = ArrayList<AlbumInfoModel>()
    val albumReady = MutableLiveData<Unit>()
    val albumUpdate = MutableLiveData<Unit>()
    val videoItemLiveData = MutableLiveData<VideoItem>()
    /**
     * Only the Rx subscriptions are disposed here; the listeners added to the player in subscribe
     * are left in place.
     */
    public override fun onCleared() {
        super.onCleared()
        RxUtils.dispose(subscriptionOfVideoInfo)
        RxUtils.dispose(disposableOfVideoAlbumInfo)
        RxUtils.dispose(disposableOfVideoToken)
    }
}
