/*
 * Shows a shareable study-record card and lets the user post it to social platforms or save it to
 * the gallery. onCreate reads a RecommendBean$DataBean from the intent and fills in the day count,
 * nickname and date. It starts three bitmap loads, for the avatar, QR code and background, each
 * with its own callback holding the activity, and schedules a RecommendShareImageTask to run a
 * second later. The share and save actions work only from posterBitmap and do nothing while it is
 * null. Every share outcome, whether success, error or cancel, finishes the activity through
 * ShareCallback.
 */
package com.ralnotro.student.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.click2.ClickHandler;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.RecommendBean$DataBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dialog.PermissionDialog;

import executors.CallbackExecutors;

import imaging.ImageRequestBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import app.listeners.DialogActionClickListener;
import app.listeners.RecommendShareImageTask;

import app.ui2.AppUtils;
import app.ui2.EventTracker;
import app.ui2.GalleryImageSaver;

public class RecommendActivity extends Activity {

    public static final int DEFAULT_ZERO = 0;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.iv_touxiang)
    CircleImageView ivTouxiang;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.iv_q_rcode)
    ImageView ivQRcode;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    @BindView(R.id.ll_weixin_circle)
    LinearLayout llWeixinCircle;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_save)
    LinearLayout llSave;


    /**
     * Must be supplied as the data extra; onCreate reads from it at once without a null check.
     */
    public RecommendBean$DataBean data;

    /**
     * Only posterBitmap is read in this class, by shareTo and by the save action.
     */
    public Bitmap avatarBitmap, qrcodeBitmap, backgroundBitmap, posterBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        data = (RecommendBean$DataBean) intent.getSerializableExtra("data");


        // The day count sits inside font and big tags, so Html.fromHtml renders it larger and in
        // orange; for example, 30 appears emphasized between the fixed text.
        String text = "今天是我在好学园学习的第 <font color='#ff8041'><big>" + data.getActivieDays() + "</big></font> 天";
        tvNum.setText(Html.fromHtml(text));

        // 头像
        ImageRequestBuilder avatarRequest = EventTracker.glideForActivity(this).asBitmap().load(data.getAvatar());
        RecommendAvatarCallback avatarTarget = new RecommendAvatarCallback(this);
        // One executor is shared by all three image requests.
        Executor executor = CallbackExecutors.DEFAULT;
        avatarRequest.into(avatarTarget, null, avatarRequest, executor);

        // 二维码
        ImageRequestBuilder qrcodeRequest = EventTracker.glideForActivity(this).asBitmap().load(data.getQrcodeUrl());
        qrcodeRequest.into(new QrCodeBitmapCallback(this), null, qrcodeRequest, executor);

        // 背景
        ImageRequestBuilder backgroundRequest = EventTracker.glideForActivity(this).asBitmap().load(data.getBgImgUrl());
        backgroundRequest.into(new BackgroundBitmapCallback(this), null, backgroundRequest, executor);

        tvNickname.setText(data.getNick());
        tvMonth.setText(data.getMonth());
        tvDay.setText(data.getDay());
        tvWeek.setText(data.getWeek());

        // The handler is created on the main thread. The task runs about 1000 ms later whether or
        // not the three loads have finished, since nothing here waits on them.
        Handler handler = new Handler();
        handler.postDelayed(new RecommendShareImageTask(this),1000);

    }

    private void shareTo(SHARE_MEDIA media) {
        // Nothing is shared until a poster exists, and the user gets no message.
        if (posterBitmap == null) {
            return;
        }
        UMImage umImage = new UMImage(this, posterBitmap);
        new ShareAction(this).setPlatform(media)
                .setCallback(new ShareCallback(this))
                .withMedia(umImage)
                .share();
    }

    /**
     * Holds the activity weakly, so a pending share result does not keep a destroyed screen alive.
     * A result, an error or a cancel each finish the activity, while start does nothing.
     */
    private static final class ShareCallback implements UMShareListener {

        private final WeakReference<RecommendActivity> activityRef;

        private ShareCallback(RecommendActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            RecommendActivity activity = activityRef.get();
            // The reference is empty once the activity has been collected, and then there is
            // nothing to finish.
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            RecommendActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            RecommendActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK, which needs them to complete shares that go through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.rl_close, R.id.ll_weixin, R.id.ll_qzone,
            R.id.ll_weixin_circle, R.id.ll_qq, R.id.ll_save, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
            // Both close controls simply finish the activity.
            case R.id.rl_finish:   // 关闭
                finish();
                break;
            case R.id.ll_weixin:    //微信
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_qzone:     //qq空间
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.ll_weixin_circle: //微信朋友圈
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq:    //qq
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_save:    //保存到本地
                // Saving requires read-storage permission. Without it, a PermissionDialog is
                // offered and nothing is saved on this tap.
                boolean permitted = AppUtils.hasAllPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                if (!permitted) {
                    final PermissionDialog dialog = new PermissionDialog(this, 1);
                    dialog.setOkListener(new ClickHandler(13, this, dialog));
                    dialog.setCancelListener(new DialogActionClickListener(dialog, 4));
                    // A dialog cannot be shown once the window is going away, so the save is
                    // dropped in that case.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    dialog.show();
                    return;
                }
                // With permission granted but no poster yet, the tap does nothing.
                if (posterBitmap != null) {
                    GalleryImageSaver.saveToGallery(getApplicationContext(), posterBitmap);
                    Toast.makeText(this.getApplicationContext(), "已下载到" + GalleryImageSaver.getSaveDirectory(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
