// Stand-in for NiceImageView: an ImageView with rounded corners (corner_radius) or a circle (is_circle).
package com.shehuan.niv;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class NiceImageView extends ImageView {
    private boolean isCircle;
    private int cornerRadius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attributes are matched by raw name and string value here, so a resource reference
            // such as a @dimen value parses to 0, and border or per-corner attributes are ignored;
            // the library reads its styled attributes, resolves references and supports those.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if ("is_circle".equals(name)) {
                    isCircle = Boolean.parseBoolean(value);
                } else if ("corner_radius".equals(name)) {
                    cornerRadius = parseDimension(value);
                }
            }
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                if (isCircle) {
                    int d = Math.min(w, h);
                    outline.setOval((w - d) / 2, (h - d) / 2, (w + d) / 2, (h + d) / 2);
                } else {
                    outline.setRoundRect(0, 0, w, h, cornerRadius);
                }
            }
        });
        setClipToOutline(true);
    }

    private int parseDimension(String value) {
        if (value == null) {
            return 0;
        }
        float density = getResources().getDisplayMetrics().density;
        try {
            if (value.endsWith("dp") || value.endsWith("dip")) {
                return (int) (Float.parseFloat(value.replaceAll("[a-z]", "")) * density + 0.5f);
            }
            if (value.endsWith("px")) {
                return (int) Float.parseFloat(value.replace("px", ""));
            }
            return (int) Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void isCircle(boolean isCircle) {
        this.isCircle = isCircle;
        invalidateOutline();
    }

    public void setCornerRadius(int cornerRadiusDp) {
        this.cornerRadius = (int) (cornerRadiusDp * getResources().getDisplayMetrics().density + 0.5f);
        invalidateOutline();
    }
}
