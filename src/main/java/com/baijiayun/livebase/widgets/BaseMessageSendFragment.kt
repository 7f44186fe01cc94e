/*
 * A bottom-pinned dialog for typing and sending a chat message, with an emoji panel that can take
 * the place of the soft keyboard. Subclasses supply the emoji list, the two toggle icons and a
 * text watcher, and must set the lateinit views before the base onViewCreated runs, because its
 * init steps use them. onViewCreated wires the send button, the edit text and the emoji icon, then
 * reads SHOW_EMOJI into isShowEmojiPanel and posts applyEmojiPanelState to set the first panel or
 * keyboard state. After that, the emoji icon and the edit text's focus listener keep
 * isShowEmojiPanel, the icon and the child EmojiFragment in step. Sent text goes out through
 * Callback, which is dropped in onDestroyView.
 */
package com.baijiayun.livebase.widgets

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.emoji.EmojiFragment
import com.baijiayun.livebase.widgets.emoji.EmojiPresenter

open abstract class BaseMessageSendFragment : BaseDialogFragment() {

    /**
     * Set through setCallback; while it is null, sending still dismisses the dialog and clears the
     * field, but the text goes nowhere.
     */
    private var callback: Callback? = null

    lateinit var etMsgSend: EditText
    lateinit var ivChatEmoji: ImageView
    lateinit var tvSend: TextView
    /**
     * Created on the first showEmojiFragment and then reused; later it is only hidden and shown,
     * never removed.
     */
    private var emojiFragment: EmojiFragment? = null
    private var textWatcher: SimpleTextWatcher? = null
    /**
     * True while the emoji panel stands in for the keyboard; the icon shown is the opposite
     * action, so the keyboard icon appears while this is true.
     */
    private var isShowEmojiPanel: Boolean = false
    var emojiContainer: FrameLayout? = null

    interface Callback {
        fun sendMessage(message: String)
    }

    fun setCallback(callback: Callback? = null) {
        this.callback = callback
    }

    fun hideEmojiFragment() {
        // Does nothing when the subclass has not set emojiContainer, and only hides the fragment
        // if one was already created.
        emojiContainer?.let { container ->
            container.visibility = View.GONE
            emojiFragment?.let {
                childFragmentManager.beginTransaction().apply {
                    hide(it)
                    // Commit immediately, allowing state loss
                    commitNowAllowingStateLoss()
                }
            }
        }
    }

    open fun setEmojiList(emojiList: List<LPExpressionModel>?) {
    }

    fun showEmojiFragment() {
        emojiContainer?.let { container ->
            if (emojiFragment?.isAdded != true) {
                if (emojiFragment == null) {
                    emojiFragment = EmojiFragment.newInstance()
                }
                emojiFragment?.let { emojiFragment ->
                    emojiFragment.setPresenter(EmojiPresenter(emojiFragment, getEmojiList()))
                    emojiFragment.setCallBack { data ->
                        etMsgSend.setText(etMsgSend.editableText.append(data?.getBoxName()))
                        etMsgSend.tag = emojiFragment
                        etMsgSend.setSelection(etMsgSend.text.length)
                    }
                    container.visibility = View.VISIBLE
                    childFragmentManager.beginTransaction().apply {
                        // The add goes through commit(), which is scheduled, while the show and
                        // hide paths commit at once.
                        add(container.id, emojiFragment, null)
                    }.commit()
                }
            } else {
                container.visibility = View.VISIBLE
                emojiFragment?.let {
                    childFragmentManager.beginTransaction().apply {
                        show(it)
                        commitNowAllowingStateLoss()
                    }
                }
            }
        }
    }

    open fun initEmojiView() {
        ivChatEmoji.setOnClickListener { toggleEmojiPanel(it) }
    }

    /** The emoji icon's click: switches between the emoji panel and the keyboard. */
    fun toggleEmojiPanel(v: View?) {
        if (isShowEmojiPanel) {
            KeyboardUtils.showSoftInput(etMsgSend)
            hideEmojiFragment()
            ivChatEmoji.setImageDrawable(getEmojiIcon())
        } else {
            KeyboardUtils.hideSoftInput(etMsgSend)
            showEmojiFragment()
            ivChatEmoji.setImageDrawable(getKeyboardIcon())
            // Dropping focus lets the focus listener fire when the user next taps the field, which
            // closes the panel again.
            etMsgSend.clearFocus()
        }
        isShowEmojiPanel = !isShowEmojiPanel
    }

    override fun init(savedInstanceState: Bundle?, intent: Bundle?) {
    }

    open fun initSendTextView() {
        // A ColorStateList takes the first matching state, so the first colour applies while
        // tvSend is disabled and the second while it is enabled.
        val colorStates = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
                Color.parseColor("#FFDADADA"),
                Color.parseColor("#FF1A54E5")

        )
        val colorList = ColorStateList(
                colorStates,
                colors
        )
        tvSend.setTextColor(colorList)
        tvSend.setOnClickListener {
            // Sends the text as it stands, with no empty check on this path, then dismisses and
            // clears the field.
            callback?.sendMessage(etMsgSend.text.toString())
            dismissAllowingStateLoss()
            etMsgSend.setText("")
        }
    }

    open fun initEditText() {
        etMsgSend.apply {
            textWatcher = getTextWatcher()
            addTextChangedListener(textWatcher)
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND && etMsgSend.text.toString().isNotEmpty()) {
                    callback?.sendMessage(etMsgSend.text.toString())
                    dismissAllowingStateLoss()
                    etMsgSend.setText("")
                }
                true
            }
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus && isShowEmojiPanel) {
                    hideEmojiFragment()
                    ivChatEmoji.setImageDrawable(getEmojiIcon())
                    isShowEmojiPanel = false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the listener added in initEditText; the callback is cleared so the host is not
        // held after the view is gone.
        etMsgSend.removeTextChangedListener(textWatcher)
        textWatcher = null
        callback = null
    }

    abstract fun getEmojiList(): List<LPExpressionModel>?

    abstract fun getEmojiIcon(): Drawable

    abstract fun getKeyboardIcon(): Drawable

    abstract fun getTextWatcher(): SimpleTextWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.decorView?.systemUiVisibility = 0
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        hideTitleBar()
        contentBackgroundColor(Color.TRANSPARENT)
        initSendTextView()
        initEditText()
        initEmojiView()
        // Falls back to false when there are no arguments or the key is missing.
        isShowEmojiPanel = arguments?.getBoolean(SHOW_EMOJI, false) ?: false
        // Posted so it runs after onViewCreated returns, from the view's message queue.
        view.post { applyEmojiPanelState() }
    }

    /** Shows the emoji panel or the keyboard, as the arguments asked (run once the view is attached). */
    fun applyEmojiPanelState() {
            if (isShowEmojiPanel) {
                // A requested panel with a null or empty list falls back to the keyboard and hides
                // the emoji icon, although isShowEmojiPanel stays true.
                if (getEmojiList().isNullOrEmpty()) {
                    KeyboardUtils.showSoftInput(etMsgSend)
                    hideEmojiFragment()
                    ivChatEmoji.setImageDrawable(getEmojiIcon())
                    ivChatEmoji.visibility = View.GONE
                } else {
                    KeyboardUtils.hideSoftInput(etMsgSend)
                    showEmojiFragment()
                    ivChatEmoji.setImageDrawable(getKeyboardIcon())
                    ivChatEmoji.visibility = View.VISIBLE
                }
            } else {
                KeyboardUtils.showSoftInput(etMsgSend)
                hideEmojiFragment()
                ivChatEmoji.setImageDrawable(getEmojiIcon())
                // The icon is shown only when there is at least one emoji to offer.
                if (getEmojiList().isNullOrEmpty()) {
                    ivChatEmoji.visibility = View.GONE
                } else {
                    ivChatEmoji.visibility = View.VISIBLE
                }
            }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.apply {
            // Full width and only as tall as its content, pinned to the bottom end of the screen.
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.END or Gravity.BOTTOM
        }
    }

    companion object {
        /**
         * Arguments key for a Boolean that opens the dialog with the emoji panel instead of the
         * keyboard.
         */
        const val SHOW_EMOJI = "SHOW_EMOJI"
    }
}
