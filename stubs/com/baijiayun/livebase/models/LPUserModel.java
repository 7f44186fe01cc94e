// Stand-in for the vendor SDK class com.baijiayun.livebase.models.LPUserModel (no registry serves it).
package com.baijiayun.livebase.models;

public class LPUserModel {
    public zzhole.H126 name;
    public zzhole.H127 avatar;
    public zzhole.H128 type;
    public int groupId;
    public zzhole.H131 number;
}
