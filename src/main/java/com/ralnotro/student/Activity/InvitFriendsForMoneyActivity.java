/*
 * Shows an invite screen: it requests invitation data on create, then lets the user share a poster
 * image to chat platforms or save it to the gallery. Sharing and saving both need all four bitmap
 * fields to be non-null, and otherwise show a "still rendering" toast. The QQ and save actions
 * first check the storage-read permission and open a permission dialog when it is missing. The
 * share library is fed activity results and released on destroy, and any share outcome closes the
 * screen.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.InvitFriendInfoBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.callbacks2.RunnableDispatcher;
import app.dialog.PermissionDialog;
import app.dispatch3.ClickDispatcher;
import app.listeners.BaseActivity2;
import app.listeners.DialogCloseClickListener;
import app.listeners.InviteFriendsClickListener;
import app.ui2.AppUtils;
import app.ui2.GalleryImageSaver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

public class InvitFriendsForMoneyActivity extends BaseActivity2 {
    public static final int DEFAULT_MODE = 0;

    /**
     * Invitation data model held for this screen. Its value is assigned from outside the shown
     * methods.
     */
    public InvitFriendInfoBean.DataBean inviteInfo;
    @BindView
    TextView dayNumTv;
    @BindView
    ImageView ivBack;
    @BindView
    ImageView ivBg;
    @BindView
    ImageView ivQRcode;
    @BindView
    CircleImageView ivTouxiang;

    /**
     * posterBitmap is the image that gets shared or saved. bgBitmap, avatarBitmap and qrCodeBitmap
     * only serve as readiness checks, together with the poster itself.
     */
    public Bitmap posterBitmap;

    public Bitmap bgBitmap;

    public Bitmap avatarBitmap;
    @BindView
    LinearLayout llQq;
    @BindView
    LinearLayout llSave;
    @BindView
    LinearLayout llWeixin;
    @BindView
    LinearLayout llWeixinCircle;

    public Bitmap qrCodeBitmap;
    @BindView
    TextView tvLeftTitle;
    @BindView
    TextView tvNickname;
    @BindView
    TextView tvTitile;

    /**
     * new Handler() attaches to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread. Dispatch code 15 runs after 1000 ms.
     */
    public static void postDelayedTask(InvitFriendsForMoneyActivity invitFriendsForMoneyActivity) {
        new Handler().postDelayed(new RunnableDispatcher(invitFriendsForMoneyActivity, 15), 1000L);
    }

    public final void shareTo(SHARE_MEDIA share_media) {
        // If any of the four bitmaps is null, the user gets a short toast and nothing is shared.
        if (this.bgBitmap == null || this.avatarBitmap == null || this.qrCodeBitmap == null || this.posterBitmap == null) {
            Toast.makeText(getApplicationContext(), "正在渲染中,请稍等", Toast.LENGTH_SHORT).show();
            return;
        }
        new ShareAction(this).setPlatform(share_media).setCallback(new ShareResultListener(this)).withMedia(new UMImage(this, this.posterBitmap)).share();
    }

    public final void showPermissionDialog(int action) {
        // The OK listener receives the action code (1 for QQ, 2 for save) so it can tell which
        // request opened the dialog. Cancel closes the dialog.
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.setOkListener(new InviteFriendsClickListener(this, action, permissionDialog));
        permissionDialog.setCancelListener(new DialogCloseClickListener(permissionDialog, 1));
        // The dialog is shown only while the activity is alive, which prevents showing a window
        // over a finishing or destroyed activity.
        if (!isFinishing() && !isDestroyed()) {
            permissionDialog.show();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The share library receives every activity result, which it needs in order to finish a
        // share that started another app.
        UMShareAPI.get(this).onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_invit_friend);
        ButterKnife.bind(this);
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitile.setVisibility(View.VISIBLE);
        this.tvTitile.setText("邀请好友 拿奖励");
        this.tvLeftTitle.setVisibility(View.VISIBLE);
        this.tvLeftTitle.setText("活动规则");
        // Tapping the left title text goes to dispatch code 20.
        this.tvLeftTitle.setOnClickListener(new ClickDispatcher(this, 20));
        ((GetRequest) ImageRequests.get("https://api.campus.example/api/graft/invite/invitation", new HttpParams()).tag(this)).execute(new InvitFriendsCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the share library's hold on this activity once the screen is gone.
        UMShareAPI.get(this).release();
    }

    @OnClick
    public void onViewClicked(View view) {
        // The binding routes clicks from back, QQ, save, WeChat and WeChat Moments here. Any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.ll_qq:
                // QQ sharing needs storage-read permission. When it is missing, the dialog opens
                // with action 1 instead of sharing.
                if (AppUtils.hasAllPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                    shareTo(SHARE_MEDIA.QQ);
                    return;
                }
                showPermissionDialog(1);
                return;
            case R.id.ll_save:
                if (AppUtils.hasAllPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                    // Saving uses the same four-bitmap readiness check as shareTo.
                    if (this.bgBitmap == null || this.avatarBitmap == null || this.qrCodeBitmap == null || this.posterBitmap == null) {
                        Toast.makeText(getApplicationContext(), "正在渲染中,请稍等", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        GalleryImageSaver.saveToGallery(getApplicationContext(), this.posterBitmap);
                        // The toast adds the saver's directory to a fixed prefix, so the user sees
                        // where the poster went.
                        Toast.makeText(getApplicationContext(), "已下载到" + GalleryImageSaver.getSaveDirectory(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                showPermissionDialog(2);
                return;
            case R.id.ll_weixin:
                // Unlike QQ and save, the two WeChat targets share without any permission check.
                shareTo(SHARE_MEDIA.WEIXIN);
                return;
            case R.id.ll_weixin_circle:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                return;
            default:
                return;
        }
    }

    /**
     * Inner class, so it acts on the enclosing activity. Cancel, error and success each finish the
     * screen, while start does nothing.
     */
    public final class ShareResultListener implements UMShareListener {
        public ShareResultListener(InvitFriendsForMoneyActivity invitFriendsForMoneyActivity) {
            new WeakReference<>(invitFriendsForMoneyActivity);
        }

        @Override
        public final void onCancel(SHARE_MEDIA share_media) {
            InvitFriendsForMoneyActivity.this.finish();
        }

        @Override
        public final void onError(SHARE_MEDIA share_media, Throwable th) {
            InvitFriendsForMoneyActivity.this.finish();
        }

        @Override
        public final void onResult(SHARE_MEDIA share_media) {
            InvitFriendsForMoneyActivity.this.finish();
        }

        @Override
        public final void onStart(SHARE_MEDIA share_media) {
        }
    }
}
