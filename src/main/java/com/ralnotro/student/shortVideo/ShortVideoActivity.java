/*
 * Runs a full-screen, one-page-at-a-time short-video feed. onCreate reads the starting list and
 * index from the intent and builds one MyVideoView with a looping Ijk player and a
 * ShortVideoController carrying an ErrorView. It then attaches the adapter and a
 * ViewPagerLayoutManager to the RecyclerView. playAt moves that single video view into whichever
 * page is playing and picks a cached proxy URL when one exists. The lifecycle methods keep the
 * network listener registered only while the activity is resumed, and they pause, resume and
 * release the player. BrowseHandler runs a per-second countdown that reports a browse once.
 */
package com.ralnotro.student.shortVideo;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionListenerAdapter;
import app.listeners.BaseActivity2;
import app.listeners.MultiClickListener;
import cache.VideoCache.CacheEntry;
import cache.VideoCache;
import app.click2.ClickHandler;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ShortVideoBean;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.NetworkType;

import app.ui2.CommonUtils;
import app.ui2.DeepLinkUtils;
import app.ui2.EventTracker;
import app.ui2.FileSizeUtils;
import app.ui2.NetworkChangeReceiver;
import app.ui2.NetworkListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageRequest;
import app.dispatch2.ClickDispatcher;
import app.dispatch2.MultiViewClickListener;
import app.executor.ImageOptions;
import common.MapBuilder;
import toast.ToastUtils;
import video.BrowseResultListener;
import video.ChildAttachListener;
import video.CommonListener;

import org.json.JSONObject;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class ShortVideoActivity extends BaseActivity2 implements View.OnClickListener, NetworkListener {

    public MyVideoView videoView;
    public RecyclerView recyclerView;
    public ShortVideoController controller;
    public ViewPagerLayoutManager layoutManager;
    public ShortVideoAdapter adapter;

    public boolean collection;
    public List<ShortVideoBean.Data> dataList = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0; // 初始位置
    public int currentIndex = DEFAULT_INDEX; // 当前索引

    public int playState;
    /**
     * This holds the id of the last item passed in the intent list, or -1 when no list was given.
     */
    public int lastVideoId = -1;
    // 浏览倒计时（秒），减到0时上报浏览记录
    public int browseCountdown = 5;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_video);
        setStatusBar(R.color.transparent, false);

        // All three extras are optional. Without them, the list starts empty and the index stays
        // at DEFAULT_INDEX.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            collection = extras.getBoolean("videoCollection");
            currentIndex = extras.getInt("shortVideoPosition");
            List<ShortVideoBean.Data> list = (List<ShortVideoBean.Data>) extras.getSerializable("shortVideoList");
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
                lastVideoId = dataList.get(dataList.size() - 1).getId();
            }
        }
        // The receiver registered here is unregistered in onDestroy. Whether the activity hears
        // network events is controlled separately, by adding or removing it from the receiver's
        // listener list in onResume and onPause.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(NetworkChangeReceiver.Holder.INSTANCE, filter);
        videoView = new MyVideoView(this);
        videoView.setLooping(true);
        videoView.setPlayerFactory(IjkPlayerFactory.create());
        controller = new ShortVideoController(this);

        // 添加自定义错误布局
        ErrorView errorView = new ErrorView(this);
        controller.addControlComponent(errorView);

        videoView.setVideoController(controller);
        recyclerView = findViewById(R.id.rv_tiktok);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        adapter = new ShortVideoAdapter(dataList);
        adapter.setOnLoadMoreListener(new ActionListenerAdapter(this, 21), recyclerView);
        layoutManager = new ViewPagerLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The list jumps straight to the index from the intent, so the feed opens on the item the
        // user chose instead of the first one.
        recyclerView.scrollToPosition(currentIndex);
        layoutManager.listener = new BrowseResultListener(this);

        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        }
    }

    /**
     * One video view is shared by every page. It is released and detached from its old FrameLayout
     * first, because a view can have only one parent, and container.addView would throw if it were
     * still attached. The page is taken as child 0, the page currently attached on screen.
     */
    public static void playAt(ShortVideoActivity activity, int index) {
        View itemView = activity.recyclerView.getChildAt(0);
        activity.videoView.release();
        if (activity.videoView != null) {
            if (activity.videoView.getParent() instanceof FrameLayout) {
                ((FrameLayout) activity.videoView.getParent()).removeView(activity.videoView);
            }
        }
        ShortVideoBean.Data data = activity.dataList.get(index);
        String playUrl;
        // m3u8 streams are played straight from their link. For other links, any running preload
        // of the same URL is flagged cancelled, and the proxy URL is used when the file is already
        // cached; otherwise the raw link is used.
        if (data.getVideoLink().contains("m3u8")) {
            playUrl = data.getVideoLink();
        } else {
            VideoCache videoCacheInstance = VideoCache.getInstance(activity);
            playUrl = data.getVideoLink();
            CacheEntry entry = videoCacheInstance.entries.get(playUrl);
            if (entry != null && entry.running) {
                entry.cancelled = true;
            }
            if (videoCacheInstance.isCached(playUrl)) {
                playUrl = videoCacheInstance.proxy.getProxyUrl(playUrl);
            }
        }
        activity.videoView.setUrl(playUrl);
        ShortVideoView tiktokView = itemView.findViewById(R.id.tiktok_View);
        activity.controller.addControlComponent(tiktokView, true);//将tikTokView作为子控件添加到控制器中
        FrameLayout container = itemView.findViewById(R.id.container);
        // The video is inserted at index 0 so the page's other children, such as the poster and
        // overlays, draw above it.
        container.addView(activity.videoView, 0);
        activity.videoView.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ArrayList listeners = NetworkChangeReceiver.Holder.INSTANCE.listeners;
        if (listeners != null) {
            listeners.remove(this);
        }
        // The play state is saved here so that onResume restarts only a video that was actually
        // playing; a video the user paused stays paused.
        playState = videoView.getCurrentPlayState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        NetworkChangeReceiver receiver = NetworkChangeReceiver.Holder.INSTANCE;
        // The contains check prevents duplicate registration when onResume runs more than once
        // without a matching onPause.
        if (!receiver.listeners.contains(this)) {
            receiver.listeners.add(this);
        }
        showNetworkTip(FileSizeUtils.getNetworkType(this));
        if (videoView != null && playState == VideoView.STATE_PLAYING) {
            videoView.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.pause();
        }
        // Tracks only when currentIndex is a valid position in dataList.
        if (currentIndex >= 0 && currentIndex < dataList.size()) {
            trackBrowse(dataList.get(currentIndex));
        }
    }

    /**
     * The video view gets the first chance to handle Back; the activity handles it only when the
     * player does not consume the press.
     */
    @Override
    public final void onBackPressed() {
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(NetworkChangeReceiver.Holder.INSTANCE);
        super.onDestroy();
        // Pending countdown messages are removed so that none fires after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * The handler holds the activity only through a WeakReference, so queued messages do not keep
     * a finished activity alive, and handleMessage does nothing once it has been collected.
     */
    public final BrowseHandler handler = new BrowseHandler(this);

    public static final class BrowseHandler extends Handler {
        public final WeakReference<ShortVideoActivity> activityRef;

        public BrowseHandler(ShortVideoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            ShortVideoActivity activity = activityRef.get();
            if (activity == null) return;
            if (msg.what == 1) {
                activity.browseCountdown--;
                // 重新发送延迟消息
                activity.handler.sendEmptyMessageDelayed(1, 1000);
                if (activity.browseCountdown == 0) {
                    int id = activity.dataList.get(activity.currentIndex).getId();
                    ((GetRequest) ImageRequests.
                            get(MapBuilder.concat("https://api.study-app.example/api/beet/short/video/browsing/", id), new HttpParams())
                            .tag(activity))
                            .execute(new CommonListener(id));
                    activity.handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * This builds an event object from the item's tag id, title, jump flag (true when
     * promotionType is above -1) and the exam type. Any exception thrown while building it is
     * printed and swallowed.
     */
    public final void trackBrowse(ShortVideoBean.Data data) {
        try {
            JSONObject obj = EventTracker.buildEvent("短视频", this.getClass().getName(), currentCode);
            obj.put("shortvideo_tagID", data.getTagId());
            obj.put("shortvideo_name", data.getTitle());
            obj.put("is_jump", data.getPromotionType() > -1);
            obj.put("exam_type", EventTracker.getExamType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNetworkChanged(NetworkType networkType) {
        showNetworkTip(networkType);
    }

    @Override
    public final void onNetworkLost() {
        ToastUtils.show("目前无网络可用");
    }

    /**
     * Only no-network and cellular types (2G through 5G) show a toast. Every other type, such as
     * Wi-Fi, shows nothing.
     */
    public static void showNetworkTip(NetworkType networkType) {
        switch (networkType) {
            case NETWORK_NO:
                ToastUtils.show("目前无网络可用");
                break;
            case NETWORK_4G:
            case NETWORK_3G:
            case NETWORK_2G:
            case NETWORK_5G:
                ToastUtils.show("当前为非Wi-Fi环境，请注意流量消耗");
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, but the item is still passed to the superclass, and its
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final class ShortVideoAdapter extends BaseQuickAdapter<ShortVideoBean.Data, BaseViewHolder> {
        /** The screen the list belongs to. */
        public final ShortVideoActivity activity = ShortVideoActivity.this;
        public ShortVideoAdapter(List<ShortVideoBean.Data> listData) {
            super(R.layout.item_short_video, listData);
        }

        /**
         * For non-m3u8 items, this preloads the item's own link at its layout position, and also
         * the next item's link when one exists that is not m3u8. So binding position 3 preloads
         * positions 3 and 4.
         */
        @Override
        public final void convert(BaseViewHolder helper, ShortVideoBean.Data item) {
            if (!item.getVideoLink().contains("m3u8")) {
                VideoCache videoCacheInstance = VideoCache.getInstance(mContext);
                videoCacheInstance.preload(helper.getLayoutPosition(), item.getVideoLink());
                if (helper.getLayoutPosition() < getData().size() - 1
                        && !getData().get(helper.getLayoutPosition() + 1).getVideoLink().contains("m3u8")) {
                    videoCacheInstance = VideoCache.getInstance(mContext);
                    videoCacheInstance.preload(helper.getLayoutPosition() + 1, getData().get(helper.getLayoutPosition() + 1).getVideoLink());
                }
                helper.getLayoutPosition();
            }
            helper.setText(R.id.tv_video_name, "@" + item.getName());
            ShortVideoView tiktokView = helper.getView(R.id.tiktok_View);
            ImageView imageView = tiktokView.findViewById(R.id.poster);
            // Landscape covers use FIT_CENTER so the whole frame shows; portrait or square covers,
            // and items without video info, use CENTER_CROP. Items without video info fall back to
            // coverPicture.
            if (item.getVideoInfo() != null) {
                if (item.getVideoInfo().getWidth() > item.getVideoInfo().getHeight()) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);//视频宽大于高
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                CommonUtils.loadImage(mContext, item.getVideoInfo().getCoverURL(), imageView);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                CommonUtils.loadImage(mContext, item.getCoverPicture(), imageView);
            }
            ImageRequest<Drawable> coverRequest = EventTracker.glideForContext(mContext).load(item.getCoverPicture());
            coverRequest.into(new ShortVideoCoverTarget(item), null, coverRequest, ImageOptions.DEFAULT);

            ImageView iv_head = helper.getView(R.id.iv_head);
            String avator = item.getAvator();
            CommonUtils.loadImageWithPlaceholder(ShortVideoActivity.this, avator, R.drawable.short_video_teacher, iv_head);

            iv_head.setOnClickListener(new MultiViewClickListener(17, this, item));
            helper.setText(R.id.tv_video_title, item.getTitle());

            ImageView iv_view_details = helper.getView(R.id.iv_view_details);
            // The details button is shown and wired only for items whose promotionType is above
            // -1. This is the same test trackBrowse uses for is_jump.
            if (item.getPromotionType() > -1) {
                iv_view_details.setVisibility(View.VISIBLE);
                iv_view_details.setOnClickListener(new ClickHandler(23, this, item));
            } else {
                iv_view_details.setVisibility(View.GONE);
            }

            TextView tv_video_collect = helper.getView(R.id.tv_video_collect);
            // The collect button is selected only when the item's collection value is exactly 1.
            tv_video_collect.setSelected(item.getCollection() == 1);
            tv_video_collect.setOnClickListener(new MultiClickListener(this, item, helper, tv_video_collect, 1));

            TextView tv_video_share = helper.getView(R.id.tv_video_share);
            tv_video_share.setOnClickListener(new ClickDispatcher(24, this, item));
        }

        /**
         * This runs as a page leaves the window. It resets the page's progress, then does more
         * only when the layout position is still inside dataList. For a non-m3u8 link, it cancels
         * a running preload and drops the link's cache entry, and it records a browse event for
         * that item.
         */
        @Override
        public final void onViewDetachedFromWindow(BaseViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            ShortVideoView tiktokView = holder.getView(R.id.tiktok_View);
            if(tiktokView != null) tiktokView.setProgress(0);
            if (holder.getLayoutPosition() < dataList.size()) {
                ShortVideoBean.Data data = dataList.get(holder.getLayoutPosition());
                if (!data.getVideoLink().contains("m3u8")) {
                    VideoCache videoCacheInstance = VideoCache.getInstance(holder.itemView.getContext());
                    String link = data.getVideoLink();
                    CacheEntry e = videoCacheInstance.entries.get(link);
                    if (e != null) {
                        if (e.running) {
                            e.cancelled = true;
                        }
                        videoCacheInstance.entries.remove(link);
                    }
                }
                trackBrowse(dataList.get(holder.getLayoutPosition()));
            }
        }

        /**
         * Nothing happens when the activity's tracker blocks the action. Otherwise the click is
         * recorded, and the item's promotion type, id, link and action parameter are copied into a
         * SplashBean.DataBean with action flag 1 and the source set to 其他. DeepLinkUtils then
         * opens the target.
         */
        public static void openDetail(ShortVideoAdapter adapter, ShortVideoBean.Data item) {
            if (!adapter.outer().tracker.shouldBlock(null)) {
                EventTracker.trackClick("查看详情");
                SplashBean.DataBean dataBean = new SplashBean.DataBean();
                dataBean.setActionType(item.getPromotionType());
                dataBean.setRefId(item.getPromotionId());
                dataBean.setLinkUrl(item.getPromotionLink());
                dataBean.setActionFlag(1);
                dataBean.setActionParam(item.getActionParam());
                dataBean.setCourseFromWhere("其他");
                DeepLinkUtils.startActionActivity(adapter.mContext, dataBean, 0);
            }
        }

        private ShortVideoActivity outer() {
            return ShortVideoActivity.this;
        }

    }
}
