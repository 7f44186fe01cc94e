/*
 * Moves a player's video view out of its activity layout into a system overlay window and back,
 * giving a small picture-in-picture player with close, back-to-app, play/pause and seek controls.
 * show stores the view and checks overlay permission: if it is granted, min runs at once;
 * otherwise a dialog sends the user to system settings, and onActivityResult, which the activity
 * must forward, later calls min. min saves the view's parent, index and layout params as view tags
 * and leaves a placeholder in its slot, and max reads those tags to put it back. isInPiP guards
 * both switches, and a one-second timer hides the controls after a quiet spell.
 */
package com.baijiayun.videoplayer.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutPipBinding
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import org.jaltavia.sdk.ui.FloatingView
import x1.LifecycleObserverHost
import androidx.lifecycle.LifecycleOwner as LifecycleOwnerHost
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 基于悬浮窗的画中画
 */
@SuppressLint("ClickableViewAccessibility")
class PiPHelper(private val activity: Activity, private val player: IBJYVideoPlayer) :
    LifecycleObserverHost {
    /**
     * Looked up lazily; only onBackToAppClick uses it, to bring the task forward.
     */
    private val am by lazy { activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    /**
     * The view last passed to show; min and max act on it.
     */
    private var videoView: View? = null
    /**
     * Inflated once and reused: min inserts it where the video view was, and max removes it again.
     */
    private val placeholderView by lazy {
        View.inflate(activity, R.layout.bjy_base_pip_placeholder, null)
    }
    private lateinit var floatingView: FloatingView
    private lateinit var binding: BjyPbLayoutPipBinding

    /**
     * The player's background-audio setting at construction; min forces background audio on and
     * max restores this value.
     */
    private var initialSupportBackgroundAudio: Boolean = false
    private var disposeOfAutoHide: Disposable? = null
    private var isForeground = true
    /**
     * Timer ticks counted while in PiP since the last touch on the overlay.
     */
    private var noTouchTime = 0
    private var isInPiP = false
    private var isClearScreen = false

    init {
        val pipView = View.inflate(activity, R.layout.bjy_pb_layout_pip, null)
        // The overlay is built on the application context, so it is not tied to the activity's
        // window.
        floatingView = FloatingView(activity.applicationContext, pipView).apply {
            background = DrawableBuilder()
                .solidColor(activity.getColor(R.color.pb_half_black))
                .cornerRadius(10.dp.toInt())
                .build()
            DisplayUtils.setRoundCorner(this, 10f.dp)
        }
        binding = BjyPbLayoutPipBinding.bind(pipView).also {
            it.closeIv.setOnClickListener(this::onCloseClick)
            it.backIv.setOnClickListener(this::onBackToAppClick)
            it.playIv.setOnClickListener(this::onPlayToggleClick)
            it.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek; progress set by onPlaybackTimeChanged also fires this
                    // callback, with fromUser false, and must not seek.
                    if (fromUser) {
                        player.seek(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }

        initialSupportBackgroundAudio = player.supportBackgroundAudio
        player.addOnPlayingTimeChangeListener(this::onPlaybackTimeChanged)
        player.addOnPlayerStatusChangeListener(this::onPlayerStatusChanged)
        // Ticks every second off the main thread; the filter reads isInPiP there, so only ticks
        // during PiP reach the main-thread subscriber. After AUTO_HIDE_TIME (6) ticks without a
        // touch the controls are hidden; the isClearScreen check stops repeat calls.
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
            .filter { isInPiP }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                noTouchTime++
                if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                    clearScreen(true)
                }
            }
        binding.root.setOnTouchListener(this::onRootTouch)
    }

    /**
     * Shows or hides all four controls together; the video container itself stays visible.
     */
    private fun clearScreen(isClearScreen: Boolean) {
        this.isClearScreen = isClearScreen
        val visibility = if (isClearScreen) View.GONE else View.VISIBLE
        binding.playIv.visibility = visibility
        binding.closeIv.visibility = visibility
        binding.backIv.visibility = visibility
        binding.playerSeekBar.visibility = visibility
    }

    /**
     * Returns the video view to its original place. Both guards must pass before isInPiP is
     * cleared, so a call when not in PiP, or with no view, changes nothing.
     */
    private fun max(videoView: View?) {
        if (!isInPiP) {
            return
        }
        if (videoView == null) {
            return
        }
        isInPiP = false
        // Detaches it from the floating container first, since a view can have only one parent.
        removeViewFromParent(videoView)
        // 将原视图添加到大窗口中
        val index = videoView.getTag(R.id.pip_index_of_parent)
        val parent = videoView.getTag(R.id.pip_parent)
        val childLayoutParams = videoView.getTag(R.id.pip_child_params)
        // The tags exist only if min found the view inside a parent; otherwise the view is left
        // detached.
        if (parent is ViewGroup && index is Int && childLayoutParams is ViewGroup.LayoutParams) {
            // 移除占位图
            parent.removeView(placeholderView)
            parent.addView(videoView, index, childLayoutParams)
        }
        if (videoView is BJYVideoView) {
            videoView.setComponentVisibility(View.VISIBLE)
            // Vertical playback fills the parent; otherwise the video is fitted inside it.
            videoView.setAspectRatio(if (BJYPlayerSDK.isVerticalPlayback) AspectRatio.AspectRatio_FILL_PARENT else AspectRatio.AspectRatio_FIT_PARENT)
        }
        player.supportBackgroundAudio(initialSupportBackgroundAudio)
    }

    /**
     * Moves the video view into the floating window; needs overlay permission, which both callers
     * check first.
     */
    private fun min(videoView: View?) {

        if (isInPiP) {
            return
        }
        if (videoView == null) {
            return
        }
        isInPiP = true
        player.supportBackgroundAudio(true)
        // The seek bar range is the player's duration, in the same units as the positions passed
        // to seek and onPlaybackTimeChanged.
        binding.playerSeekBar.max = player.duration.toInt()
        binding.playerSeekBar.progress = player.currentPosition.toInt()
        // 获取到原视图父布局
        val parent = (videoView.parent as? View)?.let { videoView.parent as ViewGroup }
        parent?.run {
            val indexOfParent = indexOfChild(videoView)
            if (indexOfParent != -1) {
                videoView.setTag(R.id.pip_index_of_parent, indexOfParent)
                videoView.setTag(R.id.pip_parent, this)
                videoView.setTag(R.id.pip_child_params, videoView.layoutParams)
                val layoutParams =
                    placeholderView.findViewById<View>(R.id.iv).layoutParams as ConstraintLayout.LayoutParams
                // 按父布局横竖方向调整占位图比例
                if (width > height) {
                    layoutParams.apply {
                        matchConstraintPercentWidth = 1f
                        matchConstraintPercentHeight = 0.5f
                    }
                } else {
                    layoutParams.apply {
                        matchConstraintPercentWidth = 0.5f
                        matchConstraintPercentHeight = 1f
                    }
                }
                // Inserted at the video view's index before that view is removed, so siblings keep
                // their order; -1, -1 makes the placeholder match the parent.
                addView(placeholderView, indexOfParent, ViewGroup.LayoutParams(-1, -1))
                removeView(videoView)
            }
        }
        // 将视图添加到小窗口中
        binding.videoContainer.apply {
            removeAllViews()
            // -1, -1 is MATCH_PARENT on both sides, so the video fills the small window.
            addView(videoView, -1, -1)
        }
        if (videoView is BJYVideoView) {
            // The player's own controls are hidden in PiP, and the video is stretched to fill the
            // small window.
            videoView.setComponentVisibility(View.GONE)
            videoView.setAspectRatio(AspectRatio.AspectRatio_FILL_PARENT)
        }
        showFloatingView()
    }

    // <editor-fold desc="max or min">
    private fun requestDrawOverLays() {
        // With permission already granted the switch happens at once; otherwise it waits for
        // onActivityResult.
        if (!Settings.canDrawOverlays(activity)) {
            openOverlayDialog()
        } else {
            min(videoView)
        }
    }

    /**
     * Built on first need and reused for later prompts.
     */
    private var dialog: AlertDialog? = null
    private fun openOverlayDialog() {
        if (dialog == null) {
            dialog = AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.bjy_player_floating_window_tip))
                .setNegativeButton(activity.getString(R.string.bjy_player_open_later)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(activity.getString(R.string.bjy_player_open_now)) { dialog, _ ->
                    if (!Settings.canDrawOverlays(activity)) {
                        val overlayIntent =
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:${activity.packageName}")
                            )
                        // The settings screen is started only if some activity resolves the
                        // intent; if none does, the dialog just closes.
                        val flag = overlayIntent.resolveActivity(activity.packageManager)
                        flag?.let {
                            activity.startActivityForResult(overlayIntent, OVERLAY_PERMISSION_REQ_CODE)
                        }
                    }
                    dialog.dismiss()
                }
                .create()
        }
        dialog?.show()
    }
    // </editor-fold>

    /**
     * 供外部调用
     */
    fun show(videoView: View) {
        this.videoView = videoView
        requestDrawOverLays()
    }

    /**
     * When not in PiP, max returns early, so the layout is left as it is.
     */
    fun dismiss() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        max(videoView)
    }

    private fun showFloatingView() {
        if (!floatingView.isShown) {
            // 224 by 126 dp is a 16:9 window. Example: a 1080×2340 px screen at density 3 gives
            // min(1080, 2340) − 636 = 444 px for the third argument.
            floatingView.show(
                224.dp,
                126.dp,
                (Math.min(
                    DisplayUtils.getScreenWidthPixels(activity),
                    DisplayUtils.getScreenHeightPixels(activity)
                ) - 212.dp),
                0
            )
        }
    }

    private fun removeViewFromParent(videoView: View?) {
        // Returns silently when the view or its parent is null.
        val videoParent = videoView?.parent?.run { this as ViewGroup } ?: return
        videoParent.removeView(videoView)
    }


    /**
     * 授权的回调
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            OVERLAY_PERMISSION_REQ_CODE -> {
                dialog?.dismiss()
                // The grant is read from Settings rather than from resultCode.
                if (!Settings.canDrawOverlays(activity)) {
                    // SYSTEM_ALERT_WINDOW permission not granted...
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.bjy_player_floating_window_permission_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    min(videoView)
                }
            }
        }
    }


    // <editor-fold desc="lifecycle">
    override fun onCreate(owner: LifecycleOwnerHost) {
    }

    /**
     * isForeground follows onStart and onStop; onCloseClick reads it.
     */
    override fun onStart(owner: LifecycleOwnerHost) {
        isForeground = true
    }

    override fun onResume(owner: LifecycleOwnerHost) {
    }

    override fun onPause(owner: LifecycleOwnerHost) {
    }

    override fun onStop(owner: LifecycleOwnerHost) {
        isForeground = false
    }

    /**
     * Tears down the overlay, any open dialog and the auto-hide timer so none outlive the
     * activity.
     */
    override fun onDestroy(owner: LifecycleOwnerHost) {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        dialog?.dismiss()
        disposeOfAutoHide?.dispose()
    }
    // </editor-fold>

    companion object {
        /**
         * Request code by which onActivityResult recognises the return from the overlay settings
         * screen.
         */
        const val OVERLAY_PERMISSION_REQ_CODE: Int = 66
        const val TAG = "PiPHelper"
        /**
         * Counted in one-second timer ticks.
         */
        const val AUTO_HIDE_TIME: Long = 6
    }


    // <editor-fold desc="ui listener">
    fun onCloseClick(v: View) {
        // max restores the original background-audio setting. So if the activity is stopped and
        // background audio was not originally on, playback is paused before the switch back.
        if (!isForeground && !initialSupportBackgroundAudio) {
            // 如果没有关闭悬浮窗，直接onStop了，需要暂停视频
            player.pause()
        }
        dismiss()
    }

    fun onBackToAppClick(v: View) {
        // Brings the task forward by its id, then also moves the matching app task to the front,
        // and finally restores the view.
        am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
        val mTaskList = am.getAppTasks()
        for (info in mTaskList) {
            if (info.taskInfo.id == activity.taskId) {
                info.moveToFront()
                break
            }
        }
        dismiss()
    }

    private fun onPlayToggleClick(v: View) {
        // Selected means paused: the icon is flipped first, and the player follows the new state.
        binding.playIv.isSelected = !binding.playIv.isSelected
        if (binding.playIv.isSelected) {
            player.pause()
        } else {
            player.play()
        }
    }

    private fun onPlaybackTimeChanged(currentTime: Int, totalTime: Int) {
        binding.playerSeekBar.progress = currentTime
    }

    fun onPlayerStatusChanged(playerStatus: PlayerStatus) {
        // Any status other than started shows the paused icon, keeping it in step when playback
        // changes elsewhere.
        binding.playIv.isSelected = playerStatus != PlayerStatus.STATE_STARTED
    }

    /**
     * Any touch reaching the root shows the controls and restarts the hide countdown; it returns
     * false, so the touch is not consumed.
     */
    private fun onRootTouch(v: View, event: MotionEvent): Boolean {
        clearScreen(false)
        noTouchTime = 0
        return false
    }
    // </editor-fold>

}
