/*
 * Lays out short-video cards in a grid. Each card's image gets a height of four thirds of its
 * width, which comes from the container width and columnCount. The cover is decoded at that size.
 * containerWidth and columnCount are read on each bind, so set them before rows are bound.
 */
package com.ralnotro.student.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ShortVideoBean;
import com.shehuan.niv.NiceImageView;

import java.util.List;

import app.ui2.CommonUtils;
import app.ui2.AppUtils;
import app.ui2.EventTracker;

public class HomeShortVideoAdapter extends BaseQuickAdapter {

    /**
     * setColumnCount keeps this at 2 or more.
     */
    public int columnCount = 2;
    public int containerWidth;

    public HomeShortVideoAdapter(List data) {
        super(R.layout.item_home_short_video, data);
    }

    /**
     * 设置列数（用于动态调整卡片宽度）
     */
    public final void setColumnCount(int columnCount) {
        this.columnCount = Math.max(2, columnCount);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ShortVideoBean.Data data = (ShortVideoBean.Data) item;

        RelativeLayout rlImage = holder.getView(R.id.rl_image);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlImage.getLayoutParams();
        int containerWidth = this.containerWidth > 0 ? this.containerWidth : DisplayUtils.getScreenWidthPixels(mContext);
        int availableWidth = containerWidth - AppUtils.dpToPx(mContext, 45.0F);
        // Example: a 1080 px container at density 3 loses 135 px, leaving 945 / 2 = 472 px per
        // card and 472 * 4 / 3 = 629 px of height.
        int imageWidth = Math.max(0, availableWidth) / columnCount;
        lp.height = imageWidth * 4 / 3;
        rlImage.setLayoutParams(lp);

        holder.setText(R.id.tv_title, "" + data.getTitle());

        int visitors = data.getVisitors();
        String num = "";
        try {
            if (visitors < 10000) {
                num = String.valueOf(visitors);
            } else {
                // From 10000 views up, the count is shown as a one-decimal quotient by 10000 with
                // a w suffix, so 12345 shows about 1.2w. If this throws, the text stays empty.
                num = CommonUtils.divideToOneDecimal(visitors, 10000.0) + "w";
            }
        } catch (Exception e) {}
        holder.setText(R.id.tv_watched_num, num);

        NiceImageView img = holder.getView(R.id.iv_image);
        // override uses at least 1 px per side, so a zero computed width still gives Glide a
        // positive decode size.
        EventTracker.glideForContext(mContext).load(data.getCoverPicture())
                .placeholder(R.drawable.bg_home_short_video)
                .error(R.drawable.bg_home_short_video)
                .centerCrop()
                .override(Math.max(1, imageWidth), Math.max(1, lp.height))
                .into(img);
    }
}
