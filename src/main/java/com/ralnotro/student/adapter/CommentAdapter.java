/*
 * Binds article comments into rows with avatar, nickname and text, plus a delete control that is
 * visible only on the current user's own comments. Taps on it reach the host through the adapter's
 * child-click callback.
 */
package com.ralnotro.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.CommentListResponse;

import java.util.List;

import app.ui2.EventTracker;

public class CommentAdapter extends BaseQuickAdapter<CommentListResponse.CommentList.CommentItem, BaseViewHolder> {

    public CommentAdapter(List<CommentListResponse.CommentList.CommentItem> data) {

        super(R.layout.item_article_comment, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, CommentListResponse.CommentList.CommentItem item) {
        ImageView iv_myImageView = holder.getView(R.id.iv_myImageView);
        TextView tv_nickname = holder.getView(R.id.tv_nickname);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_delete = holder.getView(R.id.tv_delete);


        EventTracker.glideForContext(mContext)
                .load(item.getAvator())
                .centerCrop()
                .placeholder(R.drawable.touxiang)
                .dontAnimate()
                .into(iv_myImageView);


        tv_nickname.setText(item.getNickName());


        tv_title.setText(item.getComment());

        // INVISIBLE rather than GONE keeps the row layout the same for owned and other comments.
        if(item.isOwner()){
            tv_delete.setVisibility(View.VISIBLE);
        }else {
            tv_delete.setVisibility(View.INVISIBLE);
        }

        // Registered on every row; an invisible view gets no touches, so only rows of owned
        // comments can fire the delete callback.
        holder.addOnClickListener(R.id.tv_delete);


    }
}
