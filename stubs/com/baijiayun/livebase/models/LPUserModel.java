// Stand-in for the vendor SDK class com.baijiayun.livebase.models.LPUserModel (no registry serves it).
package com.baijiayun.livebase.models;

public class LPUserModel {
    public Object name;
    public Object avatar;
    public Object type;
    public int groupId;
    public Object number;
}
