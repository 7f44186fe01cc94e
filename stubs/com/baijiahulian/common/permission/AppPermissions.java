// Stand-in for the vendor SDK class com.baijiahulian.common.permission.AppPermissions (no registry serves it).
package com.baijiahulian.common.permission;

public class AppPermissions {
    public static Object g(com.baijiahulian.common.permission.AppPermissions p0, com.baijiahulian.common.permission.PermissionTipsView p1, java.util.List p2) { return null; }
    public static Object a(com.baijiahulian.common.permission.AppPermissions p0, com.baijiahulian.common.permission.PermissionTipsView p1, android.util.Pair p2) { return null; }
    public static Object d(android.util.Pair p0) { return null; }
}
