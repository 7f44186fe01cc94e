/*
 * Builds a centered message TextView entirely in code: nearly opaque white text, padding, a
 * rounded translucent black background and raised elevation. All sizes come from sp or dp values
 * converted through the application's display metrics, and the view wraps its content and shows at
 * most five lines.
 */
package ui.message;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import style.ViewFactory;

public final class MessageViewFactory implements ViewFactory<TextView> {
    @Override
    public final View create(Application app) {
        TextView textView = new TextView(app);
        // Gives the view the platform message id, so callers can find it with
        // android.R.id.message.
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        // ARGB with alpha 0xEE over white, so the text is close to opaque.
        textView.setTextColor(0xEE_FF_FF_FF);
        // 14sp is converted to pixels and then set in PX units, which matches setting 14 in SP; at
        // a scaled density of 2 it becomes 28px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, app.getResources().getDisplayMetrics()));
        // 24dp horizontal and 16dp vertical padding, truncated to whole pixels; at density 1.5
        // these become 36 and 24.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, app.getResources().getDisplayMetrics());
        int vpadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, app.getResources().getDisplayMetrics());
        textView.setPaddingRelative(padding, vpadding, padding, vpadding);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GradientDrawable shape = new GradientDrawable();
        // Black with alpha 0x88, which is 136/255, about 53% opaque.
        shape.setColor(0x88_00_00_00);
        shape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, app.getResources().getDisplayMetrics()));
        textView.setBackground(shape);
        // 3dp of Z lifts the view above siblings at a lower Z.
        textView.setZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, app.getResources().getDisplayMetrics()));
        textView.setMaxLines(5);
        return textView;
    }
}
