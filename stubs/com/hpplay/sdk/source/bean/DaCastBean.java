// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.DaCastBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class DaCastBean implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<DaCastBean> CREATOR = new android.os.Parcelable.Creator<DaCastBean>() {
        @Override public DaCastBean createFromParcel(android.os.Parcel in) { DaCastBean v = new DaCastBean(); v.readFromParcel(in); return v; }
        @Override public DaCastBean[] newArray(int size) { return new DaCastBean[size]; }
    };
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) { }
    void readFromParcel(android.os.Parcel in) { }
}
