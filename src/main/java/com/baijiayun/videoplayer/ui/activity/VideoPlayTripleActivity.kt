/*
 * Plays a recorded video on a landscape, fullscreen screen split into three areas: the player in
 * the left container, a PPT page image in the top-right container and a PPTTripleFragment in the
 * bottom-right one. onCreate inflates the layout, then initView builds the BJYVideoView, attaches
 * it and its components to the left container and starts online or offline playback, and
 * initObserver wires Rx streams and LiveData to that view. The playing time drives the PPT image
 * for the current page, in-video quizzes that pause playback, and the notification's play
 * position. Components report back through onComponentEvent, which handles screenshots,
 * picture-in-picture, closing and guarded seeking.
 */
package com.baijiayun.videoplayer.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.download.DownloadModel
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.widgets.dialog.CustomUserDialog
import com.baijiayun.network.request.VideoQuizAnswerModel
import com.baijiayun.network.request.VideoQuizModel
import com.baijiayun.videoplayer.bean.TripartiteScreen
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.bean.VisitorModel
import com.baijiayun.videoplayer.ui.component.HorseLampComponent
import com.baijiayun.videoplayer.ui.databinding.BjyPbAcitivityVideoPlayTripleBinding
import com.baijiayun.videoplayer.ui.listener.CallbackManager
import com.baijiayun.videoplayer.ui.playback.ppt.PPTTripleFragment
import com.baijiayun.videoplayer.ui.utils.PBUIUtils
import com.baijiayun.videoplayer.ui.utils.PiPHelper
import com.baijiayun.videoplayer.ui.utils.PPTOutlineUtilsKt
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.baijiayun.videoplayer.ui.widget.DragControllerDialog
import com.baijiayun.videoplayer.ui.widget.SignDialogFragment
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoPlayTripleActivity : BaseActivity() {

    /**
     * Image view that shows the PPT page picked by the playing-time observer; it starts in the
     * top-right container and trades places with the video in togglePptMaxScreen.
     */
    private val ppt by lazy { AppCompatImageView(this) }
    private lateinit var videoView: BJYVideoView
    /**
     * Created through a factory on first use and scoped to this activity, so the sign, visitor,
     * cache-time and playing-time state survives while the activity lives.
     */
    private val viewModel: VideoPlayViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { VideoPlayViewModel() })[VideoPlayViewModel::class.java]
    }

    private var _binding: BjyPbAcitivityVideoPlayTripleBinding? = null
    /**
     * Throws once onDestroy has cleared _binding, so it must not be read after that.
     */
    private val binding get() = _binding!!

    private var videoId: Long = 0
    var token = ""

    var customUserDialog: CustomUserDialog? = null
    private var signDialogFragment: SignDialogFragment? = null
    var videoQuizDialogFragment: VideoQuizDialogFragment? = null
    private var dragControllerDialog: DragControllerDialog? = null
    /**
     * False means the video fills the left container and the PPT image sits top right; true means
     * the two are swapped.
     */
    private var isPPTInMaxScreen = false

    override fun getScreenOrientationAllow(): Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

    /**
     * The incoming position is in milliseconds and seek takes whole seconds, so integer division
     * drops the remainder: 65432 becomes 65.
     */
    override fun notificationSeekTo(position: Long) {
        bjyVideoPlayer.seek(position.toInt() / 1000)
    }

    /**
     * Closes the screen directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Blocks a seek only when dragging is disabled and the target lies beyond viewModel.cacheTime;
     * for example with cacheTime 120, a request for 300 shows the dialog and returns true, while
     * 90 returns false. The dialog is created once and reused, and its positive button hands the
     * configured drag model to the shared drag consumer.
     */
    private fun checkDragControllerDialog(seconds: Int): Boolean {
        if (!videoPlayerConfig.enableDragController && seconds > viewModel.cacheTime) {
            if (dragControllerDialog == null) {
                dragControllerDialog = DragControllerDialog()
            }
            dragControllerDialog!!.apply {
                arguments = BundlePool.obtain("CustomUserDialog", videoPlayerConfig.dragControllerModel)
                show(supportFragmentManager, "DragControllerDialog")
                setOnPositiveClickListener {
                    this.dismissAllowingStateLoss()
                    CallbackManager.getInstance().dragConsumer.accept(videoPlayerConfig.dragControllerModel)
                }
            }
            return true
        }
        return false
    }

    private fun initDataModel() {
        // Falls back to an empty VisitorModel and an empty sign list so the view model never holds
        // null config values.
        viewModel.visitorModel = videoPlayerConfig.visitorModel ?: VisitorModel()
        viewModel.setSignModelList(videoPlayerConfig.signModelList ?: arrayListOf())
        // Each sign prompt first sends event -80002 with the prompt's seconds to the left
        // container's components, then shows a single reused SignDialogFragment.
        viewModel.showSignDialog.observe(this) {
            it?.run {
                if (signDialogFragment == null) {
                    signDialogFragment = SignDialogFragment()
                }
                binding.leftContainer.sendCustomEvent(
                    -80002,
                    BundlePool.obtain("int_data", seconds)
                )
                showDialogFragment(signDialogFragment)
            }
        }
        // Same pattern for the visitor prompt; the reused dialog gets fresh arguments and
        // listeners each time, and both buttons pass the dialog and the player to the shared
        // visitor listener.
        viewModel.showVisitorDialog.observe(this) {
            it?.run {
                if (customUserDialog == null) {
                    customUserDialog = CustomUserDialog()
                }
                binding.leftContainer.sendCustomEvent(
                    -80002,
                    BundlePool.obtain("int_data", seconds)
                )
                customUserDialog?.let {
                    it.arguments = BundlePool.obtain("CustomUserDialog", videoPlayerConfig.visitorModel)
                    it.setOnNegativeClickListener {
                        CallbackManager.getInstance().visitorListener.onNavigateClick(customUserDialog, bjyVideoPlayer)
                    }
                    it.setOnPositiveClickListener {
                        CallbackManager.getInstance().visitorListener.onPositiveClick(customUserDialog, bjyVideoPlayer)
                    }
                    it.show(supportFragmentManager, "CustomUserDialog")
                }
            }
        }
    }

    /**
     * Registers the component before sending event -80049, so the component exists when the whole
     * serialized player config reaches it.
     */
    private fun initHorseLamp() {
        binding.leftContainer.addComponent("horse_lamp_component", HorseLampComponent(this))

        val bundle = BundlePool.obtain()
        bundle.putSerializable("videoConfig", videoPlayerConfig)
        binding.leftContainer.sendCustomEvent(-80049, bundle)
    }

    private fun initObserver() {
        // Rx subscriptions go into compositeDisposable; the LiveData observers below are tied to
        // this activity's lifecycle.
        subscribe()
        compositeDisposable.add(videoView.observableVideoStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on every prepared state, but the subtitle event is sent only once thanks to
                // isSubtitleInit, while the recording guard and viewModel.subscribe run again each
                // time.
                if (it == PlayerStatus.STATE_PREPARED) {
                    if (PBUIUtils.disableScreenRecording(bjyVideoPlayer)) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        videoView.post(startScreenRecordRunnable)
                    }
                    if (!isSubtitleInit) {
                        isSubtitleInit = true
                        binding.leftContainer.sendCustomEvent(
                            -80054,
                            BundlePool.obtain(bjyVideoPlayer.subtitleDefaultEnabled()))

                    }
                    viewModel.subscribe(this, bjyVideoPlayer!!, true)
                }
            })

        compositeDisposable.add(videoView.observablePlayingTime
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { checkVideoQuizAtTime(it) })

        // Shows the PPT page that belongs to the current playing time
        viewModel.playingTimeLiveData.observe(this) {
            // Skips all work until the view model has a screen with non-empty text content.
            if (it != null) {
                val time = it.toInt()
                if (viewModel.tripartiteScreenLiveData.value != null) {
                    val screen = viewModel.tripartiteScreenLiveData.value as TripartiteScreen?
                    if (!screen?.txt?.content.isNullOrEmpty()) {
                        val tripartiteScreen = viewModel.tripartiteScreenLiveData.value!!
                        val contentList = tripartiteScreen.txt.content
                        val index = PPTOutlineUtilsKt.findIndexWithTimes(contentList, time)
                        // selectIndex starts at -1, so the first matching index always loads an
                        // image; after that Glide only reloads when playback crosses into another
                        // entry.
                        if (index != selectIndex) {
                            selectIndex = index
                            // The path is built from baseUrl, fid, sn and the entry's page: fid 7,
                            // sn 3 and page 12 give baseUrl followed by /7_3_12.png.
                            val url = tripartiteScreen.ppt.url.baseUrl +'/'+
                                    tripartiteScreen.ppt.fid+"_"+
                                    tripartiteScreen.ppt.sn+"_"+
                                    contentList[selectIndex].page+".png"
                            // The request is sized to the left container's current width and
                            // height, whichever container the image is in.
                            Glide.with(this)
                                .load(url)
                                .apply(RequestOptions()
                                    .override(binding.leftContainer.width, binding.leftContainer.height))
                                .into(ppt)
                        }
                    }
                }
            }
        }

        viewModel.videoItemLiveData.observe(this) {
            // The isInitialized check keeps this observer from touching videoView before initView
            // has created it.
            if (!TextUtils.isEmpty(it.audioModeCover) && ::videoView.isInitialized) {
                videoView.setAudioCover(it.audioModeCover)
            }
        }
    }

    private fun initView() {
        // videoView must exist before initObserver subscribes to its streams, which is why
        // onCreate calls initView first.
        videoView = BJYVideoView(this)
        baseVideoView = videoView

        // Attaches the player and the default components to the left container, puts the video
        // view inside it, and routes component events to onComponentEvent.
        binding.leftContainer.apply {
            attachVideoPlayer(bjyVideoPlayer)
            addDefaultComponent()
            addPPTView(videoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setComponentEventListener { code, bundle -> onComponentEvent(code, bundle) }
            addCubChangeListener()
        }
        if (!TextUtils.isEmpty(videoPlayerConfig.videoTitle)) {
            binding.leftContainer.sendCustomEvent(-80050, BundlePool.obtain(videoPlayerConfig.videoTitle))
        }
        videoView.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
        videoView.setRenderType(1)
        rootContainer = binding.videoRootContainer

        videoView.initPlayer(bjyVideoPlayer, false)

        initHorseLamp()
        binding.leftContainer.sendCustomEvent(-80059, null)

        // The quiz list is requested with videoId and token from parseSerializableExtra, so those
        // must be set before this runs; an empty result creates no quiz dialog.
        bjyVideoPlayer.getVideoQuizList(videoId.toString(), videoPlayerConfig.userId, token) { videoQuizModels ->
            showVideoQuizList(videoQuizModels)
        }

        // Offline playback reads a DownloadModel from the intent; otherwise the video is loaded
        // online by id and token.
        if (intent.getBooleanExtra("isOffline", false)) {
            videoView.setupLocalVideoWithDownloadModel(intent.getSerializableExtra("videoDownloadModel") as DownloadModel?)
        } else {
            videoView.setupOnlineVideoWithId(videoId, token)
        }
        binding.apply {
            rightTopContainer.addView(ppt, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            switchIv.setOnClickListener {
                togglePptMaxScreen(this, it)
            }
        }
        // The bottom-right container is replaced with a new PPTTripleFragment every time initView
        // runs.
        val pfTransaction = supportFragmentManager.beginTransaction()
        pfTransaction.replace(binding.rightBottomContainer.id, PPTTripleFragment.newInstance())
        pfTransaction.commit()
        binding.leftContainer.sendCustomEvent(-80006, BundlePool.obtain(true))
        setToggleScreenEnable(false)
    }

    // Swaps the PPT image and the video between the large and the small container
    fun togglePptMaxScreen(binding: BjyPbAcitivityVideoPlayTripleBinding, view: View) {
        // Picture-in-picture is dismissed before the views are moved.
        pipHelper?.apply {
            dismiss()
        }
        isPPTInMaxScreen = !isPPTInMaxScreen
        // Both views are detached first, because a view that still has a parent cannot be added to
        // another container. On the first click isPPTInMaxScreen turns true, so the image fills
        // the left container and the video moves top right; the next click swaps them back.
        removeViewFromParent(ppt)
        removeViewFromParent(videoView)
        val pptView = if (isPPTInMaxScreen) ppt else videoView
        val otherView = if (isPPTInMaxScreen) videoView else ppt
        binding.leftContainer.addPPTView(pptView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.rightTopContainer.addView(otherView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    // Handles events raised by the player components
    fun onComponentEvent(code:Int, bundle:Bundle?) {
        when (code) {
            -80053 -> {
                takeScreenshot()
            }
            -80048 -> {
                if (bundle?.getBoolean("bool_data") == true) {
                    showPiP()
                } else {
                    pipHelper?.dismiss()
                }
            }
            -80007 -> {
                finish()
            }
            -80002 -> {
                // A missing bundle is treated as 0 seconds.
                var seconds = 0
                bundle?.run {
                    seconds = this.getInt("int_data")
                }
                // The first seek records the current position as cacheTime; -1 marks that nothing
                // has been recorded yet.
                if (viewModel.cacheTime == -1)
                    viewModel.cacheTime = bjyVideoPlayer.currentPosition
                // When the dialog blocks the seek, the bundle's int_data is overwritten with
                // cacheTime, so the event now carries the allowed position instead of the
                // requested one.
                if (checkDragControllerDialog(seconds)) {
                    bundle?.run {
                        bundle.putInt("int_data", viewModel.cacheTime)
                    }
                }
            }

        }
    }

    /**
     * Index of the PPT text entry whose image is shown; -1 means none yet.
     */
    private var selectIndex = -1
    private var pipHelper: PiPHelper? = null
    private var isSubtitleInit = false

    /**
     * The helper is created and added as a lifecycle observer once; later calls only show it again
     * over videoView.
     */
    private fun showPiP() {
        if (pipHelper == null) {
            pipHelper = PiPHelper(this, bjyVideoPlayer!!)
            lifecycle.addObserver(pipHelper!!)
        }
        pipHelper?.show(videoView)
    }

    /**
     * The dialog and its listener are created once; each call refills the dialog's quiz map with
     * the given list.
     */
    fun showVideoQuizList(videoQuizModels: MutableList<VideoQuizModel>) {
        if (videoQuizModels.isEmpty()) {
            return
        }
        if (videoQuizDialogFragment == null) {
            videoQuizDialogFragment = VideoQuizDialogFragment(object : VideoQuizDialogFragment.SubmitClickListener {
                override fun commit(videoQuizAnswerModel: VideoQuizAnswerModel) {
                    // Answers are stamped with the configured user id, user name and token before
                    // being sent to the player.
                    videoQuizAnswerModel.userNumber = videoPlayerConfig.userId
                    videoQuizAnswerModel.userName = videoPlayerConfig.userName
                    videoQuizAnswerModel.token = token
                    bjyVideoPlayer.sendVideoQuizAnswer(videoQuizAnswerModel)
                }

                // A position of -1 resumes from where playback stopped; any other value seeks
                // there before playing.
                override fun finish(position: Int) {
                    videoQuizDialogFragment!!.dismiss()
                    if (position != -1) {
                        bjyVideoPlayer.seek(position)
                    }
                    bjyVideoPlayer.play()
                }

                // A skip still sends the answer model but resumes without seeking.
                override fun skip(videoQuizAnswerModel: VideoQuizAnswerModel) {
                    videoQuizAnswerModel.token = token
                    videoQuizAnswerModel.userName = videoPlayerConfig.userName
                    videoQuizAnswerModel.userNumber = videoPlayerConfig.userId
                    bjyVideoPlayer.sendVideoQuizAnswer(videoQuizAnswerModel)
                    videoQuizDialogFragment!!.dismiss()
                    bjyVideoPlayer.play()
                }
            })

        }
        videoQuizDialogFragment?.initQuizMap(videoQuizModels)
    }

    private fun checkVideoQuizAtTime(time: Int) {
        videoQuizDialogFragment?.run {
            // isShowTime returns -1 when no quiz is due; otherwise playback pauses, jumps to the
            // returned time and the dialog opens.
            val tmpTime: Int = isShowTime(time)
            if (tmpTime != -1) {
                bjyVideoPlayer.pause()
                bjyVideoPlayer.seek(tmpTime)
                updateViewBeforeShow()
                showDialogFragment(videoQuizDialogFragment)
            }
        }
        // The notification play time is updated only when background audio is enabled.
        if (!videoPlayerConfig.supportBackgroundAudio) {
            return
        }
        // Times are in seconds and the notification takes milliseconds: at 30 of 600 seconds it
        // gets 30000 and 600000, while reaching the duration reports position 0.
        if (time == bjyVideoPlayer.duration) {
            updatePlayTime(0L, bjyVideoPlayer.duration.toLong() * 1000L)
        } else {
            updatePlayTime(time.toLong() * 1000L, bjyVideoPlayer.duration.toLong() * 1000L)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the picture-in-picture helper can react to its own requests; nothing is
        // forwarded before PiP has been shown once.
        pipHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Fullscreen is set before the content view so the layout is first measured without the
        // status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        _binding = BjyPbAcitivityVideoPlayTripleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.onDestroy()
        binding.leftContainer.onDestroy()
        // The quiz dialog is removed only if it is still attached, and both it and the binding are
        // dropped after the view and container have been destroyed.
        if (videoQuizDialogFragment?.run{ isAdded } == true) {
            removeFragment(videoQuizDialogFragment)
        }
        videoQuizDialogFragment = null
        _binding = null
    }

    override fun parseSerializableExtra() {
        super.parseSerializableExtra()
        videoId = intent.getLongExtra("videoId", 0)
        token = intent.getStringExtra("token") ?: ""
        initDataModel()
    }

    /**
     * Sends event -80035 carrying both the enabled flag and the position to the left container's
     * components.
     */
    override fun setSeekEnable(enable: Boolean, position: Int) {
        val seekBundle = Bundle()
        seekBundle.putBoolean("bool_data", enable)
        seekBundle.putInt("int_data", position)
        binding.leftContainer.sendCustomEvent(-80035, seekBundle)
    }

    override fun setToggleScreenEnable(enable: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("bool_data", false)
        binding.leftContainer.sendCustomEvent(-80036, bundle)
    }

    /**
     * Sends event -80038 carrying the enabled flag to the left container's components.
     */
    override fun setVideoRateEnable(enable: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("bool_data", enable)
        binding.leftContainer.sendCustomEvent(-80038, bundle)
    }
}
