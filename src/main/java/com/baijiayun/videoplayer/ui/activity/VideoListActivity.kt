/*
 * Shows a vertically paged list of videos in which only the row snapped into view plays, by moving
 * one shared video view into that row's container. The list and start position come from intent
 * extras, and later replacements come through the callback registered with CallbackManager.
 * Scroll-idle events and the data callbacks drive play(), which starts the snapped row from a
 * cached VideoItem or from its id and token, then prefetches a neighbour's info into videoItemMap.
 * onCreate must inflate the binding before initData and initView run, and onDestroy disposes both
 * subscriptions.
 */
package com.baijiayun.videoplayer.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as v_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable as b_2
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.bjyutils.kt.immersiveStatusBar
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.bean.VideoItem
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel
import com.baijiayun.videoplayer.ui.databinding.BjyPbActivityVideoListBinding
import com.baijiayun.videoplayer.ui.listener.CallbackManager
import com.baijiayun.videoplayer.ui.videoplayer.adapter.VideoAdapter
import com.baijiayun.videoplayer.ui.videoplayer.adapter.VideoViewHolder
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.google.gson.reflect.TypeToken

class VideoListActivity : BaseActivity() {
  private var _binding: BjyPbActivityVideoListBinding? = null
  /**
   * Throws if read before onCreate inflates the layout or after onDestroy clears it.
   */
  val binding get() = _binding!!
  internal val adapter by lazy { VideoAdapter() }
  /**
   * -1 means no row has been started; play() compares against this to avoid restarting the same
   * snapped row.
   */
  internal var currentPosition = -1
  /**
   * Holds at most one prefetch; preloadNextItem disposes the previous one before starting another.
   */
  private var loadVideoInfoDisposable: b_2? = null
  internal var videoInfoModelList: ArrayList<VideoInfoModel> = arrayListOf()
  /**
   * Cache of loaded video info keyed by videoId as a string, filled both from the player's own
   * loads and from prefetches.
   */
  private var videoItemMap = hashMapOf<String, com.baijiayun.videoplayer.bean.VideoItem>()
  /**
   * A single view is reused for every row; play() detaches it and re-adds it under the snapped
   * row.
   */
  private val videoView by lazy {
    BJYVideoView(this).apply {
      setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
      setRenderType(0)
    }
  }
  private val snapHelper by lazy { v_2() }
  private val layoutManager by lazy {
    LinearLayoutManager(this)
  }
  private var disposableOfLoadVideoInfo: b_2? = null
  /**
   * True when the last scroll had negative dy, which makes play() prefetch the previous item
   * instead of the next.
   */
  private var isDownScroll = false

  override fun getScreenOrientationAllow(): Int = 7

  override fun supportWifiAnim() = false

  override fun getDefaultViewModelCreationExtras(): CreationExtras = CreationExtras.Empty

  @Suppress("UNCHECKED_CAST")
  private fun initData() {
    // Defaults to 0, so the start-position branch in initView runs unless the extra is explicitly
    // -1.
    currentPosition = intent.getIntExtra("pb_room_video_position", 0)
    val jsonString = intent.getStringExtra("pb_room_video_model_list")
    videoInfoModelList = PBJsonUtils.gson.fromJson(jsonString, object : TypeToken<ArrayList<VideoInfoModel>>() {}.type)
  }

  private fun initView() {
    videoView.initPlayer(bjyVideoPlayer)
    BundlePool.obtain().apply {
      putSerializable("videoConfig", videoPlayerConfig)
      // hand the player config to the video view's components
      videoView.sendCustomEvent(-80049, this)
    }
    // Snapping settles one row per fling, so findSnapView yields the single row play() should
    // start.
    snapHelper.attachToRecyclerView(binding.recyclerView)
    binding.apply {
      recyclerView.layoutManager = layoutManager
      recyclerView.adapter = adapter
    }
    disposableOfLoadVideoInfo = bjyVideoPlayer.loadVideoInfoObservable.
    observeOn(AndroidSchedulers.mainThread()).
    subscribe { item: VideoItem -> videoItemMap[item.videoId.toString()] = item }
    bjyVideoPlayer.addOnFirstFrameListener {
      binding.recyclerView.post {
        // hide the cover of the item that is playing
        val snapChild = snapHelper.findSnapView(layoutManager) ?: return@post
        (binding.recyclerView.getChildViewHolder(snapChild) as VideoViewHolder).setCoverVisibility(View.GONE)
      }
    }
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Starting only at idle means rows passed during a fling never begin loading.
        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
          play()
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        isDownScroll = dy < 0
      }
    })
    videoView.setComponentEventListener { eventCode, _ ->
      // the component asked to leave the page
      if (eventCode == -80007) {
        finish()
      }
    }
    if (currentPosition != -1) {
      binding.recyclerView.scrollToPosition(currentPosition)
      // Posted so the scroll has been laid out first; withoutCheck is needed because
      // currentPosition already equals the snapped position, and the equality check would
      // otherwise return early.
      binding.recyclerView.post { play(true) }
    }
    adapter.setNewData(videoInfoModelList)
    binding.refreshLayout.setOnRefreshListener { _ ->
      binding.refreshLayout.a(false)
      CallbackManager.getInstance().onVideoListRefreshListener?.onRefresh()
      binding.refreshLayout.y(true)
    }
    binding.refreshLayout.setOnLoadMoreListener {
      CallbackManager.getInstance().onVideoListRefreshListener?.onLoadMore()
      binding.refreshLayout.w(true)
    }
    CallbackManager.getInstance().setOnVideoListCallback(object : CallbackManager.OnVideoListCallback {
      override fun onDataChange(videoInfoModelList: MutableList<VideoInfoModel>) {
        // The callback is held by a shared manager and can fire after this screen closes, so late
        // updates are ignored.
        if (isDestroyed || isFinishing) {
          return
        }
        this@VideoListActivity.videoInfoModelList.clear()
        this@VideoListActivity.videoInfoModelList.addAll(videoInfoModelList)
        adapter.setNewData(this@VideoListActivity.videoInfoModelList)
        // Clearing the position lets the posted play(true) start whatever row is snapped after the
        // new data is laid out.
        currentPosition = -1
        binding.recyclerView.post { play(true) }
      }

      override fun onLoadNoMoreData() {
        if (isDestroyed || isFinishing) {
          return
        }
        binding.refreshLayout.a(true)
      }
    })
  }

  fun play(withoutCheck: Boolean = false) {
    val snapChild = snapHelper.findSnapView(layoutManager) ?: return
    val nextPosition = binding.recyclerView.getChildAdapterPosition(snapChild)
    // After a scroll that settles back on row 3 while row 3 plays, currentPosition == nextPosition
    // and nothing restarts.
    if (!withoutCheck && currentPosition == nextPosition) {
      return
    }
    currentPosition = nextPosition
    if (bjyVideoPlayer.isPlaying)
      bjyVideoPlayer.stop()
    videoView.reset()

    val videoInfoModel = videoInfoModelList[nextPosition]
    // A cache hit skips a second info request; otherwise the view loads by id and token itself.
    val item = videoItemMap[videoInfoModel.videoId.toString()]
    if (item == null) {
      videoView.setupOnlineVideoWithId(videoInfoModel.videoId, videoInfoModel.token)
    } else {
      videoView.setupOnlineVideoWithVideoItem(item)
    }
    // A view that already has a parent cannot be added to another one, so it is detached first.
    removeViewFromParent(videoView)
    val viewHolder = binding.recyclerView.getChildViewHolder(snapChild) as VideoViewHolder
    viewHolder.videoContainer.addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

    // A one-item list has no neighbour to prefetch.
    if (videoInfoModelList.size <= 1) return
    // With 5 items: position 0 prefetches 1, position 4 prefetches 3, and position 2 prefetches 1
    // after a negative-dy scroll or 3 otherwise.
    val nextPreloadItem = videoInfoModelList[if (currentPosition == 0) 1 else if (currentPosition == videoInfoModelList.size - 1) currentPosition - 1 else {
      if (!isDownScroll) {
        currentPosition + 1
      } else {
        currentPosition - 1
      }
    }]
    preloadNextItem(nextPreloadItem)
  }

  private fun preloadNextItem(videoInfoModel: VideoInfoModel) {
    // Already cached, so no request is made and any earlier prefetch is left running.
    if (videoItemMap[videoInfoModel.videoId.toString()] != null) return
    RxUtils.dispose(loadVideoInfoDisposable)
    loadVideoInfoDisposable = PlayerDataLoader.getInstance(this).getLoadVideoInfoObservable(videoInfoModel.videoId, videoInfoModel.token, "", true)
    .subscribe({ item: VideoItem -> videoItemMap[item.videoId.toString()] = item }, { _ -> })
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    BJYPlayerSDK.isVideoList = true
    _binding = BjyPbActivityVideoListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    immersiveStatusBar(window)
    initData()
    initView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Disposes the player-load subscription and any pending prefetch before releasing the view and
    // the binding.
    RxUtils.dispose(disposableOfLoadVideoInfo)
    RxUtils.dispose(loadVideoInfoDisposable)
    videoView.onDestroy()
    _binding = null
  }
}
