// Stand-in for PictureSelector 2.x PictureSelectionConfig: the options of one selection, kept in a
// shared instance, in the short field names the callers set (a = choose mode, b = camera only,
// p = max count, q = min count, ...).
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

public final class PictureSelectionConfig {
    /** the image engine */
    public static ImageEngine b1;
    /** the window animations */
    public static PictureWindowAnimationStyle a1 = new PictureWindowAnimationStyle();

    /** Holds the shared instance. */
    public static final class b_2 {
        public static PictureSelectionConfig a = new PictureSelectionConfig();
    }

    /** choose mode: 0 all, 1 images, 2 videos, 3 audio */
    public int a = 1;
    /** open the camera only */
    public boolean b;
    /** image span count */
    public int o = 4;
    /** max select count */
    public int p = 9;
    /** min select count */
    public int q;
    /** selection mode: 1 single, 2 multiple, other values kept as given */
    public int A = 2;
    /** compress quality or size limit given by the caller */
    public int z = 90;
    /** WeChat style */
    public boolean K;
    /** custom camera */
    public boolean L;
    /** camera / preview flags set by callers */
    public boolean N;
    public boolean P;
    /** page size when loading media */
    public int N0 = 60;
    /** launched from the selector itself */
    public boolean T0;
    /** camera output path */
    public String L0;
    /** a long press in the preview may save the image */
    public boolean q0 = true;
    /** send the original image */
    public boolean v0;

    /** A clean shared instance. */
    public static PictureSelectionConfig a() {
        b_2.a = new PictureSelectionConfig();
        return b_2.a;
    }

    public static PictureSelectionConfig getInstance() {
        return b_2.a;
    }
}
