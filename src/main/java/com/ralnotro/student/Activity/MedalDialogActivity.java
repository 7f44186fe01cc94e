/*
 * Shows a medal result as a full-screen dialog built from the MedalTaskBean.DataBean in the "data"
 * extra, and lets the user share an image card of a finished medal. onCreate picks the finished or
 * unfinished look. For a finished medal the button reads either "领取奖励" (reward not yet received)
 * or "炫耀一下", and only the latter opens the share sheet in onViewClicked. That click renders an
 * offscreen card into shareBitmap; the sheet previews it, and shareToPlatform later sends it
 * through Umeng with a ShareListener for the outcome. shareStarted, resumed and shareDialog are
 * shared between the share path and the lifecycle callbacks, which may dismiss the sheet after the
 * user returns from a share app.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.listeners.DismissDialogClickListener2;
import app.listeners.MedalShareClickListener;
import app.listeners.MedalShareClickListener2;
import app.listeners.MedalShareQqListener;
import app.listeners.WeChatShareClickListener;
import app.ui2.ClickThrottle;
import app.ui2.EventTracker;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MedalTaskBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class MedalDialogActivity extends AppCompatActivity {
    @BindView
    RelativeLayout rlClose;
    @BindView
    ImageView ivIcon;
    @BindView
    TextView tvName;
    @BindView
    ImageView rlMedalIcon;
    @BindView
    ImageView ivMedalIcon;
    @BindView
    TextView tvDes;
    @BindView
    TextView tvMedalTaskTitle;
    @BindView
    TextView tvMedalTaskDes;
    @BindView
    TextView tvMyHoneyNum;
    @BindView
    TextView tvMyHoney;
    @BindView
    TextView tvMyHoneyNumSuccess;
    @BindView
    TextView tvIKnow;
    /**
     * Task and medal data read once in onCreate; every display step below assumes it is non-null.
     */
    public MedalTaskBean.DataBean medalTask;
    public ClickThrottle helper;
    /**
     * onRestart runs its delayed sheet dismissal only when this is 1 or 2.
     */
    public int medalType = 0;
    public Unbinder unbinder;
    /**
     * Set by shareToPlatform when a share is launched and cleared by onResume or onRestart, so it
     * marks a share started since the last resume.
     */
    public boolean shareStarted;
    /**
     * True between onResume and onPause; the delayed check posted in onRestart reads it.
     */
    public boolean resumed;
    /**
     * Latest share sheet, replaced on each click of the button in its show-off state; the share
     * callbacks and onRestart dismiss it when it is non-null.
     */
    public Dialog shareDialog;
    /**
     * Created only for a finished medal, so onDestroy null-checks it before cancelling.
     */
    private Timer timer;

    /**
     * Card image captured in onViewClicked; it stays null until the share sheet has been opened
     * once, and shareToPlatform sends nothing while it is null.
     */
    public Bitmap shareBitmap;
    /**
     * A message with what == 1 puts the button into the same show-off state as an already received
     * reward; any other message is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                tvIKnow.setText("炫耀一下");
                tvMyHoney.setVisibility(View.GONE);
                tvMyHoneyNumSuccess.setVisibility(View.VISIBLE);
            }
        }
    }
            ;

    /**
     * Sets shareStarted even when no bitmap exists; only if a card was captured does it share it
     * as a UMImage to the given platform, with a new ShareListener for this activity as the
     * callback.
     */
    public static void shareToPlatform(MedalDialogActivity activity, SHARE_MEDIA media) {
        activity.shareStarted = true;
        Bitmap bitmap = activity.shareBitmap;
        if (bitmap != null) {
            UMImage image = new UMImage(activity, bitmap);
            new ShareAction(activity).setPlatform(media).setCallback(activity.new ShareListener(activity)).withMedia(image)
                    .share();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_medal);
        unbinder = ButterKnife.bind(this);
        // If the "data" extra is absent this is null and the first use below throws
        // NullPointerException.
        medalTask = (MedalTaskBean.DataBean) getIntent().getSerializableExtra("data");
        getIntent().getIntExtra("type", 0);
        helper = new ClickThrottle();
        // -1 is MATCH_PARENT for both width and height, so the dialog-styled window covers the
        // screen with its content centered.
        getWindow().setLayout(-1, -1);
        getWindow().setGravity(Gravity.CENTER);
        EventTracker.glideForFragmentActivity(this).load(medalTask.getAvatar()).circleCrop().into(ivIcon);
        // getIsFinished() == 1 means the medal is earned; any other value takes the unfinished
        // branch with the gray thumbnail and no button.
        if (medalTask.getIsFinished() == 1) {
            tvName.setText(medalTask.getNick() + " 恭喜你获得新勋章");
            rlMedalIcon.setBackgroundResource(R.drawable.iv_medal_dialog_bg);
            EventTracker.glideForFragmentActivity(this).load(medalTask.getThumbnail()).centerCrop().into(ivMedalIcon);
            tvIKnow.setVisibility(View.VISIBLE);
            // getIsReceived() == 1 shows the show-off label and the success count; otherwise it
            // shows the claim label, which onViewClicked ignores.
            if (medalTask.getIsReceived() == 1) {
                tvIKnow.setText("炫耀一下");
                tvMyHoney.setVisibility(View.GONE);
                tvMyHoneyNumSuccess.setVisibility(View.VISIBLE);
            } else {
                tvIKnow.setText("领取奖励");
                tvMyHoney.setVisibility(View.VISIBLE);
                tvMyHoneyNumSuccess.setVisibility(View.GONE);
            }
            // The task runs on the Timer's own thread with no initial delay and a 10000 ms period
            // until onDestroy cancels it.
            timer = new Timer();
            TimerTask task = new MedalRotateTask(this);
            // 每10秒执行一次run方法
            timer.schedule(task, 0, 10000);
        } else {//不合格
            tvName.setText(medalTask.getNick() + " 革命尚未成功，仍需努力");
            rlMedalIcon.setBackgroundResource(R.drawable.iv_medal_dialog_no_bg);
            EventTracker.glideForFragmentActivity(this).load(medalTask.getGrayThumbnail()).centerCrop().into(ivMedalIcon);
            tvIKnow.setVisibility(View.GONE);
        }
        // Progress suffix: for example, a task description "Read" with 2 of 5 parts done gives
        // "Read(2/5)".
        tvDes.setText(medalTask.getTaskDesc() + "(" + medalTask.getFinishedParts() + "/" + medalTask.getPartsNum() + ")");
        tvMedalTaskTitle.setText(medalTask.getMedalName());
        tvMedalTaskDes.setText(medalTask.getMedalDesc());
        // Bonus shown with an x prefix, so 20 points gives "x20".
        tvMyHoneyNum.setText("x" + medalTask.getBonusPoints());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity but is still passed to super; every other key goes straight
        // to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //关闭页面
                this.finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share resources held for this activity.
        UMShareAPI.get(this).release();
        if (timer != null) {
            timer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the Umeng SDK can complete shares that ran through another app's
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only for medal types 1 and 2, and at most once per launched share, because
        // shareStarted is cleared right here.
        if (medalType == 1 || medalType == 2) {
            if (shareStarted == true) {
                shareStarted = false;
                // The Handler is created on the main thread, so the check runs there 200 ms later,
                // after onStart and normally onResume have had their chance to set resumed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // close the share dialog if the activity has not been resumed meanwhile
                        if (!resumed) {
                            if (shareDialog != null) {
                                shareDialog.dismiss();
                            }
                        }
                    }
                }, 200);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the foreground closes out any pending share, so onRestart does not repeat
        // its check on a later restart.
        shareStarted = false;
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Receives Umeng share outcomes and reports them with toasts; the toasts use the weak
     * reference, while dismissals go through the enclosing instance.
     */
    public final class ShareListener implements UMShareListener {
        private final WeakReference<MedalDialogActivity> activityRef;

        public ShareListener(MedalDialogActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE, matched by enum name, only shows a saved toast and leaves the sheet
            // open.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no toast and keep the sheet open; every other
                // platform gets the success toast and a dismissal.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.LINKEDIN && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activityRef.get(), " 分享成功啦", Toast.LENGTH_SHORT).show();
                    if (MedalDialogActivity.this.shareDialog != null) {
                        MedalDialogActivity.this.shareDialog.dismiss();
                    }
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Same excluded platforms as onResult: they are ignored, and every other platform
            // shows a failure toast and dismisses the sheet.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.LINKEDIN && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(activityRef.get(), " 分享失败啦", Toast.LENGTH_SHORT).show();
                if (MedalDialogActivity.this.shareDialog != null) {
                    MedalDialogActivity.this.shareDialog.dismiss();
                }
                if (t != null) {
                    t.getMessage();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancel shows a toast and dismisses the sheet for every platform, with no exclusion
            // list.
            Toast.makeText(activityRef.get(), " 分享取消了", Toast.LENGTH_SHORT).show();
            if (MedalDialogActivity.this.shareDialog != null) {
                MedalDialogActivity.this.shareDialog.dismiss();
            }
        }
    }

    @OnClick({R.id.rl_close, R.id.tv_i_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                this.finish();
                break;
            case R.id.tv_i_know:
                // While the label is the claim text a click does nothing here; any other label
                // builds a new share sheet.
                if (!tvIKnow.getText().equals("领取奖励")) {
                    shareDialog = new Dialog(this, R.style.myBottomDialog);
                    View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_share_custom_layout2, null);
                    RelativeLayout rlClose = (RelativeLayout) shareView.findViewById(R.id.rl_close);
                    ImageView ivShareImage = (ImageView) shareView.findViewById(R.id.iv_share_image);
                    LinearLayout llWeixin = (LinearLayout) shareView.findViewById(R.id.ll_weixin);
                    LinearLayout llWeixinCircle = (LinearLayout) shareView.findViewById(R.id.ll_weixin_circle);
                    LinearLayout llQq = (LinearLayout) shareView.findViewById(R.id.ll_qq);
                    LinearLayout llQzone = (LinearLayout) shareView.findViewById(R.id.ll_qzone);

                    // Offscreen card inflated without a parent; the locals below shadow the
                    // activity's bound fields of the same names, so they change only the card.
                    View layout = getLayoutInflater().inflate(R.layout.dialog_share_medal, null);
                    TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
                    TextView tvName = (TextView) layout.findViewById(R.id.tv_name);
                    TextView tvFinishTaskNum = (TextView) layout.findViewById(R.id.tv_finish_task_num);
                    ImageView ivIcon = (ImageView) layout.findViewById(R.id.iv_icon);
                    ImageView ivMedalIcon = (ImageView) layout.findViewById(R.id.iv_medal_icon);
                    TextView tvMedalTitle = (TextView) layout.findViewById(R.id.tv_medal_task_title);
                    TextView tvMedalTaskDes = (TextView) layout.findViewById(R.id.tv_medal_task_des);
                    TextView tvDes = (TextView) layout.findViewById(R.id.tv_des);
                    TextView tvDes2 = (TextView) layout.findViewById(R.id.tv_des2);
                    // Glide may set a picture only after the capture below. The redraw is posted, as
                    // the listener runs before Glide sets the picture. The card keeps its size, so it
                    // is redrawn into the same bitmap that the preview shows and the share sends.
                    RequestListener<Drawable> redrawCard = new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ivShareImage.post(() -> {
                                layout.invalidate();
                                layout.buildDrawingCache();
                                ivShareImage.invalidate();
                            });
                            return false;
                        }
                    };
                    // Both loads target the card's own views and attach redrawCard, so an image
                    // that arrives late still reaches the captured bitmap.
                    EventTracker.glideForFragmentActivity(this).load(medalTask.getAvatar()).circleCrop().listener(redrawCard).into(ivIcon);
                    EventTracker.glideForFragmentActivity(this).load(medalTask.getThumbnail()).centerCrop().listener(redrawCard).into(ivMedalIcon);
                    tvName.setText(medalTask.getNick());
                    tvFinishTaskNum.setText(medalTask.getTaskDesc());
                    tvMedalTitle.setText(medalTask.getMedalName());
                    tvMedalTaskDes.setText(medalTask.getMedalDesc());

                    layout.setDrawingCacheEnabled(true);
                    // UNSPECIFIED specs let the card take its natural size, since it is never
                    // attached to a window that would measure it.
                    int widthMeasureSpec  = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    layout.measure( widthMeasureSpec, heightMeasureSpec);
                    layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
                    //启用绘图缓存
                    layout.buildDrawingCache();
                    //获取绘图缓存
                    shareBitmap = layout.getDrawingCache();
                    ivShareImage.setBackground(new BitmapDrawable(shareBitmap));

                    // The close view and the four platform rows get listeners built around this
                    // activity.
                    rlClose.setOnClickListener(new DismissDialogClickListener2(this));
                    llWeixin.setOnClickListener(new WeChatShareClickListener(this));
                    llWeixinCircle.setOnClickListener(new MedalShareClickListener(this));
                    llQq.setOnClickListener(new MedalShareQqListener(this));
                    llQzone.setOnClickListener(new MedalShareClickListener2(this));
                    shareDialog.setContentView(shareView);
                    ViewGroup.LayoutParams params = shareView.getLayoutParams();
                    // Full screen width in pixels, applied after setContentView so the bottom
                    // sheet spans the display.
                    params.width = getResources().getDisplayMetrics().widthPixels;
                    shareView.setLayoutParams(params);
                    shareDialog.getWindow().setGravity(Gravity.BOTTOM);
                    shareDialog.setCanceledOnTouchOutside(true);
                    shareDialog.getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
                    shareDialog.show();
                }
                break;
        }
    }

}
