/*
 * Binds message list rows. Each row gets an icon chosen by message type, with a grey variant once
 * the message is read, plus title, content, a dotted date and a red marker on unread rows. Every
 * icon is loaded through Glide from a drawable resource.
 */
package com.ralnotro.student.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;

import apimodel.MessageListResponse;

import app.ui2.DateFormatter;
import app.ui2.EventTracker;
import app.ui.holder.NoticeViewHolder;

import java.util.ArrayList;

public class MyNewsAdapter extends BaseQuickAdapter<MessageListResponse.MessageItem, NoticeViewHolder> {

    public MyNewsAdapter(ArrayList<MessageListResponse.MessageItem> data) {
        super(R.layout.item_mynews, data);
    }

    @Override
    public final void convert(NoticeViewHolder helper, MessageListResponse.MessageItem item) {
        // Types 2 and 3 share the mail icon, and 12 and 13 share the payment notice icon. Type 1
        // and every unlisted type, such as 6, get the same lesson icon.
        switch (item.getMessageType()){
            case 1:
                if(item.isRead()){
                    // Every case, including the default, loads a drawable, so a recycled row's
                    // icon is always replaced by the one for the new item.
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_givelesson_gray).into(helper.icon);
                } else {
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_givelesson).into(helper.icon);
                }
                break;
            case 2:
            case 3:
                if(item.isRead()){
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_mail_grey).into(helper.icon);
                } else {
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_mail).into(helper.icon);
                }
                break;
            case 4:
                if(item.isRead()){
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_notice_gray).into(helper.icon);
                } else {
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_notice).into(helper.icon);
                }
                break;
            case 5:
                if(item.isRead()){
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_grouppurchase_gray).into(helper.icon);
                } else {
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_grouppurchase).into(helper.icon);
                }
                break;
            case 7:
                if(item.isRead()){
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_mistake_gray).into(helper.icon);
                } else {
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_mistake).into(helper.icon);
                }
                break;
            case 12:
            case 13:
                if(item.isRead()){
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_notice_pay_gray).into(helper.icon);
                } else {
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_notice_pay).into(helper.icon);
                }
                break;
            default:
                if(item.isRead()){
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_givelesson_gray).into(helper.icon);
                } else {
                    EventTracker.glideForContext(mContext).load(R.drawable.ic_givelesson).into(helper.icon);
                }
                break;
        }
        helper.titleView.setText(item.getMessageTitle());
        helper.descView.setText(item.getMessageContent());
        long time = item.getUpdateTime();
        // Hyphens become dots before the cut. The replacement keeps the length, so the first ten
        // characters cover the same span as in the raw formatted time.
        String timeString = DateFormatter.getInstance().formatTime(time).replace("-", ".").substring(0, 10);
        helper.timeView.setText(timeString);
        // The red marker follows the same read flag as the icon, so a read message shows the grey
        // icon and no marker.
        if (item.isRead()) {
            helper.redMarker.setVisibility(View.GONE);
        } else {
            helper.redMarker.setVisibility(View.VISIBLE);
        }
    }

}
