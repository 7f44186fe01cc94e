/*
 * Serves the home tab in two ways. When the refresh layout is ready it fires every home data
 * request. When a short-video item is tapped it opens the player with a slice of the video list.
 */
package app.callback2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.shortVideo.ShortVideoActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.ui.callbacks2.OnLayoutReadyListener;

/** 首页监听器（刷新和 item 点击） */
public final class HomeFragmentListener implements OnLayoutReadyListener, BaseQuickAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public HomeFragmentListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutReady(SmartRefreshLayout layout) {
        // Every ready event reissues the whole set of home requests, starting with the ad
        // positions listed here; the last request is tagged with the fragment and handled by
        // GroupAliasSyncCallback.
        fragment.requestAdPositions(new int[]{2, 4, 5, 12, 14});

        fragment.requestShoreTipsDot();

        fragment.requestFeatureLiving();

        fragment.requestHotCourses();

        fragment.requestShortVideos();

        ((GetRequest) ImageRequests.get("https://api.edu-app.example/api/celery/correct/teacher/role", new HttpParams()).tag(fragment)).execute(new GroupAliasSyncCallback());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!fragment.dataHelper.shouldBlock(null)) {
            try {
                JSONObject json = new JSONObject();
                json.put("core_func_name", "短视频");
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(fragment.activity, ShortVideoActivity.class);
            Bundle bundle = new Bundle();
            // 最多传递从点击位置开始的 20 条
            int count = Math.min(fragment.allShortVideos.size() - position, 20);
            // The slice is copied into an ArrayList so the bundle receives a Serializable list
            // rather than a subList view.
            ArrayList<?> AllList = new ArrayList<>(fragment.allShortVideos.subList(position, position + count));
            bundle.putSerializable("shortVideoList", AllList);
            // Position 0 because the passed list already starts at the tapped item.
            bundle.putInt("shortVideoPosition", 0);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
