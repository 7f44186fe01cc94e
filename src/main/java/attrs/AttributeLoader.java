package attrs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Keeps the colour resources a text view was given (directly or through its text appearance) and
 * applies them from the resources, so the colours follow the current day/night configuration.
 */
public final class AttributeLoader {

    private static final int[] APPEARANCE_ATTRS = {android.R.attr.textAppearance};
    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] COLOR_ATTRS = {android.R.attr.textColor, android.R.attr.textColorHint};

    public final TextView view;
    public int textColorResId;
    public int textColorHintResId;

    public AttributeLoader(TextView view) {
        this.view = view;
    }

    /** Reads the colour resources of the layout attributes (the appearance first, then the view's own). */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        TypedArray appearance = context.obtainStyledAttributes(attrs, APPEARANCE_ATTRS, defStyleAttr, 0);
        int appearanceResId = appearance.getResourceId(0, 0);
        appearance.recycle();
        if (appearanceResId != 0) {
            readColors(context, null, appearanceResId, 0);
        }
        readColors(context, attrs, 0, defStyleAttr);
        applyColors();
    }

    /** Called when a text appearance is set: its colour resources replace the kept ones. */
    public void apply(Context context, int resId) {
        readColors(context, null, resId, 0);
        applyColors();
    }

    private void readColors(Context context, AttributeSet attrs, int styleResId, int defStyleAttr) {
        TypedArray a = attrs != null
                ? context.obtainStyledAttributes(attrs, COLOR_ATTRS, defStyleAttr, 0)
                : context.obtainStyledAttributes(styleResId, COLOR_ATTRS);
        int color = a.getResourceId(0, 0);
        if (color != 0) {
            textColorResId = color;
        }
        int hint = a.getResourceId(1, 0);
        if (hint != 0) {
            textColorHintResId = hint;
        }
        a.recycle();
    }

    private void applyColors() {
        Context context = view.getContext();
        if (textColorResId != 0) {
            ColorStateList colors = ContextCompat.getColorStateList(context, textColorResId);
            if (colors != null) {
                view.setTextColor(colors);
            }
        }
        if (textColorHintResId != 0) {
            ColorStateList hints = ContextCompat.getColorStateList(context, textColorHintResId);
            if (hints != null) {
                view.setHintTextColor(hints);
            }
        }
    }
}
