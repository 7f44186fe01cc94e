package com.ralnotro.student.editorImg;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * Radio group of the editor's pen colours or pen sizes. Each option carries its value in its tag:
 * a colour ("#rrggbb") in the colour group, a number in the size group.
 */
public class IMGColorGroup extends RadioGroup {

    public IMGColorGroup(Context context) {
        super(context);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colour of the checked option; white when none is checked or its tag is not a colour. */
    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        Integer color = checked == null ? null : colorOf(checked);
        return color == null ? Color.WHITE : color;
    }

    /** Checks the option holding this colour; nothing changes when no option holds it. */
    public void setCheckColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer value = colorOf(child);
            if (value != null && value == color) {
                check(child.getId());
                return;
            }
        }
    }

    /** Size of the checked option; 0 when none is checked or its tag is not a number. */
    public float getCheckSize() {
        View checked = findViewById(getCheckedRadioButtonId());
        Float size = checked == null ? null : sizeOf(checked);
        return size == null ? 0f : size;
    }

    /** Checks the option holding this size; nothing changes when no option holds it. */
    public void setCheckSize(float size) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Float value = sizeOf(child);
            if (value != null && value == size) {
                check(child.getId());
                return;
            }
        }
    }

    public static Integer colorOf(View option) {
        Object tag = option.getTag();
        if (tag instanceof Integer) {
            return (Integer) tag;
        }
        if (tag instanceof String) {
            try {
                return Color.parseColor(((String) tag).trim());
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    public static Float sizeOf(View option) {
        Object tag = option.getTag();
        if (tag instanceof Number) {
            return ((Number) tag).floatValue();
        }
        if (tag instanceof String) {
            try {
                return Float.parseFloat(((String) tag).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
