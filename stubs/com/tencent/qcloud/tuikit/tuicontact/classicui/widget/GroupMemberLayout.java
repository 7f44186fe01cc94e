// Stand-in for the Tencent IM UI kit (kit core not served): group member list layout of the classic UI.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IGroupMemberLayout;

public class GroupMemberLayout extends LinearLayout implements IGroupMemberLayout {
    public static final int SHEET_REMOVE = 0;
    public static final int SHEET_INVITE = 1;

    private GroupInfo groupInfo;
    private int lastSheetChoice = -1;
    private boolean loadingMore;
    private int lastWidth;

    public GroupMemberLayout(Context context) {
        this(context, null);
    }

    public GroupMemberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onGroupMemberListChanged(GroupInfo info) {
        this.groupInfo = info;
        loadingMore = false;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public int getLastSheetChoice() {
        return lastSheetChoice;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** The manage sheet's choice (remove or invite members). */
    public static void handleSheetClick(GroupMemberLayout layout, int position) {
        layout.lastSheetChoice = position;
    }

    /** The list reached its end: the next page is wanted. */
    public static void b(GroupMemberLayout layout) {
        layout.loadingMore = layout.groupInfo != null && layout.groupInfo.getNextSeq() != 0;
    }

    /** The list was laid out: its width is kept for the grid columns. */
    public static void c(GroupMemberLayout layout, View view, int left, int top, int right, int bottom,
                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
        layout.lastWidth = right - left;
    }

    public int getLastWidth() {
        return lastWidth;
    }
}
