// Stand-in for the casting SDK class com.hpplay.sdk.source.browse.api.LelinkServiceInfo (no registry
// serves it): one found receiver device, kept as plain fields and passed across processes as a Parcel.
package com.hpplay.sdk.source.browse.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hpplay.sdk.source.browse.data.BrowserInfo;

import java.util.HashMap;
import java.util.Map;

public class LelinkServiceInfo implements Parcelable {
    /** Device details: a = uid, c = address, e = device id, i = browse infos by browse type. */
    public Detail a = new Detail();
    private String name;
    private int type;
    private int port;

    public LelinkServiceInfo() {
    }

    protected LelinkServiceInfo(Parcel in) {
        a.a = in.readString();
        a.c = in.readString();
        a.e = in.readString();
        int n = in.readInt();
        for (int k = 0; k < n; k++) {
            int browseType = in.readInt();
            BrowserInfo info = new BrowserInfo();
            info.b = in.readString();
            info.g = in.readInt() != 0;
            info.d = in.readInt();
            int details = in.readInt();
            for (int j = 0; j < details; j++) {
                info.i.put(in.readString(), in.readString());
            }
            a.i.put(browseType, info);
        }
        name = in.readString();
        type = in.readInt();
        port = in.readInt();
    }

    /** The device name. */
    public String i() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The device type. */
    public int c() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The browse types the device was found by. */
    public Integer[] h() {
        return a.i.keySet().toArray(new Integer[0]);
    }

    /** The device's service port. */
    public int b() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /** One receiver: the same uid at the same address, however often it is found. */
    @Override
    public boolean equals(Object other) {
        return other instanceof LelinkServiceInfo && java.util.Objects.equals(a.a, ((LelinkServiceInfo) other).a.a)
                && java.util.Objects.equals(a.c, ((LelinkServiceInfo) other).a.c);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a.a, a.c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a.a);
        dest.writeString(a.c);
        dest.writeString(a.e);
        dest.writeInt(a.i.size());
        for (Map.Entry<Integer, BrowserInfo> entry : a.i.entrySet()) {
            dest.writeInt(entry.getKey());
            BrowserInfo info = entry.getValue();
            dest.writeString(info.b);
            dest.writeInt(info.g ? 1 : 0);
            dest.writeInt(info.d);
            dest.writeInt(info.i.size());
            for (Map.Entry<String, String> detail : info.i.entrySet()) {
                dest.writeString(detail.getKey());
                dest.writeString(detail.getValue());
            }
        }
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(port);
    }

    public static final Creator<LelinkServiceInfo> CREATOR = new Creator<LelinkServiceInfo>() {
        @Override
        public LelinkServiceInfo createFromParcel(Parcel in) {
            return new LelinkServiceInfo(in);
        }

        @Override
        public LelinkServiceInfo[] newArray(int size) {
            return new LelinkServiceInfo[size];
        }
    };

    public static class Detail {
        public String a;
        public String c;
        public String e;
        public Map<Integer, BrowserInfo> i = new HashMap<>();
    }
}
