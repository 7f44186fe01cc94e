/*
 * One click listener serves two screens, selected by mode. Four untyped slots are cast to each
 * screen's own types. Mode 0 resets TestInformationActivity's three tag filter groups to their
 * first tag and its three filter fields to -1. Any other mode toggles a short video's collection
 * state with a POST, and CollectCallback handles the reply. Both paths ignore taps the activity's
 * tracker reports as too fast.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.MapBuilder;
import app.video.CollectCallback;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.TestInformationActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.ShortVideoBean;
import com.ralnotro.student.shortVideo.ShortVideoActivity;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 selects the test information reset; every other value selects the short video collect
     * toggle.
     */
    public final int mode;
    /**
     * Mode 0: TestInformationActivity. Otherwise: ShortVideoAdapter, whose activity is used.
     */
    public final Object owner;
    /**
     * Mode 0: first TagAdapter. Otherwise: the ShortVideoBean.Data being toggled.
     */
    public final Object dataItem;
    /**
     * Mode 0: second TagAdapter. Otherwise: the item's BaseViewHolder.
     */
    public final Object viewHolder;
    /**
     * Mode 0: third TagAdapter. Otherwise: the collect TextView, which may be null.
     */
    public final Object textView;

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        boolean bl2 = true;
        switch (n) {
            default: {
                // The casts rely on the constructor having received these types in slot order; any
                // mismatch throws ClassCastException.
                ShortVideoActivity.ShortVideoAdapter shortVideoAdapter = (ShortVideoActivity.ShortVideoAdapter) this.owner;
                ShortVideoBean.Data data = (ShortVideoBean.Data) this.dataItem;
                RecyclerView.ViewHolder holder = (BaseViewHolder) this.viewHolder;
                TextView collectView = (TextView) this.textView;
                int index = ShortVideoActivity.DEFAULT_INDEX;
                ShortVideoActivity activity = shortVideoAdapter.activity;
                // A fast click leaves the switch before any state changes or requests.
                if (activity.tracker.isFastClick(null)) break;
                int id = data.getId();
                int collection = data.getCollection();
                // The position is captured at click time and handed to CollectCallback.
                int layoutPosition = holder.getLayoutPosition();
                if (collectView != null) {
                    // The view shows the target state at once. A current collection of 0 makes it
                    // selected; any other value makes it unselected.
                    if (collection != 0) {
                        bl2 = false;
                    }
                    collectView.setSelected(bl2);
                    // Disabled to block further taps. Nothing in this listener enables it again.
                    collectView.setEnabled(false);
                }
                // The endpoint is built by MapBuilder.join from the video id and the collection
                // value read before the toggle.
                String url = MapBuilder.join("https://api.courses.example/api/beet/short/video/collection/", id, "/", collection);
                ((PostRequest) new LoggedPostRequest(url, "").tag(activity)).execute(new CollectCallback(layoutPosition, collection, id, collectView, activity));
                break;
            }
            case 0: {
                TestInformationActivity testInformationActivity = (TestInformationActivity) this.owner;
                com.zhy.view.flowlayout.TagAdapter firstTags = (com.zhy.view.flowlayout.TagAdapter) this.dataItem;
                com.zhy.view.flowlayout.TagAdapter secondTags = (com.zhy.view.flowlayout.TagAdapter) this.viewHolder;
                com.zhy.view.flowlayout.TagAdapter thirdTags = (com.zhy.view.flowlayout.TagAdapter) this.textView;
                int defaultValue = TestInformationActivity.defaultValue;
                if (testInformationActivity.tracker.isFastClick(null)) break;
                // {0} selects the first tag in each of the three groups.
                firstTags.setSelectedList(new int[]{0});
                secondTags.setSelectedList(new int[]{0});
                thirdTags.setSelectedList(new int[]{0});
                // The three filter fields are reset to -1 together with the tags.
                testInformationActivity.noticeType = -1;
                testInformationActivity.enrollStatus = -1;
                testInformationActivity.numLimit = -1;
            }
        }
    }

    /**
     * Argument order is owner, dataItem, viewHolder, textView, then mode.
     */
    public MultiClickListener(Object object, Object object2, Object object3, Object object4, int n) {
        this.mode = n;
        this.owner = object;
        this.dataItem = object2;
        this.viewHolder = object3;
        this.textView = object4;
    }
}
