/*
 * Shows a closable panel with up to two tabbed pages, one of key-frame marks and one of PPT
 * outline points, and turns a tap on either page into a seek request. Nothing is built until
 * custom event -80029 delivers the two lists and calls initViewPager; until then both fragments
 * are null, so progress and page events change nothing. Player event -99019 then moves the
 * highlighted mark to follow playback, and custom event -80031 moves the highlighted outline entry
 * to follow the shown document page. The component is visible only while the player reports
 * ContentVideo.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.constant.VideoType;
import com.baijiayun.playback.bean.models.LPKeyFrameModel;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean;
import com.baijiayun.playback.ppt.animppt.LPAnimChangeModel;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.component.BaseComponent;
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutRoomOutlineComponentBinding;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 学习大纲
 */
public class RoomOutlineComponent extends BaseComponent{

    /**
     * Both fragments stay null until initViewPager finds a non-empty list for them, and every
     * highlight update checks for null first.
     */
    private MarkFragment markFragment;
    private PPTPointsFragment pptPointsFragment;
    /**
     * Each list is replaced as a whole by event -80029 and stays empty if that event never
     * supplies it.
     */
    private List<RoomOutlineBean> roomOutlineBeanList = new ArrayList<>();
    private List<LPKeyFrameModel> keyFrameModelList = new ArrayList<>();
    private BjyPbLayoutRoomOutlineComponentBinding binding;

    public RoomOutlineComponent(Context context) {
        super(context);
        // Wraps the component's root view, so later code reaches the container, tabs and pager
        // through the binding.
        binding = BjyPbLayoutRoomOutlineComponentBinding.bind(getView());
    }


    @Override
    public View onCreateComponentView(Context context) {
        return View.inflate(context, R.layout.bjy_pb_layout_room_outline_component, null);
    }

    private void initViewPager(){
        // In vertical playback the panel spans the full width, takes half the screen height and
        // sits at the bottom.
        if (BJYPlayerSDK.isVerticalPlayback()){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.bjplayerRlRoomOutlineContainer.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = DisplayUtils.getScreenHeightPixels(binding.getRoot().getContext())/2;
            params.gravity = Gravity.BOTTOM;
        }
        // Closing hides only the inner container; events -80023 and -80034 can show or hide it
        // again later.
        binding.closeIv.setOnClickListener(v -> binding.bjplayerRlRoomOutlineContainer.setVisibility(View.GONE));
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabs = new ArrayList<>();
        // The tab strip and divider only make sense when both pages exist, so they are hidden when
        // either list is empty.
        if (roomOutlineBeanList.isEmpty() || keyFrameModelList.isEmpty()){
            binding.viewDiv.setVisibility(View.INVISIBLE);
            binding.tabLayout.setVisibility(View.INVISIBLE);
        }
        // Marks are added before PPT points, so when both exist the marks page is tab 0.
        if (!keyFrameModelList.isEmpty()){
            markFragment = MarkFragment.Companion.newInstance(keyFrameModelList);
            fragments.add(markFragment);
            tabs.add(getContext().getString(R.string.bjy_pb_playback_points_mark));
        }
        if (!roomOutlineBeanList.isEmpty()){
            pptPointsFragment = PPTPointsFragment.Companion.newInstance(roomOutlineBeanList);
            fragments.add(pptPointsFragment);
            tabs.add(getContext().getString(R.string.bjy_pb_playback_ppt_points));
        }
        // Both fragments share one runnable, so a later tap on either page replaces an earlier
        // seek that has not run yet.
        SeekEventRunnable seekRunnable = new SeekEventRunnable();
        if (markFragment != null) {
            markFragment.setOnItemClickListener((view, integer) -> {
                seekRunnable.setSeekProgress(integer);
                // Removing the pending post before posting again debounces taps: taps at 0 ms and
                // 200 ms produce one seek, to the second item, at 500 ms.
                getView().removeCallbacks(seekRunnable);
                getView().postDelayed(seekRunnable, 300);
                return null;
            });
        }
        if (pptPointsFragment != null){
            pptPointsFragment.setOnItemClickListener((view, integer) -> {
                seekRunnable.setSeekProgress(integer);
                getView().removeCallbacks(seekRunnable);
                getView().postDelayed(seekRunnable, 300);
                return null;
            });
        }
        int tabSelectedColor = Color.parseColor("#99FFFFFF");
        binding.tabLayout.setTabTextColors(tabSelectedColor, Color.WHITE);
        // The cast requires the component's context to be a FragmentActivity. The adapter reads
        // the local lists built above, so page order and titles match.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager(), 0) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        });
        // Tab titles come from the adapter's getPageTitle, which is the tabs list.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Holds the most recently tapped progress and sends it as a seek request when the delayed post
     * fires.
     */
    public class SeekEventRunnable implements Runnable {

        private int seekProgress;

        public SeekEventRunnable(){}

        public SeekEventRunnable(int seekProgress){
            this.seekProgress = seekProgress;
        }

        public void setSeekProgress(int seekProgress) {
            this.seekProgress = seekProgress;
        }


        @Override
        public void run() {
            // A negative progress never produces a seek request.
            if (seekProgress < 0){
                return;
            }
            Bundle bundle = BundlePool.obtain();
            // The seek target travels under the "int_data" key in a pooled bundle.
            bundle.putInt("int_data", seekProgress);
            requestSeek(bundle);
        }
    }

    @Override
    public void setKey() {
        key = "room_outline_component";
    }

    @Override
    public void onComponentEvent(int eventCode, Bundle bundle) {
        super.onComponentEvent(eventCode, bundle);
        switch (eventCode){
            case -80023:
                // The -1 default matches neither target, so a bundle without "req_toggle_menu"
                // leaves visibility as it is.
                int target = bundle.getInt("req_toggle_menu", -1);
                if (target == -80027){
                    binding.bjplayerRlRoomOutlineContainer.setVisibility(View.GONE);
                }else if (target == -80030){
                    binding.bjplayerRlRoomOutlineContainer.setVisibility(View.VISIBLE);
                }
                break;
            case -80034:
                binding.bjplayerRlRoomOutlineContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        super.onPlayerEvent(eventCode, bundle);
        switch (eventCode){
            case -99019:
                int playerCurrentTime = bundle.getInt("int_data");
                // The list is sorted on every event so the backward scan below can stop at the
                // first match.
                Collections.sort(keyFrameModelList, RoomOutlineComponent::compareTimeOffset);
                int currentIndex = 0;
                // Scans from the end for the last mark whose offset is at or before the current
                // time. With formatted offsets 10, 30 and 60 and a time of 45, index 1 is chosen.
                // With a time of 5 nothing matches and index 0 stays.
                for (int i = keyFrameModelList.size() - 1; i >= 0; i--) {
                    if (playerCurrentTime >= VideoPlayerUtils.formatDuration(keyFrameModelList.get(i).timeOffset)){
                        currentIndex = i;
                        break;
                    }
                }
                if (markFragment != null){
                    markFragment.updateSelectedItem(currentIndex);
                }
                break;
        }
    }

    @Override
    public void onCustomEvent(int eventCode, Bundle bundle) {
        super.onCustomEvent(eventCode, bundle);
        switch (eventCode){
            case -80031:
                String docId = bundle.getString("doc_id");
                int offsetTimeStampMs = bundle.getInt("offset_timestamp_ms");
                onPageChange(docId, offsetTimeStampMs);
                break;
            case -80029:
                // Event -80029 supplies the data; a missing entry keeps the list already held.
                Serializable outlineBean = bundle.getSerializable("room_outline_data");
                Serializable frameModelList = bundle.getSerializable("mark_data");
                if (outlineBean != null) {
                    roomOutlineBeanList = (List<RoomOutlineBean>) outlineBean;
                }
                if (frameModelList != null) {
                    keyFrameModelList = (List<LPKeyFrameModel>) frameModelList;
                }
                // Each call builds new fragments and a new adapter from the current lists.
                initViewPager();
                // A cached page change is applied right after the pages exist, so the outline
                // highlight matches the page already on screen.
                LPAnimChangeModel animChangeModel = (LPAnimChangeModel) bundle.getSerializable("page_change_cache");
                if (animChangeModel != null) {
                    onPageChange(animChangeModel.docId, animChangeModel.offsetTimeStampMs);
                }
                break;
        }
    }

    /**
     * Highlights the outline entry for the given document and time. It walks entries with a
     * non-zero type whose docId equals the given one (TextUtils.equals also treats two nulls as
     * equal). At the first such entry whose offset is later than the time it selects the index
     * before it, or 0 if that entry is at index 0. If no entry is later and a matching entry sits
     * at the last index, it selects that index. Example: matching entries at indices 0, 1, 2 with
     * offsets 0, 5000, 9000 and time 6000 select 1; time 9500 selects 2.
     */
    private void onPageChange(String docId, int offsetTimeStampMs){
        // A negative time is treated as 0.
        offsetTimeStampMs = Math.max(0,offsetTimeStampMs);
        for (int i = 0; i < roomOutlineBeanList.size(); i++) {
            if (roomOutlineBeanList.get(i).getType() != 0 && TextUtils.equals(roomOutlineBeanList.get(i).getDocId(), docId)) {
                if (offsetTimeStampMs < roomOutlineBeanList.get(i).getOffsetTimeStampMs()){
                    if (pptPointsFragment != null) {
                        if (i==0){
                            pptPointsFragment.updateSelectedItem(0);
                        }else{
                            pptPointsFragment.updateSelectedItem(i-1);
                        }
                    }
                    break;
                }else if(i == roomOutlineBeanList.size() -1){
                    if (pptPointsFragment != null) {
                        pptPointsFragment.updateSelectedItem(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void bindVideoPlayer(IBJYVideoPlayer player) {
        super.bindVideoPlayer(player);
        // The listener covers later type changes, and the check below covers the type already set
        // when the player is bound.
        player.addOnVideoTypeChangeListener(videoType -> {
            if (videoType != VideoType.ContentVideo){
                setComponentVisibility(View.GONE);
            }else{
                setComponentVisibility(View.VISIBLE);
            }
        });
        if (player.getVideoType() != VideoType.ContentVideo){
            setComponentVisibility(View.GONE);
        }else{
            setComponentVisibility(View.VISIBLE);
        }
    }

    /**
     * Orders key frames by ascending formatted time offset, for the sort in onPlayerEvent.
     */
    public static int compareTimeOffset(LPKeyFrameModel keyFrameModel1, LPKeyFrameModel keyFrameModel2){
        return VideoPlayerUtils.formatDuration(keyFrameModel1.timeOffset) - VideoPlayerUtils.formatDuration(keyFrameModel2.timeOffset);
    }
}
