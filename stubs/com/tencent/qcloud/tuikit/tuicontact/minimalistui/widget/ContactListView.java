// Stand-in for the Tencent IM UI kit (kit core not served): contact list view of the minimalist UI.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final List<ContactItemBean> contacts = new ArrayList<>();
    private OnItemClickListener listener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSource(List<ContactItemBean> list) {
        contacts.clear();
        if (list != null) {
            contacts.addAll(list);
        }
    }

    public List<ContactItemBean> getDataSource() {
        return contacts;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Acts as a tap on the entry at position. */
    public void performItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(position, contacts.get(position));
        }
    }
}
