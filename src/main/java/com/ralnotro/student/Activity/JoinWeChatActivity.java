package com.ralnotro.student.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.click2.ClickHandler;
import app.dialog.PermissionDialog;
import app.executor.ImageOptions;
import app.image.ImageRequest;
import app.listeners.DialogActionClickListener;
import app.listeners.WeChatShareImageTask;
import app.transform.RoundedCornersTransform;
import app.ui2.AppUtils;
import app.ui2.EventTracker;
import app.ui2.GalleryImageSaver;
import app.ui2.GlideRequestBuilder;
import app.ui2.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewWechatBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * 加入微信客服
 */
public class JoinWeChatActivity extends Activity {

    /**
     * Used when the intent has no EXTRA_ONLINE_STATUS. Any value other than 1 keeps the layout's
     * default colours.
     */
    public static final int DEFAULT_ONLINE = 0;
    public static final String EXTRA_SERVICE_DATA = "wechatCustomerService";
    public static final String EXTRA_ONLINE_STATUS = "online";

    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickName;
    @BindView(R.id.tv_user_wechat_number)
    TextView tvUserWechatNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;

    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    public Bitmap qrBitmap;

    @BindView(R.id.rl_main)
    LinearLayout rlMain;
    public NewWechatBean customerService;
    public int online;
    public Bitmap avatarBitmap;
    public Bitmap shareBitmap;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_join_wechat);
        ButterKnife.bind(this);
        // The intent must carry a NewWechatBean under EXTRA_SERVICE_DATA. Its getters are called
        // below with no null check, so onCreate fails without it.
        this.customerService = (NewWechatBean) this.getIntent()
                .getSerializableExtra(EXTRA_SERVICE_DATA);
        this.online = this.getIntent().getIntExtra(EXTRA_ONLINE_STATUS, DEFAULT_ONLINE);

        this.tvUserNickName.setText("客服：" + this.customerService.getNickName());
        this.tvUserWechatNumber.setText("微信号：" + this.customerService.getWechatId());
        this.tvRemark.setText(this.customerService.getRemark());

        // Only online == 1 switches the background to green and the remark text to white.
        if (online == 1) {
            this.rlBg.setBackgroundColor(Color.parseColor("#1ac786"));
            this.tvRemark.setTextColor(Color.parseColor("#ffffff"));
        }

        // The corner radius is 2 dp converted to pixels, so it scales with screen density.
        ImageRequest avatarRequest = (GlideRequestBuilder) EventTracker.glideForActivity(this)
                .asBitmap()
                .load(this.customerService.getAvatar())
                .transform(new RoundedCornersTransform(DensityUtils.dp2px(2F)), true);
        JoinWeChatBitmapCallback avatarCallback = new JoinWeChatBitmapCallback(this);
        Executor executor = ImageOptions.executor;
        avatarRequest.into(avatarCallback, null, avatarRequest, executor);

        ImageRequest qrRequest = EventTracker.glideForActivity(this)
                .asBitmap()
                .load(this.customerService.getQrcodeUrl());
        // Avatar and QR code load independently on the same executor, and either may finish first.
        qrRequest.into(new JoinWeChatQrCallback(this), null, qrRequest, executor);

        // The handler is created on the main thread in onCreate, so the task runs on the main
        // looper one second later.
        Handler handler = new Handler();
        handler.postDelayed(new WeChatShareImageTask(this), 1000);
    }

    /**
     * Ends the screen on every share outcome, whether success, error or cancel. onStart does
     * nothing.
     */
    public final class WeChatShareListener implements UMShareListener {

        public WeChatShareListener(JoinWeChatActivity activity) {
            new WeakReference<>(activity);
        }

        @Override
        public final void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public final void onResult(SHARE_MEDIA share_media) {
            JoinWeChatActivity.this.finish();
        }

        @Override
        public final void onError(SHARE_MEDIA share_media, Throwable throwable) {
            JoinWeChatActivity.this.finish();
        }

        @Override
        public final void onCancel(SHARE_MEDIA share_media) {
            JoinWeChatActivity.this.finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result of the share it started from here, so the result is
        // forwarded.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * rl_main is bound here but has no case below, so its clicks do nothing.
     */
    @OnClick({R.id.ll_weixin, R.id.ll_save, R.id.rl_close, R.id.rl_finish, R.id.rl_main})
    public void onViewClicked(View view) {
        SHARE_MEDIA Share_Media;
        switch (view.getId()) {
            case R.id.rl_close:
                this.finish();
                break;
            case R.id.ll_weixin:
                Share_Media = SHARE_MEDIA.WEIXIN;
                // A tap while qrBitmap is still null shares nothing and leaves the screen open.
                if (qrBitmap == null) {
                    break;
                }
                UMImage image = new UMImage(this, qrBitmap);
                new ShareAction(this).setPlatform(Share_Media)
                        .setCallback(new WeChatShareListener(this))
                        .withMedia(image)
                        .share();
                break;
            case R.id.ll_save:
                // 保存到相册
                if (!AppUtils.hasAllPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                    final PermissionDialog permissionDialog = new PermissionDialog(this, 1);
                    permissionDialog.setOkListener(new ClickHandler(9, this, permissionDialog));
                    permissionDialog.setCancelListener(
                            new DialogActionClickListener(permissionDialog, 1));
                    // Showing a dialog on a finishing or destroyed activity fails, so the dialog
                    // is skipped in that state.
                    if (!isFinishing() && !isDestroyed()) {
                        permissionDialog.show();
                    }
                    return;
                }
                // Nothing is saved and no toast appears while qrBitmap is null.
                if (this.qrBitmap != null) {
                    GalleryImageSaver.saveToGallery(this.getApplicationContext(),
                            this.qrBitmap);
                    Toast.makeText(this.getApplicationContext(),
                            "已下载到" + GalleryImageSaver.getSaveDirectory(),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_finish:
                this.finish();
                break;
        }
    }

}
