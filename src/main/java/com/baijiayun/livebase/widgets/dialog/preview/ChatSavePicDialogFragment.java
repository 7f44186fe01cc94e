/*
 * A bottom dialog with save and cancel actions for one picture URL. Save starts
 * LiveBaseUtils.savePictureToGallery, and the result handler disposes that subscription and closes
 * the dialog. Cancel only closes it. The subscription is kept in a field so onDestroy can cancel a
 * save still running when the dialog goes away.
 */
package com.baijiayun.livebase.widgets.dialog.preview;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.LiveBaseUtils;
import io.reactivex.disposables.Disposable;

public final class ChatSavePicDialogFragment extends BaseDialogFragment {
    private final String pictureUrl;
    /**
     * Set only when save is clicked, so it is null until then.
     */
    private Disposable savePictureDisposable;

    public ChatSavePicDialogFragment(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_dialog_chat_save_pic;
    }

    @Override
    public int getContentBackgroundColor() {
        Context context = contextReference;
        return context.getColor(R.color.base_transparent);
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle viewModelState) {
        hideTitleBar();
        // The handlers are static and get the fragment passed in, so all state goes through that
        // parameter.
        $.id(R.id.dialog_save_pic).clicked(view -> onSaveClicked(this, view));
        $.id(R.id.dialog_save_pic_cancel).clicked(view -> onCancelClicked(this, view));
    }

    private static void onCancelClicked(ChatSavePicDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    public static void onSaveClicked(ChatSavePicDialogFragment fragment, View view) {
        // The result value is ignored. Any emitted result counts as done and dismisses the dialog.
        fragment.savePictureDisposable = LiveBaseUtils
                .savePictureToGallery(fragment.getActivity(), fragment.pictureUrl)
                .subscribe(result -> onPictureSaved(fragment, result));
    }

    private static void onPictureSaved(ChatSavePicDialogFragment fragment, Object result) {
        RxUtils.Companion.dispose(fragment.savePictureDisposable);
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams windowParams) {
        int screenWidth = DisplayUtils.getScreenWidthPixels(contextReference);
        int screenHeight = DisplayUtils.getScreenHeightPixels(contextReference);
        // Uses the shorter screen side, so the width stays the same in both orientations. For
        // example, 1080 by 2340 gives 1080.
        windowParams.width = Math.min(screenHeight, screenWidth);
        // -2 is WRAP_CONTENT, so the height follows the layout.
        windowParams.height = -2;
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim;
    }

    @Override
    public void onDestroy() {
        // Cancels a save still running before the base class tears down the dialog.
        RxUtils.Companion.dispose(savePictureDisposable);
        super.onDestroy();
    }
}
