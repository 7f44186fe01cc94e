/*
 * Base for RecyclerView adapters backed by KeyFrameBean lists; setData stores the given list
 * reference for subclasses and forces a full rebind.
 */
package com.baijiayun.videoplayer.ui.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean;

import java.util.List;

public abstract class BaseAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    protected List<?> list;

    public void setData(List<? extends KeyFrameBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void update(int position) {

    }
}
