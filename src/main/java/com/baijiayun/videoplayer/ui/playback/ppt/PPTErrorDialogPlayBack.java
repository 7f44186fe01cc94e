/*
 * Builds a dialog for an animated-PPT error. The Builder collects a description, a suggestion and
 * two button texts, each button with its own listener. create inflates the overtime layout, copies
 * the texts onto its views, gives each button a SwitchClickListener built from the builder and the
 * new dialog, and makes the layout root the dialog's content. onButtonClick takes the builder, the
 * dialog and the clicked view, and passes a click on the negative or positive button to that
 * button's listener.
 */
package com.baijiayun.videoplayer.ui.playback.ppt;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import app.listener2.SwitchClickListener;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.databinding.BjyDialogAnimPptOvertimePlayBackBinding;

/**
 * The dialog shown when an animated PPT fails to load: a description, a suggestion and two
 * buttons, each handing the dialog to the listener the builder was given for it.
 */
public class PPTErrorDialogPlayBack extends android.app.Dialog {

    /**
     * Package-private: code outside this package gets a dialog through Builder.create.
     */
    PPTErrorDialogPlayBack(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private final int mRecordType;
        private java.lang.String mDescriptionText;
        private java.lang.String mSuggestionText;
        private java.lang.String mNegativeText;
        private java.lang.String mPositiveText;
        private DialogInterface.OnClickListener mNegativeListener;
        private DialogInterface.OnClickListener mPositiveListener;

        public Builder(com.ralnotro.student.BJVideo.BjPlayBackActivity p0, int p1) {
            mContext = p0;
            mRecordType = p1;
        }

        /**
         * This constructor fixes the record type at 0, while the other one takes it from its
         * second argument.
         */
        public Builder(com.ralnotro.student.AppContext p0) {
            mContext = p0;
            mRecordType = 0;
        }

        /** A click on one of the dialog's buttons: its listener is told, with the dialog. */
        public static void onButtonClick(Object p0, com.baijiayun.videoplayer.ui.playback.ppt.PPTErrorDialogPlayBack p1, android.view.View p2) {
            // p0 must be a Builder, or the cast throws ClassCastException.
            Builder builder = (Builder) p0;
            // Clicks are told apart only by view id; a view with any other id, or a button whose
            // listener is null, leads to no call.
            int id = p2.getId();
            if (id == R.id.anim_ppt_error_negative_btn) {
                if (builder.mNegativeListener != null) {
                    // The listener gets the dialog and BUTTON_NEGATIVE (the positive branch passes
                    // BUTTON_POSITIVE). Nothing here dismisses the dialog, so a listener that
                    // wants it closed must close it itself.
                    builder.mNegativeListener.onClick(p1, DialogInterface.BUTTON_NEGATIVE);
                }
            } else if (id == R.id.anim_ppt_error_positive_btn) {
                if (builder.mPositiveListener != null) {
                    builder.mPositiveListener.onClick(p1, DialogInterface.BUTTON_POSITIVE);
                }
            }
        }

        public Builder setDescriptionText(java.lang.String p0) { mDescriptionText = p0; return this; }

        public Builder setSuggestionText(java.lang.String text) { mSuggestionText = text; return this; }

        /**
         * Text and listener are set together; a later call replaces both, and a null listener
         * makes clicks on this button do nothing.
         */
        public Builder setNegative(java.lang.String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setPositive(java.lang.String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        /** Builds the dialog on the anim-PPT overtime layout with the texts and buttons set. */
        public PPTErrorDialogPlayBack create() {
            // Each call builds a new dialog and layout from the builder's current values, so
            // changes made after create do not reach a dialog already built.
            PPTErrorDialogPlayBack dialog = new PPTErrorDialogPlayBack(mContext);
            BjyDialogAnimPptOvertimePlayBackBinding binding =
                    BjyDialogAnimPptOvertimePlayBackBinding.inflate(LayoutInflater.from(mContext));
            // Any text never set is passed as null, which a TextView shows as empty.
            binding.animPptErrorDescription.setText(mDescriptionText);
            binding.animPptErrorSuggestion.setText(mSuggestionText);
            binding.animPptErrorNegativeBtn.setText(mNegativeText);
            binding.animPptErrorPositiveBtn.setText(mPositiveText);
            // Both buttons get listeners built from identical arguments, so nothing here tells
            // them apart; onButtonClick separates them by the clicked view's id.
            binding.animPptErrorNegativeBtn.setOnClickListener(new SwitchClickListener(0, this, dialog));
            binding.animPptErrorPositiveBtn.setOnClickListener(new SwitchClickListener(0, this, dialog));
            dialog.setContentView(binding.getRoot());
            return dialog;
        }
    }
}
