/*
 * Holds three Object fields that each callback casts differently, so each instance must be built
 * for the one role it serves. As a tag-flow selection listener, built with a SKU adapter, a spec
 * group and its options, it records the chosen options in the course-details activity's
 * selectedSpecs map and reapplies the SKU selection. As a data consumer, built with a playback
 * activity, a size pair and layout params, it moves horseLampView to a random spot on screen. As
 * an item-click listener, built with a boutique activity, a tag list and a tag adapter, it checks
 * the tapped tag and reloads goods for it.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.BoutiqueActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.adapter.BoutiqueTagAdapter;
import com.ralnotro.student.modle.BoutiqueTagBean;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Random;

import app.contact.functional.DataConsumer;

public final class ActivityActionHandler implements BaseQuickAdapter.OnItemClickListener, TagFlowLayout.a_2, DataConsumer{
    /**
     * Receiver for the current role: SkuAdapter, BjPlayBackActivity or BoutiqueActivity.
     */
    public final Object target;
    /**
     * Spec group, RelativeLayout params or BoutiqueTagAdapter, depending on the role.
     */
    public final Object params;
    /**
     * Option list, a {width, height} int array, or the tag list, depending on the role.
     */
    public final Object extra;

    public ActivityActionHandler(CourseDetailsActivity.SkuAdapter outer, NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean parent, List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean> children) {
        this.target = outer;
        this.params = parent;
        this.extra = children;
    }

    /**
     * The arguments come in the order activity, extra, params, which differs from the field order;
     * the casts in accept and onItemClick depend on this order.
     */
    public ActivityActionHandler(AppCompatActivity appCompatActivity, Object extra, Object params) {
        this.target = appCompatActivity;
        this.extra = extra;
        this.params = params;
    }

    /**
     * Receives the selected positions of one spec group. An empty set removes the group from
     * selectedSpecs and reapplies with position -1.
     */
    @Override
    public final void c(HashSet selectPosSet) {
        CourseDetailsActivity.SkuAdapter outer = (CourseDetailsActivity.SkuAdapter) this.target;
        NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean parent = (NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean) this.params;
        List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean> children = (List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean>) this.extra;
        if (selectPosSet.isEmpty()) {
            outer.outerActivity.selectedSpecs.remove(Integer.valueOf(parent.getId()));
            CourseDetailsActivity.applySkuSelection(outer.outerActivity, -1, parent);
        } else {
            for (Integer integer : (HashSet<Integer>) selectPosSet) {
                int id = parent.getId();
                final int childId = children.get(integer).getId();
                // Each selected position writes to the same group-id key, so the last position
                // iterated wins. For example, group 5 with the option at position 2 having id 9
                // stores 5 -> "5-9".
                outer.outerActivity.selectedSpecs.put(id, id + "-" + childId);
                CourseDetailsActivity.applySkuSelection(outer.outerActivity, integer, parent);
            }
        }
    }

    /**
     * The argument is cast to Long, so any other type throws a ClassCastException.
     */
    @Override
    public final void accept(Object t) {
        BjPlayBackActivity playBackActivity = (BjPlayBackActivity) this.target;
        int[] windowSize = (int[]) this.extra;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.params;
        Long num = (Long) t;
        int x;
        int y;
        Random random = new Random();
        // Random.nextInt needs a positive bound, so a view as tall as the screen or taller is
        // pinned to top 0. Otherwise the top margin falls in [0, screen - height); for example, a
        // 1920 screen and a 120 view give 0..1799, which keeps the view on screen.
        if (DisplayUtils.getScreenHeightPixels(playBackActivity) - windowSize[1] <= 0) {
            y = 0;
        } else {
            y = random.nextInt(DisplayUtils.getScreenHeightPixels(playBackActivity) - windowSize[1]);
        }
        layoutParams.topMargin = y;
        if (DisplayUtils.getScreenWidthPixels(playBackActivity) - windowSize[0] <= 0) {
            // Unary minus binds before the division: with width 400 and r 300, -300/4 = -75, times
            // 3 is -225, plus 100 gives -125. With r in [0, 400) the margin spans -197..100.
            x = -random.nextInt(windowSize[0]) / 4 * 3;
            x += windowSize[0] / 4;
        } else {
            x = random.nextInt(DisplayUtils.getScreenWidthPixels(playBackActivity) - windowSize[0]);
        }
        layoutParams.leftMargin = x;
        //重新布局位置
        playBackActivity.horseLampView.setLayoutParams(layoutParams);
        playBackActivity.horseLampView.invalidate();
    }

    /**
     * The position indexes the list the adapter shows. Every tag whose name equals the tapped
     * tag's name is checked and all others are unchecked, so duplicate names all end up checked.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BoutiqueActivity boutiqueActivity = (BoutiqueActivity) this.target;
        List<BoutiqueTagBean.SubjectData.TagItem> list = (List<BoutiqueTagBean.SubjectData.TagItem>) this.extra;
        BoutiqueTagAdapter outer = (BoutiqueTagAdapter) this.params;
        BoutiqueTagBean.SubjectData.TagItem tagsBean = list.get(position);
        String tagName = tagsBean.getTagName();
        for (BoutiqueTagBean.SubjectData.TagItem item : list) {
            if (item.getTagName().equals(tagName)){
                item.setChecked(true);
            }else {
                item.setChecked(false);
            }
        }
        // The whole adapter is refreshed because any row's checked state may have changed; goods
        // are then reloaded for the tapped tag's id.
        outer.notifyDataSetChanged();
        boutiqueActivity.loadGoodsList(tagsBean.getId());
    }
}
