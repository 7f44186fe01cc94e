package com.baijiayun.videoplayer.ui.playback.announcement;

public class AnnouncementFragment extends androidx.fragment.app.Fragment {
    public static zzhole.H154 j(com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment p0, android.view.View p1) { return null; }
    public static com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment newInstance(com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel p0) { return null; }
    public zzhole.H267 setPbRoom(com.baijiayun.playback.PBRoom p0) { return null; }
    public static zzhole.H385 h(com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment p0, com.baijiayun.playback.bean.models.imodels.IAnnouncementModel p1) { return null; }
}
