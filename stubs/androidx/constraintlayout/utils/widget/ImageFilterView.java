// Stand-in for ConstraintLayout 2's ImageFilterView (its AAR's resources do not package with the
// API 29 framework): an ImageView with saturation and rounded corners.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class ImageFilterView extends ImageView {
    private float saturation = 1f;
    private float round;

    public ImageFilterView(Context context) {
        this(context, null);
    }

    public ImageFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This constructor ignores attrs, so saturation or round set in layout XML does nothing here,
     * unlike ConstraintLayout's ImageFilterView; only the setters apply them.
     */
    public ImageFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), round);
            }
        });
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public float getSaturation() {
        return saturation;
    }

    public void setRound(float round) {
        this.round = round;
        setClipToOutline(round > 0);
        invalidateOutline();
    }

    public float getRound() {
        return round;
    }
}
