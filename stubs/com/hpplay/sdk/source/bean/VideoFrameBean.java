// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.VideoFrameBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class VideoFrameBean implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<VideoFrameBean> CREATOR = new android.os.Parcelable.Creator<VideoFrameBean>() {
        @Override public VideoFrameBean createFromParcel(android.os.Parcel in) { VideoFrameBean v = new VideoFrameBean(); v.readFromParcel(in); return v; }
        @Override public VideoFrameBean[] newArray(int size) { return new VideoFrameBean[size]; }
    };
    public int a;
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeInt(a); }
    void readFromParcel(android.os.Parcel in) { a = in.readInt(); }
}
