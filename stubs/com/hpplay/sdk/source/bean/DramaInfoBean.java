// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.DramaInfoBean (no registry serves it).
package com.hpplay.sdk.source.bean;

/** One episode of a play list sent to a receiver: its id, name and address. */
public class DramaInfoBean implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<DramaInfoBean> CREATOR = new android.os.Parcelable.Creator<DramaInfoBean>() {
        @Override public DramaInfoBean createFromParcel(android.os.Parcel in) {
            DramaInfoBean v = new DramaInfoBean();
            v.id = in.readString();
            v.name = in.readString();
            v.url = in.readString();
            return v;
        }
        @Override public DramaInfoBean[] newArray(int size) { return new DramaInfoBean[size]; }
    };
    public String id;
    public String name;
    public String url;
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeString(id); dest.writeString(name); dest.writeString(url); }
}
