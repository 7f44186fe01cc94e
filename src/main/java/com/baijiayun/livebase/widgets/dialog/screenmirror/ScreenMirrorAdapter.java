/*
 * Lists discovered mirroring receivers in a RecyclerView, newest first, and marks at most one
 * selected row with a connection-state icon. Devices arrive one at a time through setData, which
 * prepends them, or as a whole list through setDatas, which replaces the contents. setStatus picks
 * the selected row and stores a single status value, and onBindViewHolder reads that value only
 * for that row. selectedPosition is an index into serviceInfoList, so each method that changes the
 * list recomputes it to keep it on the same device. Row taps go through notifyItemClicked to the
 * listener given to setOnItemClickListener.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class ScreenMirrorAdapter extends RecyclerView.Adapter<ScreenMirrorAdapter.ViewHolder> {

    private List<LelinkServiceInfo> serviceInfoList = new ArrayList<>();

    private ItemClickListener listener;
    /**
     * -1 means no row is selected; any other value is an index into serviceInfoList.
     */
    private int selectedPosition = -1;
    /**
     * One status shared by whichever row is currently selected, not stored per device.
     */
    private int status;

    /**
     * The tap is dropped when no listener is registered, and the view argument is ignored.
     */
    public void notifyItemClicked(LelinkServiceInfo serviceInfo, int position, View view) {
        if (listener != null) {
            listener.onItemClick(serviceInfo, position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView textView;
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            imageView = itemView.findViewById(R.id.iv);
            view = itemView.findViewById(R.id.div);
        }
    }

    /**
     * Spins the icon one full turn per second about its centre and repeats until cleared. Clearing
     * first stops an earlier animation left on a recycled holder from stacking with the new one.
     */
    private void startRotateTweenAnimation(ImageView mIvTween) {

        mIvTween.clearAnimation();

        RotateAnimation anim = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        anim.setFillAfter(true);
        mIvTween.startAnimation(anim);
    }

    private void stopRotateTweenAnimation(ImageView mIvTween) {

        mIvTween.clearAnimation();
        // Also resets the view's rotation property, so a recycled holder starts upright.
        mIvTween.setRotation(0);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearDatas() {
        serviceInfoList.clear();
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(LelinkServiceInfo info) {
        // A device that is already listed (by equals) is not added again, but the list still
        // refreshes. Inserting at index 0 shifts every existing row down by one, so the selection
        // moves with it: a selection at 2 becomes 3.
        if (!serviceInfoList.contains(info)) {
            serviceInfoList.add(0, info);
            if (selectedPosition != -1) {
                selectedPosition++;
            }
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(List<LelinkServiceInfo> list) {
        // Remembers the selected device before clearing so it can be found again in the new list.
        // If the new list lacks it, indexOf returns -1 and the selection is cleared.
        LelinkServiceInfo selected = selectedPosition != -1 ? serviceInfoList.get(selectedPosition) : null;
        serviceInfoList.clear();
        serviceInfoList.addAll(list);
        selectedPosition = selected == null ? -1 : serviceInfoList.indexOf(selected);
        notifyDataSetChanged();
    }

    public void setStatus(LelinkServiceInfo info, int status) {
        int index = serviceInfoList.indexOf(info);

        // When the selection moves, both the new row and the previously selected row are refreshed
        // so the old row hides its icon. For example, moving from 1 to 4 rebinds rows 4 and 1.
        if (selectedPosition != index) {
            this.status = status;
            notifyItemChanged(index);
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }

            selectedPosition = index;
        } else {
            this.status = status;
            notifyItemChanged(index);
        }
    }

    @Override
    public void onBindViewHolder(ScreenMirrorAdapter.ViewHolder viewHolder, int position) {

        LelinkServiceInfo data = serviceInfoList.get(position);
        viewHolder.textView.setText(data.a.a);
        // Only the last row hides its divider.
        if (position == serviceInfoList.size() - 1) {
            viewHolder.view.setVisibility(View.GONE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }

        if (selectedPosition == position) {
            // status: 1 connecting, 2 connected, 3 connection failed
            if (status == 1) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setImageResource(R.drawable.bjy_base_ic_connecting);
            } else if (status == 2) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setImageResource(R.drawable.bjy_base_ic_screen_mirror_connect_ok);
            } else if (status == 3) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setImageResource(R.drawable.bjy_base_ic_screen_mirror_connect_error);
            } else {
                viewHolder.imageView.setVisibility(View.GONE);
            }

            // Only the connecting state spins; any other status stops the spin and resets
            // rotation.
            if (status == 1) {
                startRotateTweenAnimation(viewHolder.imageView);
            } else {
                stopRotateTweenAnimation(viewHolder.imageView);
            }
        } else {
            // Unselected rows always stop their animation, because a recycled holder may still be
            // spinning from an earlier binding.
            stopRotateTweenAnimation(viewHolder.imageView);
            viewHolder.imageView.setVisibility(View.GONE);
        }
        // The listener receives the position captured at bind time together with that row's
        // device.
        viewHolder.itemView.setOnClickListener(v -> notifyItemClicked(data, position, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.bjy_base_item_screen_mirror, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return serviceInfoList.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(LelinkServiceInfo serviceInfo, int position);
    }
}
