/*
 * Handles clicks for several screens, choosing the action by kind and casting three untyped
 * references to what that kind expects. Kind 0 forwards to Utils.c, kind 1 starts an external
 * video preview, kind 2 expands or collapses a section and swaps its arrow icon, and any other
 * kind forwards to SacQuestionTreeAdapter. The three-argument constructor fixes kind 1.
 */
package app.listener4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baijiayun.videoplayer.ui.utils.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;

import th.SelectorScreens;

public final class ViewClickHandler implements View.OnClickListener {

	@Override
	public final void onClick(View viewClickHandler) {
		boolean isSelected;
		switch (kind) {
			case 0:
				Utils.c((Dialog) viewRef, (Context) parentRef, (String) stringRef, viewClickHandler);
				return;
			case 1:
				String path = (String) stringRef;
				ViewGroup parentView = (ViewGroup) parentRef;
				PictureWindowAnimationStyle mWindowAnimationStyle = PictureSelectionConfig.a1;
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// The isExternalPreviewVideo flag set to true is what sets this bundle apart from
				// the one ClickHandler kind 2 builds.
				bundle.putBoolean("isExternalPreviewVideo", true);
				bundle.putString("videoPath", path);
				intent.putExtras(bundle);
				SelectorScreens.playVideo(parentView.getContext(), bundle);
				return;
			case 2:
				QuestionBankAnswerReportActivity activity = (QuestionBankAnswerReportActivity) viewRef;
				ImageView arrow = (ImageView) parentRef;
				LinearLayout content = (LinearLayout) stringRef;
				// Visible content means this click collapses it. When the content is visible, the
				// arrow gets question_bank_brush_open and the content becomes GONE; when it is
				// hidden, the arrow gets question_bank_brush_close and the content becomes
				// VISIBLE.
				isSelected = content.getVisibility() == View.VISIBLE;
				arrow.setImageResource(isSelected ? R.drawable.question_bank_brush_open : R.drawable.question_bank_brush_close);
				ViewGroup.LayoutParams params = arrow.getLayoutParams();
				// 20 dp converted to pixels and rounded, for example 60 px at density 3.0 or 30 px
				// at density 1.5. The arrow is resized to this square on every click.
				int dp20 = Math.round(20 * activity.getResources().getDisplayMetrics().density);
				params.height = dp20;
				params.width = dp20;
				arrow.setLayoutParams(params);
				content.setVisibility(isSelected ? View.GONE : View.VISIBLE);
				return;
			default:
				// Unlike ClickHandler, the default kind here reads the adapter from viewRef and
				// the holder from parentRef.
				SacQuestionTreeAdapter adapter = (SacQuestionTreeAdapter) viewRef;
				BaseViewHolder holder = (BaseViewHolder) parentRef;
				adapter.onItemClick(holder);
		}
	}

	/**
	 * The argument order (viewRef, kind, parentRef, stringRef) differs from the field order, so
	 * callers must put each reference in the slot its kind reads.
	 */
	public ViewClickHandler(Object viewRef, int kind, Object parentRef, Object stringRef) {
		this.kind = kind;
		this.viewRef = viewRef;
		this.parentRef = parentRef;
		this.stringRef = stringRef;
	}

	/**
	 * The video path goes to stringRef and the container to parentRef, the slots that kind 1
	 * reads.
	 */
	public ViewClickHandler(LocalMedia viewRef, String stringRef, ViewGroup parentRef) {
		this(viewRef, 1, parentRef, stringRef);
	}
	public final int kind;
	public final Object viewRef;
	public final Object stringRef;
	public final Object parentRef;
}
