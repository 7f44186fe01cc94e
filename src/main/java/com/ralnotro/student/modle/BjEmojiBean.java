/*
 * Carries one emoji entry of four strings (key, Chinese name, English name, URL) across Android
 * Parcels. writeToParcel writes the four fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR rebuilds instances through that constructor.
 */
package com.ralnotro.student.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class BjEmojiBean implements Parcelable {
    private String key,name,nameEn,url;//emoji key,中文名称,英文名称,非静态时url

    public BjEmojiBean() {
    }

    /**
     * Reads must stay in the order writeToParcel writes them: key, name, nameEn, url. Otherwise
     * the values land in the wrong fields.
     */
    public BjEmojiBean(Parcel in) {
         key = in.readString();
         name = in.readString();
        nameEn = in.readString();
         url = in.readString();
    }

    /**
     * Android looks up this static field to recreate BjEmojiBean objects and arrays from a Parcel.
     */
    public static final Creator<BjEmojiBean> CREATOR = new Creator<BjEmojiBean>() {
        @Override
        public final BjEmojiBean createFromParcel(Parcel in) {
            return new BjEmojiBean(in);
        }

        @Override
        public final BjEmojiBean[] newArray(int size) {
            return new BjEmojiBean[size];
        }
    };

    public final String getKey() {
        return key;
    }

    public final String getUrl() {
        return url;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
    @Override
    public final int describeContents() {
        // Returns 0 because the bean holds only strings and no file descriptors.
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Any field added to the bean must be written here and read in the Parcel constructor at
        // the same position.
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(url);
    }
}
