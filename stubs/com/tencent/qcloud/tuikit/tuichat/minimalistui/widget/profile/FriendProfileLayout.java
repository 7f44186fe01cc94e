// Stand-in for the Tencent IM UI kit (kit core not served): friend profile of the minimalist UI; its handlers record switches and texts.

package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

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

    public static void b(FriendProfileLayout layout, View view) {
        layout.perform("b", view);
    }

    public static void c(View view) {
        FriendProfileLayout layout = find(view, FriendProfileLayout.class);
        if (layout != null) {
            layout.perform("c", view);
        }
    }

    public static void d(FriendProfileLayout layout, View view) {
        layout.perform("d", view);
    }

    public static void e(FriendProfileLayout layout, View view) {
        layout.perform("e", view);
    }

    public static void f(View view) {
        FriendProfileLayout layout = find(view, FriendProfileLayout.class);
        if (layout != null) {
            layout.perform("f", view);
        }
    }

    public static void g(FriendProfileLayout layout, View view) {
        layout.perform("g", view);
    }

    public static void j(FriendProfileLayout layout, View view) {
        layout.perform("j", view);
    }

    public static void k(FriendProfileLayout layout, View view) {
        layout.perform("k", view);
    }

    public static void l(FriendProfileLayout layout, CompoundButton button, boolean checked) {
        layout.perform("l", checked);
    }

    public static void m(TUIExtensionInfo info, View view) {
        info.click();
    }

    public static void n(FriendProfileLayout layout, View view) {
        layout.perform("n", view);
    }

    public static void i(FriendProfileLayout layout, CompoundButton button, boolean checked) {
        layout.perform("i", checked);
    }
}
