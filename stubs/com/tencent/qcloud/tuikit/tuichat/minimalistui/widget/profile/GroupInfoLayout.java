// Stand-in for the Tencent IM UI kit (kit core not served): group info of the minimalist UI; its handlers record switches, texts and choices.

package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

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

    public static void A(GroupInfoLayout layout, View view) {
        layout.perform("A", view);
    }

    public static void a(GroupInfoLayout layout, View view) {
        layout.perform("a", view);
    }

    public static void b(GroupInfoLayout layout, View view) {
        layout.perform("b", view);
    }

    public static void c(GroupInfoLayout layout, View view) {
        layout.perform("c", view);
    }

    public static void d(View view) {
        GroupInfoLayout layout = find(view, GroupInfoLayout.class);
        if (layout != null) {
            layout.perform("d", view);
        }
    }

    public static void e(GroupInfoLayout layout, View view) {
        layout.perform("e", view);
    }

    public static void f(GroupInfoLayout layout, View view) {
        layout.perform("f", view);
    }

    public static void g(GroupInfoLayout layout, View view) {
        layout.perform("g", view);
    }

    public static void h(TUIExtensionInfo info, View view) {
        info.click();
    }

    public static void i(View view) {
        GroupInfoLayout layout = find(view, GroupInfoLayout.class);
        if (layout != null) {
            layout.perform("i", view);
        }
    }

    public static void j(GroupInfoLayout layout, CompoundButton button, boolean checked) {
        layout.perform("j", checked);
    }

    public static void k(GroupInfoLayout layout, View view) {
        layout.perform("k", view);
    }

    public static void l(GroupInfoLayout layout, View view) {
        layout.perform("l", view);
    }

    public static void n(GroupInfoLayout layout, String text) {
        layout.perform("n", text);
    }

    public static void o(GroupInfoLayout layout, View view) {
        layout.perform("o", view);
    }

    public static void p(GroupInfoLayout layout, Object result) {
        layout.perform("p", result);
    }

    public static void q(GroupInfoLayout layout, String text) {
        layout.perform("q", text);
    }

    public static void r(GroupInfoLayout layout, Object result) {
        layout.perform("r", result);
    }

    public static void s(GroupInfoLayout layout, View view) {
        layout.perform("s", view);
    }

    public static void u(GroupInfoLayout layout, String text) {
        layout.perform("u", text);
    }

    public static void v(GroupInfoLayout layout, View view) {
        layout.perform("v", view);
    }

    public static void w(GroupInfoLayout layout, View view) {
        layout.perform("w", view);
    }

    public static void x(TUIExtensionInfo info, View view) {
        info.click();
    }

    public static void y(GroupInfoLayout layout, View view) {
        layout.perform("y", view);
    }

    public static void z(GroupInfoLayout layout, CompoundButton button, boolean checked) {
        layout.perform("z", checked);
    }
}
