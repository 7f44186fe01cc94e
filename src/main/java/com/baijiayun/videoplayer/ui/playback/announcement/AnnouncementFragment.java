/*
 * A Fragment that keeps a PBRoom set through setPbRoom. newInstance takes a notice model and
 * returns null. The static j takes the fragment and a view and does nothing, and h takes the
 * fragment and an announcement model and returns null.
 */
package com.baijiayun.videoplayer.ui.playback.announcement;

public class AnnouncementFragment extends androidx.fragment.app.Fragment {
    private com.baijiayun.playback.PBRoom mPbRoom;
    public static void j(com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment p0, android.view.View p1) {}
    public static com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment newInstance(com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel p0) { return null; }
    public void setPbRoom(com.baijiayun.playback.PBRoom p0) { mPbRoom = p0; }
    public static Object h(com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment p0, com.baijiayun.playback.bean.models.imodels.IAnnouncementModel p1) { return null; }
}
