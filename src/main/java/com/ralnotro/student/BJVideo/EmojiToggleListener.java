/*
 * Toggles the live room's emoji panel on a click. When the panel is showing it closes it, and also
 * hides the text input unless the activity's keepInputOpen flag is set. Otherwise it takes the
 * input out of its popup, or puts it back into its container, and shows the second input row. It
 * then builds a list of emoji beans from the chat view-model's expressions and creates the emoji
 * fragment the first time the panel opens. All state it reads and changes lives in fields of the
 * owning activity, and every click ends by giving the fragment a fresh ClickHandler.
 */
package com.ralnotro.student.BJVideo;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baijiayun.livebase.models.LPExpressionModel;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.BjEmojiBean;

import java.util.ArrayList;
import java.util.List;

public final class EmojiToggleListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;


    @Override
    public void onClick(View view) {
        BJNewLivingActivity activity = this.activity;
        // Pending handler messages 2 and 3 are dropped before either branch runs, so neither can
        // fire after the panel state has changed.
        activity.liveHandler.removeMessages(2);
        activity.liveHandler.removeMessages(3);

        if (activity.emojiSendContainer.getVisibility() == View.VISIBLE) {
            activity.setEmojiPanel(false);
            // keepInputOpen decides whether closing the panel also closes the text input.
            if (!activity.keepInputOpen) {
                activity.hideInput();
            }
        } else {
            activity.emojiPanelRequested = true;
            // The focus listener and any posted hideInputRunnable are removed here, so the input
            // is not hidden again while the panel opens.
            activity.removeFocusListener();
            activity.inputEdit.removeCallbacks(activity.hideInputRunnable);
            PopupWindow popupWindow = activity.inputPopup;
            if (popupWindow != null && popupWindow.isShowing()) {
                // ignorePopupEvents is raised only around dismiss() and lowered straight after it,
                // which lets the popup's own dismiss handling tell this close apart from other
                // closes.
                activity.ignorePopupEvents = true;
                activity.inputPopup.dismiss();
                activity.ignorePopupEvents = false;
            } else {
                // With no popup showing, the input is put back into its in-layout container
                // instead.
                activity.restoreInputToContainer();
            }

            activity.inputMainLayout.setVisibility(View.VISIBLE);
            activity.inputLayout.setVisibility(View.GONE);
            activity.inputLayout2.setVisibility(View.VISIBLE);
            activity.setEmojiPanel(true);

            // Each expression is copied field by field (key, name, English name, url) into a
            // BjEmojiBean, so the list can travel in a Bundle as parcelables. An empty expression
            // list gives an empty list.
            ArrayList<BjEmojiBean> emotions = new ArrayList<>();
            List<LPExpressionModel> expressions = activity.liveRoom.getChatVM().getExpressions();

            for (int i = 0; i < expressions.size(); i++) {
                BjEmojiBean emotion = new BjEmojiBean();
                emotion.setKey(expressions.get(i).getKey());
                emotion.setName(expressions.get(i).getName());
                emotion.setNameEn(expressions.get(i).getNameEn());
                emotion.setUrl(expressions.get(i).getUrl());
                emotions.add(emotion);
            }

            // The soft keyboard is hidden so that it does not cover the panel just shown.
            activity.hideKeyboard(activity.inputEdit);

            // The fragment is created and added to the emoji container only once. Later opens
            // reuse it, so the list built above reaches the fragment only on the first open.
            if (activity.emojiFragment == null) {
                EmojiFragment fragment = new EmojiFragment();
                Bundle args = new Bundle();
                args.putParcelableArrayList("emojiList", emotions);
                fragment.setArguments(args);
                activity.emojiFragment = fragment;
                FragmentManager fm = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.dialog_message_send_emoji, activity.emojiFragment);
                fragmentTransaction.commit();
            }
        }

        // This runs after both branches, so every click replaces the fragment's select listener
        // with a new ClickHandler.
        activity.emojiFragment.selectListener = new ClickHandler(this);
    }

    public EmojiToggleListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    /** The emoji grid's select listener; the grid reads the toggle listener (and its screen) from it. */
    public static final class ClickHandler implements EmojiFragment.EmojiSelectListener {
        public final EmojiToggleListener toggleListener;

        public ClickHandler(EmojiToggleListener toggleListener) {
            this.toggleListener = toggleListener;
        }
    }
}
