// Stand-in for the animation library's image asset (u3.l_2): one image of an animation and its loaded bitmap.
package u3;

import android.graphics.Bitmap;

/** An animation's image asset; b is its bitmap once loaded, null before or after recycling. */
public class l_2 {
    public Bitmap b;

    public l_2() {
    }

    public l_2(Bitmap bitmap) {
        this.b = bitmap;
    }
}
