// Stand-in for the Tencent IM UI kit (kit core not served): friend profile of the classic UI; its handlers record switches and texts.

package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.component.ActionLinearLayout;

public class FriendProfileLayout extends ActionLinearLayout {
    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void e(FriendProfileLayout layout, CompoundButton button, boolean checked) {
        layout.perform("e", checked);
    }

    public static void h(FriendProfileLayout layout, View view) {
        layout.perform("h", view);
    }

    public static void i(View view) {
        FriendProfileLayout layout = find(view, FriendProfileLayout.class);
        if (layout != null) {
            layout.perform("i", view);
        }
    }

    public static void g(TUIExtensionInfo info, View view) {
        info.click();
    }

    public static void l(TUIExtensionInfo info, View view) {
        info.click();
    }

    public static void n(View view) {
        FriendProfileLayout layout = find(view, FriendProfileLayout.class);
        if (layout != null) {
            layout.perform("n", view);
        }
    }

    public static void o(FriendProfileLayout layout, String text) {
        layout.perform("o", text);
    }

    public static void p(FriendProfileLayout layout, CompoundButton button, boolean checked) {
        layout.perform("p", checked);
    }
}
