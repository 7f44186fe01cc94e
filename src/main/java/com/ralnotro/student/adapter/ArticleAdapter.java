/*
 * Binds article list items into rows of item_testinformation_article. Each convert call builds the
 * title, optionally prefixed by an inline tag image, then switches the row on category type: type
 * 1 rows show a region label and may show an enrollment status badge, while other rows show a
 * thumbnail and an editor label. The visit count is abbreviated above 10000, and the divider under
 * the last row is hidden.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.shehuan.niv.NiceImageView;

import app.dialog.CenteredImageSpan;

import apimodel.ArticleListResponse;

import java.util.List;

import app.ui2.CommonUtils;
import app.ui2.EventTracker;

public class ArticleAdapter extends BaseQuickAdapter<ArticleListResponse.ArticleListData.ArticleItem, BaseViewHolder> {

    public ArticleAdapter(List<ArticleListResponse.ArticleListData.ArticleItem> data) {
        super(R.layout.item_testinformation_article, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, ArticleListResponse.ArticleListData.ArticleItem item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        NiceImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_des = holder.getView(R.id.tv_des);
        View view_des = holder.getView(R.id.view_des);
        TextView tv_visits = holder.getView(R.id.tv_visits);
        TextView tv_status = holder.getView(R.id.tv_status);

        // A pinned item gets only the top tag even when it is also new, because the new check sits
        // in the else branch.
        if (item.getTop()) {
            //设置TextView的内容为带图片的内容
            SpannableString string = new SpannableString("顶 " + item.getTitle());

            //获取资源图片
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.top_tag);

            //必须要写的，没有就显示不了图片
            int height = drawable.getMinimumHeight();//图片高度
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), height);//设置宽度0-图片宽度，高度0-图片高度
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            //有了ImageSpan还需要Span
            string.setSpan(imageSpan, 0, 1, 1);//将内容进行图片的替换
            tv_title.setText(string);
        } else {
            if (item.getNew()) {
                //设置TextView的内容为带图片的内容
                SpannableString string = new SpannableString("新 " + item.getTitle());

                //获取资源图片
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_tag);

                //必须要写的，没有就显示不了图片
                int height = drawable.getMinimumHeight();//图片高度
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), height);//设置宽度0-图片宽度，高度0-图片高度
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                //有了ImageSpan还需要Span
                string.setSpan(imageSpan, 0, 1, 1);//将内容进行图片的替换
                tv_title.setText(string);
            } else {
                tv_title.setText(item.getTitle());
            }

        }


        // Each branch sets the visibility of every view it touches because rows are recycled and
        // would otherwise keep the previous item's state.
        if (item.getCategoryType() == 1) {
            iv_img.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            tv_des.setVisibility(View.VISIBLE);
            view_des.setVisibility(View.VISIBLE);
            // A null or empty province name falls back to the nationwide label.
            if (TextUtils.isEmpty(item.getProvinceName())) {
                tv_des.setText("全国");
            } else {
                tv_des.setText(item.getProvinceName());
            }
        } else {
            iv_img.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            // The thumbnail is requested only for rows that are not type 1; type 1 rows hide the
            // image view instead.
            EventTracker.glideForContext(mContext).load(item.getThumbnail()).into(iv_img);
            tv_des.setVisibility(View.VISIBLE);
            view_des.setVisibility(View.VISIBLE);
            // A null or empty editor falls back to a fixed label.
            if (TextUtils.isEmpty(item.getEditor())) {
                tv_des.setText("学员");
            } else {
                tv_des.setText(item.getEditor());
            }
        }

        // Counts up to 10000 show in full, so 10000 stays 10000; from 10001 up the count goes
        // through CommonUtils.divideToOneDecimal with 10000.0 and gets a w suffix.
        tv_visits.setText(item.getVisits() < 10001 ? "" + item.getVisits() : CommonUtils.divideToOneDecimal(item.getVisits(), 10000.0) + "w");

        // This decides tv_status's final visibility and overrides the VISIBLE set for type 1
        // above: the badge shows only when the item asks for enroll status and is type 1.
        if (item.getShowEnrollStatus() && item.getCategoryType() == 1) {
            tv_status.setVisibility(View.VISIBLE);
            /* 报名状态
                         * 0/即将报名、1/正在报名、2/即将截止、其他/结束报名*/
            if (item.getEnrollStatus() == 0) {
                tv_status.setText("即将报名");
                tv_status.setTextColor(Color.parseColor("#BF9B00"));
                tv_status.setBackgroundResource(R.drawable.testinformation_btn);
            } else if (item.getEnrollStatus() == 1) {
                tv_status.setText("正在报名");
                tv_status.setTextColor(Color.parseColor("#FF6161"));
                tv_status.setBackgroundResource(R.drawable.testinformation_btn1);
            } else if (item.getEnrollStatus() == 2) {
                tv_status.setText("即将截止");
                tv_status.setTextColor(Color.parseColor("#BF9B00"));
                tv_status.setBackgroundResource(R.drawable.testinformation_btn);
            } else {
                tv_status.setText("结束报名");
                tv_status.setTextColor(Color.parseColor("#cccccc"));
                tv_status.setBackgroundResource(R.drawable.testinformation_btn2);
            }
        } else {
            tv_status.setVisibility(View.GONE);
        }

        // getLayoutPosition is compared with the last data index, so the divider is hidden only
        // under the final item.
        holder.setVisible(R.id.view_line, holder.getLayoutPosition() != getData().size() - 1);
    }

}
