// Stand-in for the Tencent IM UI kit (kit core not served): group member grid of the classic UI.
package com.tencent.qcloud.tuikit.tuicontact.classicui;

public class GroupMemberGridProxy {
}
