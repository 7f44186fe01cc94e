// Stand-in for the vendor SDK class com.baijiahulian.common.permission.PermissionTipsView (no registry serves it).
package com.baijiahulian.common.permission;

public class PermissionTipsView extends android.widget.FrameLayout {
    public PermissionTipsView(android.content.Context context) {super(context);}
    public PermissionTipsView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
}
