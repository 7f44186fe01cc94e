/*
 * Supplies the base message-send fragment with this layout's views, the emoji list, the emoji and
 * keyboard icons and a text watcher, all through overrides of BaseMessageSendFragment. The send
 * button's enabled state follows the text: init sets it once from the starting text, and the
 * watcher from getTextWatcher updates it after each edit.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.widgets.BaseMessageSendFragment;
import com.baijiayun.videoplayer.ui.R;

import java.util.List;

/** The input box for a video comment: text, an emoji panel and a send button. */
public class VideoMessageSendFragment extends BaseMessageSendFragment {
    private List<LPExpressionModel> emojiList;

    public static VideoMessageSendFragment newInstance() {
        // Same as passing false, so the fragment opens on the keyboard.
        return newInstance(false);
    }

    /** showEmoji: open with the emoji panel instead of the keyboard. */
    public static VideoMessageSendFragment newInstance(boolean showEmoji) {
        VideoMessageSendFragment fragment = new VideoMessageSendFragment();
        Bundle args = new Bundle();
        // The flag goes into the arguments Bundle rather than a field, so it is still there when
        // the system recreates the fragment.
        args.putBoolean(SHOW_EMOJI, showEmoji);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_pb_dialog_message_send;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
        // The views must be handed over before the enabled check below, which reads them back
        // through getTvSend and getEtMsgSend.
        setEtMsgSend((EditText) $.id(R.id.etMsgSend).view());
        setIvChatEmoji((ImageView) $.id(R.id.chat_ic_emoji).view());
        setTvSend((TextView) $.id(R.id.tvSend).view());
        setEmojiContainer((FrameLayout) $.id(R.id.dialog_message_send_emoji).view());
        // Nothing to send until something is typed.
        getTvSend().setEnabled(getEtMsgSend().getText().length() > 0);
    }

    @Override
    public void setEmojiList(List<? extends LPExpressionModel> emojiList) {
        // Copies into a new list, so later changes to the caller's list do not reach this one;
        // null stays null.
        this.emojiList = emojiList == null ? null : new java.util.ArrayList<LPExpressionModel>(emojiList);
    }

    @Override
    public List<LPExpressionModel> getEmojiList() {
        // Returns the held copy itself, or null until a non-null list has been set.
        return emojiList;
    }

    @Override
    public Drawable getEmojiIcon() {
        // requireContext throws IllegalStateException when the fragment is not attached, and so
        // does the keyboard icon below.
        return ContextCompat.getDrawable(requireContext(), R.drawable.live_ic_emoji_holder);
    }

    @Override
    public Drawable getKeyboardIcon() {
        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_keyboard_black_24dp);
    }

    @Override
    public SimpleTextWatcher getTextWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any character counts, so a single space already enables sending.
                getTvSend().setEnabled(s.length() > 0);
            }
        };
    }
}
