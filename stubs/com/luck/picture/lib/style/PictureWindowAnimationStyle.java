// Stand-in for PictureSelector 2.x PictureWindowAnimationStyle: the selector's window animations
// (a = activity enter, d = activity exit, ...; 0 = the platform default).
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    /** activity enter animation */
    public int a;
    /** activity preview enter animation */
    public int b;
    /** activity preview exit animation */
    public int c;
    /** activity exit animation */
    public int d;

    public PictureWindowAnimationStyle() {
    }

    public PictureWindowAnimationStyle(int enterAnimation, int exitAnimation) {
        this.a = enterAnimation;
        this.b = enterAnimation;
        this.c = exitAnimation;
        this.d = exitAnimation;
    }
}
