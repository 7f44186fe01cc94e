// Stand-in for the vendor SDK class com.baijiayun.livebase.models.imodels.IUserModel (no registry serves it).
package com.baijiayun.livebase.models.imodels;

public interface IUserModel {
}
