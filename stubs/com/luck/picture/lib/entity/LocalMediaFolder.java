// Stand-in for PictureSelector 2.x LocalMediaFolder: an album of media, under the short field names
// the callers use (a = bucketId, d = imageNum, i = data, ...).
package com.luck.picture.lib.entity;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder {
    /** bucketId */
    public long a = -1;
    /** name */
    public String b;
    /** firstImagePath */
    public String c;
    /** imageNum */
    public int d;
    /** checkedNum */
    public int e;
    /** isChecked */
    public boolean f;
    /** ofAllType */
    public int g = -1;
    /** isCameraFolder */
    public boolean h;
    /** data: the folder's media */
    public List<LocalMedia> i = new ArrayList<>();
    /** currentDataPage */
    public int j;
    /** isHasMore */
    public boolean k;

    public long getBucketId() {
        return a;
    }

    public String getName() {
        return b;
    }

    public int getImageNum() {
        return d;
    }

    public List<LocalMedia> getData() {
        return i;
    }
}
