/*
 * Shows a course's class page. onCreate binds the views, lays the header under a transparent
 * status bar and sends a GET carrying the courseId extra, passing the response to
 * MyClassResponseCallback along with this activity. The static updateProgress sets the seek bar's
 * range and position for a given activity. Each onResume reloads the stored avatar into a header
 * image and an avatar view, and refreshes the nickname from preferences. onDestroy cancels the
 * auto-rolling list's pending task.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui2.EventTracker;
import app.ui2.GlideRequestBuilder;
import app.ui2.PrefsStore;
import app.dialog.BlurTransformation;
import imageload.ImageLoadOptions;
import prefs.PreferenceUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Myview.AutoRollRecyclerView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyClassBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.warkiz.widget.IndicatorSeekBar;

public class MyclassActivity extends AppCompatActivity {

    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rollingleftRight)
    AutoRollRecyclerView rollingleftRight;
    @BindView(R.id.rl_myRed)
    RelativeLayout rlMyRed;
    @BindView(R.id.rl_classDy)
    RelativeLayout rlClassDy;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_classnum)
    TextView tvClassnum;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.rl_classNum)
    RelativeLayout rlClassNum;
    @BindView(R.id.indicatorSeekBar)
    IndicatorSeekBar indicatorSeekBar;
    @BindView(R.id.rl_myProgress)
    RelativeLayout rlMyProgress;
    @BindView(R.id.ll_finished)
    LinearLayout llFinished;

    public MyClassBean.ClassInfo classInfo;
    /**
     * Course id read from the launching intent; it is 0 when the extra is absent.
     */
    public long courseId;
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myclass);
        ButterKnife.bind(this);
        // llMain is passed to titleBar so the header sits below the now-transparent status bar;
        // 0.2f is the status-bar alpha ImmersionBar falls back to when a dark status-bar font is
        // not supported.
        ImmersionBar.with(this)
                .titleBar(llMain, false)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
        Intent intent = getIntent();
        // getLongExtra falls back to DEFAULT_ID, so a missing extra requests courseId 0 rather
        // than failing.
        courseId = intent.getLongExtra("courseId", DEFAULT_ID);
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        GetRequest getRequest = ImageRequests.get("https://api.study-app.example/api/celery/achievement/info", params);
        // The request is tagged with this activity, which lets OkGo cancel it by tag; the callback
        // receives the activity as both of its arguments.
        getRequest
                .tag(this)
                .execute(new MyClassResponseCallback(this, this));
    }

    /**
     * Sets the range to 0..max before applying progress, so the position is measured against the
     * new range; for max 10 and progress 4 the thumb sits at 40%.
     */
    public static void updateProgress(MyclassActivity activity, int max, int progress) {
        activity.indicatorSeekBar.setMin(0.0f);
        activity.indicatorSeekBar.setMax((float) max);
        activity.indicatorSeekBar.setProgress(progress);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stop the auto-scroll
        rollingleftRight.running = false;
        // removeCallbacks drops any pending post of autoRollTask on the view, so it cannot run
        // after the activity is destroyed.
        rollingleftRight.removeCallbacks(rollingleftRight.autoRollTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reading in onResume rather than onCreate picks up an avatar or nickname changed on
        // another screen when the user returns here; a missing avatar yields an empty string.
        String avatar = PreferenceUtil.getString("avatar", "");
        GlideRequestBuilder<Drawable> avatarRequest = EventTracker.glideForContext(this.getApplicationContext())
                .load(avatar)
                .configure();
        BlurTransformation blur = new BlurTransformation(this);
        // The same avatar is loaded twice: blurred into the header ivTop, and plain, downsampled
        // and with a placeholder into ivTouxiang.
        avatarRequest
                .apply(new ImageLoadOptions().transform(blur, true))
                .into(this.ivTop);

        EventTracker.glideForContext(this.getApplicationContext())
                .load(avatar)
                .applyDownsample()
                .placeholder(R.drawable.touxiang)
                .into(this.ivTouxiang);

        String nickName = PrefsStore.getInstance()
                .getString("nickname", "");
        // An empty stored nickname leaves tvNickname with whatever text the layout gives it.
        if (!nickName.isEmpty()) {
            this.tvNickname.setText(nickName);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

}
