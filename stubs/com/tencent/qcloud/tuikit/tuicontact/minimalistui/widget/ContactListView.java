// Stand-in for the Tencent IM UI kit (kit core not served): contact list view.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget;

public class ContactListView extends android.widget.LinearLayout {
    public ContactListView(android.content.Context context) {
        this(context, null);
    }

    public ContactListView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface OnItemClickListener {
        void onItemClick(int position, com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean contact);
    }
}
