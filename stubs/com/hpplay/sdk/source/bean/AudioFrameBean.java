// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.AudioFrameBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class AudioFrameBean implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<AudioFrameBean> CREATOR = new android.os.Parcelable.Creator<AudioFrameBean>() {
        @Override public AudioFrameBean createFromParcel(android.os.Parcel in) { AudioFrameBean v = new AudioFrameBean(); v.readFromParcel(in); return v; }
        @Override public AudioFrameBean[] newArray(int size) { return new AudioFrameBean[size]; }
    };
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeInt(a); dest.writeInt(b); dest.writeInt(c); dest.writeInt(d); dest.writeInt(e); dest.writeInt(f); }
    void readFromParcel(android.os.Parcel in) { a = in.readInt(); b = in.readInt(); c = in.readInt(); d = in.readInt(); e = in.readInt(); f = in.readInt(); }
}
