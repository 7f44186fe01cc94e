// Stand-in for ConstraintLayout 2.x ViewTransition (MotionLayout is not in the served 1.1.3): the view tags it sets and clears.
package androidx.constraintlayout.motion.widget;

public class ViewTransition {
    /** Tag key set on each view when the transition runs (-1: none). */
    public int p = -1;
    /** Tag key cleared on each view when the transition runs (-1: none). */
    public int q = -1;

    public void setSetsTag(int key) {
        this.p = key;
    }

    public void setClearsTag(int key) {
        this.q = key;
    }
}
