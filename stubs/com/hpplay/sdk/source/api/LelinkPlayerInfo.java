// Stand-in for the vendor SDK class com.hpplay.sdk.source.api.LelinkPlayerInfo (no registry serves it).
package com.hpplay.sdk.source.api;

public class LelinkPlayerInfo implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<LelinkPlayerInfo> CREATOR = new android.os.Parcelable.Creator<LelinkPlayerInfo>() {
        @Override public LelinkPlayerInfo createFromParcel(android.os.Parcel in) { LelinkPlayerInfo v = new LelinkPlayerInfo(); v.readFromParcel(in); return v; }
        @Override public LelinkPlayerInfo[] newArray(int size) { return new LelinkPlayerInfo[size]; }
    };
    public boolean s;
    public com.hpplay.sdk.source.browse.api.LelinkServiceInfo a;
    public int i;
    public int h;
    public int j;
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeByte((byte) (s ? 1 : 0)); dest.writeInt(i); dest.writeInt(h); dest.writeInt(j); }
    void readFromParcel(android.os.Parcel in) { s = in.readByte() != 0; i = in.readInt(); h = in.readInt(); j = in.readInt(); }
}
