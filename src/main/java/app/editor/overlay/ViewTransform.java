/*
 * Pairs a view with a translation; the static matrix is shared by all instances.
 */
package app.editor.overlay;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransform {
    public final View view;  // 绑定的视图
    public float translateX;
    public float translateY;
    public static final Matrix tempMatrix = new Matrix(); // 复用矩阵

    public ViewTransform(View view) {
        this.view = view;
    }
}
