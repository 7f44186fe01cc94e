// Stand-in for the Tencent IM UI kit (kit core not served): message row holder of the minimalist UI: a bubble area holding the row's variable views
// (the holder's layout, inflated into a row that is a ViewGroup).
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    /** Item click and long-click events of a message row. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, TUIMessageBean messageBean);

        void onMessageClick(View view, TUIMessageBean messageBean);
    }

    public TimeInLineTextLayout timeInLineTextLayout;
    public boolean isLayoutOnStart = true;
    public FrameLayout msgContentFrame;
    public LinearLayout msgArea;
    protected OnItemClickListener onItemClickListener;
    private int bubbleBackground;
    private boolean bubbleZeroPadding;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = new FrameLayout(itemView.getContext());
        msgArea = new LinearLayout(itemView.getContext());
        msgArea.addView(msgContentFrame);
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(msgArea);
            View.inflate(itemView.getContext(), getVariableLayout(), msgContentFrame);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Binds msg: sides, then the subclass's views. */
    public void layoutViews(TUIMessageBean msg, int position) {
        isLayoutOnStart = msg == null || !msg.isSelf();
        layoutVariableViews(msg, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnTimeInLineTextClickListener(final TUIMessageBean messageBean) {
        if (timeInLineTextLayout == null) {
            return;
        }
        timeInLineTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, messageBean);
                }
            }
        });
    }

    public void setMessageBubbleBackground(int resId) {
        bubbleBackground = resId;
        msgArea.setBackgroundResource(resId);
    }

    public void setMessageBubbleZeroPadding() {
        bubbleZeroPadding = true;
        msgArea.setPadding(0, 0, 0, 0);
    }

    public int getMessageBubbleBackground() {
        return bubbleBackground;
    }

    public boolean isMessageBubbleZeroPadding() {
        return bubbleZeroPadding;
    }
}
