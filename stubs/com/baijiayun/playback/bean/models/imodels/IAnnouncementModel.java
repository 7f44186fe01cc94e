// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.imodels.IAnnouncementModel (no registry serves it).
package com.baijiayun.playback.bean.models.imodels;

public interface IAnnouncementModel {
}
