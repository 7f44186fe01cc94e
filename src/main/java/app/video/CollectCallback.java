package app.video;

import android.widget.TextView;

import com.ralnotro.student.shortVideo.ShortVideoActivity;
import com.ralnotro.student.modle.ShortVideoBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.model2.Range;
import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * Answer to collecting (collection 0) or uncollecting (collection 1) a short video. On success the
 * item's collection flag flips and the lists hear of it (Range: video id, new flag); on failure
 * the collect view shows the old state again. The view, disabled while the request runs, is
 * enabled again in both cases.
 */
public final class CollectCallback extends DialogCallback {
    public final int position;
    public final int collection;
    public final int videoId;
    public final TextView collectView;
    public final ShortVideoActivity activity;

    public CollectCallback(int position, int collection, int videoId, TextView collectView, ShortVideoActivity activity) {
        super(activity);
        this.position = position;
        this.collection = collection;
        this.videoId = videoId;
        this.collectView = collectView;
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        int code = -1;
        String msg = null;
        try {
            JSONObject json = new JSONObject(result.data);
            code = json.optInt("code", -1);
            msg = json.optString("msg", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (code != 200) {
            restoreView();
            if (msg != null && !msg.isEmpty()) {
                activity.showToast(msg);
            }
            return;
        }
        int newCollection = collection == 0 ? 1 : 0;
        // The row may have moved while the request ran; the item is found by its video id.
        for (ShortVideoBean.Data data : activity.dataList) {
            if (data.getId() == videoId) {
                data.setCollection(newCollection);
            }
        }
        if (collectView != null) {
            collectView.setSelected(newCollection == 1);
            collectView.setEnabled(true);
        }
        EventBus.getDefault().post(new Range(videoId, newCollection));
        activity.showToast(newCollection == 1 ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void onError(HttpResult<String> response) {
        super.onError(response);
        restoreView();
    }

    private void restoreView() {
        if (collectView != null) {
            collectView.setSelected(collection == 1);
            collectView.setEnabled(true);
        }
    }
}
