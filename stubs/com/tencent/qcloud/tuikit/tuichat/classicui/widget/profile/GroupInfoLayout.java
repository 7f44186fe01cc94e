// Stand-in for the Tencent IM UI kit (kit core not served): group info of the classic UI; its handlers record switches and texts.

package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.component.ActionLinearLayout;

public class GroupInfoLayout extends ActionLinearLayout {
    public GroupInfoLayout(Context context) {
        this(context, null);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void i(GroupInfoLayout layout, String text) {
        layout.perform("i", text);
    }

    public static void q(GroupInfoLayout layout, CompoundButton button, boolean checked) {
        layout.perform("q", checked);
    }

    public static void u(GroupInfoLayout layout, CompoundButton button, boolean checked) {
        layout.perform("u", checked);
    }

    public static void w(GroupInfoLayout layout, View view) {
        layout.perform("w", view);
    }

    public static void x(View view) {
        GroupInfoLayout layout = find(view, GroupInfoLayout.class);
        if (layout != null) {
            layout.perform("x", view);
        }
    }
}
