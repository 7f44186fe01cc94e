// Stand-in for the Tencent IM UI kit (kit core not served): group member list of the minimalist UI.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui;

public class GroupMemberListProxy {
}
