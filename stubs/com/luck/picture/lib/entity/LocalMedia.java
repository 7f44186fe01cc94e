// Stand-in for PictureSelector 2.x LocalMedia: a picked image/video/audio with its paths and sizes,
// under the short field names the callers use (b = path, e = compressPath, f = cutPath, ...).
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    /** id */
    public long a;
    /** path */
    public String b;
    /** realPath */
    public String c;
    /** originalPath */
    public String d;
    /** compressPath */
    public String e;
    /** cutPath */
    public String f;
    /** androidQToPath */
    public String g;
    /** duration (ms) */
    public long h;
    /** isChecked */
    public boolean i;
    /** isCut */
    public boolean j;
    /** position */
    public int k;
    /** num (order of selection) */
    public int l;
    /** mimeType */
    public String m;
    /** chooseModel */
    public int n;
    /** compressed */
    public boolean o;
    /** width */
    public int p;
    /** height */
    public int q;
    /** size (bytes) */
    public long r;
    /** isOriginal */
    public boolean s;
    /** fileName */
    public String t;
    /** parentFolderName */
    public String u;
    /** orientation */
    public int v = -1;
    /** bucketId */
    public long w = -1;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int chooseModel, String mimeType) {
        this.b = path;
        this.h = duration;
        this.n = chooseModel;
        this.m = mimeType;
    }

    protected LocalMedia(Parcel in) {
        a = in.readLong();
        b = in.readString();
        c = in.readString();
        d = in.readString();
        e = in.readString();
        f = in.readString();
        g = in.readString();
        h = in.readLong();
        i = in.readByte() != 0;
        j = in.readByte() != 0;
        k = in.readInt();
        l = in.readInt();
        m = in.readString();
        n = in.readInt();
        o = in.readByte() != 0;
        p = in.readInt();
        q = in.readInt();
        r = in.readLong();
        s = in.readByte() != 0;
        t = in.readString();
        u = in.readString();
        v = in.readInt();
        w = in.readLong();
    }

    /** The mime type; "image/jpeg" when none was recorded. */
    public String a() {
        return m == null || m.length() == 0 ? "image/jpeg" : m;
    }

    public String getMimeType() {
        return a();
    }

    public String getPath() {
        return b;
    }

    public void setPath(String path) {
        this.b = path;
    }

    public String getCompressPath() {
        return e;
    }

    public String getCutPath() {
        return f;
    }

    public long getDuration() {
        return h;
    }

    public boolean isCompressed() {
        return o;
    }

    public boolean isCut() {
        return j;
    }

    public int getWidth() {
        return p;
    }

    public int getHeight() {
        return q;
    }

    public long getSize() {
        return r;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeString(g);
        dest.writeLong(h);
        dest.writeByte((byte) (i ? 1 : 0));
        dest.writeByte((byte) (j ? 1 : 0));
        dest.writeInt(k);
        dest.writeInt(l);
        dest.writeString(m);
        dest.writeInt(n);
        dest.writeByte((byte) (o ? 1 : 0));
        dest.writeInt(p);
        dest.writeInt(q);
        dest.writeLong(r);
        dest.writeByte((byte) (s ? 1 : 0));
        dest.writeString(t);
        dest.writeString(u);
        dest.writeInt(v);
        dest.writeLong(w);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
