/*
 * A horizontal answer-option row built entirely in code: a 28dp letter badge, or a result icon in
 * its place, followed by a rich-text body that takes the remaining width. bind skips text work
 * when the text is unchanged, then applies state colours and decides whether the badge or an icon
 * shows. Taps on the badge, and taps on the body outside links, are forwarded to the row's own
 * performClick, so one click listener on the row handles the whole option.
 */
package com.ralnotro.student.Myview.question;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotro.student.R;

public class QuestionOptionView extends LinearLayout {

    public final TextView textView;
    public final ImageView iconView;
    public final QuestionRichTextView richTextView;

    public String currentText;
    public String currentRichText;

    public QuestionOptionView(Context context) {
        this(context, null);
    }

    public QuestionOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);

        int padding = dp(20);
        int paddingVertical = dp(10);
        setPadding(padding, paddingVertical, padding, paddingVertical);
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(dp(28), dp(28));
        iconParams.setMarginEnd(dp(8));
        addView(iconView, iconParams);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(textView, new LayoutParams(dp(28), dp(28)));
        // The badge is forwarded to the row so that a tap on the letter counts as choosing the
        // option.
        textView.setOnClickListener(v -> performClick());

        richTextView = new QuestionRichTextView(context);
        LayoutParams rtParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        rtParams.setMarginStart(dp(12));
        addView(richTextView, rtParams);

        // Only taps outside links are forwarded; taps on link spans stay with the rich text's
        // movement method.
        richTextView.setOnPlainTextClickListener(v -> performClick());

        // Gives the badge its neutral background before the first bind.
        applyStyle(false, false, false, false);
    }

    public final void bind(
            String optionText,
            String richText,
            boolean selected,
            boolean correct,
            boolean wrong,
            boolean enabled,
            boolean multiple,
            boolean displayResultIcon) {
        // Nulls become "" so the equals checks below work. Because currentText starts as null,
        // even a first bind with "" still sets the text.
        optionText = optionText != null ? optionText : "";
        richText = richText != null ? richText : "";

        if (!optionText.equals(currentText)) {
            currentText = optionText;
            textView.setText(optionText);
        }

        // Skipping unchanged rich text avoids re-parsing the HTML and clearing its image requests
        // on every rebind.
        if (!richText.equals(currentRichText)) {
            currentRichText = richText;
            richTextView.setRichText(richText);
        }

        setEnabled(enabled);
        // Alpha is reset to fully opaque whether or not the row is enabled.
        setAlpha(1f);
        textView.setEnabled(enabled);
        applyStyle(selected, correct, wrong, multiple);

        // Icon choice: a correct option that is unselected in multiple mode gets weixuan; any
        // other correct option gets ch_right or rb_right; a wrong option gets ch_err or rb_erro;
        // otherwise there is no icon (0).
        int iconRes = 0;
        if (displayResultIcon) {
            if (correct) {
                if (multiple && !selected) {
                    iconRes = R.drawable.weixuan;
                } else {
                    iconRes = multiple ? R.drawable.ch_right : R.drawable.rb_right;
                }
            } else if (wrong) {
                iconRes = multiple ? R.drawable.ch_err : R.drawable.rb_erro;
            }
        }

        // The icon replaces the badge instead of sitting beside it, and setImageResource(0) clears
        // any previous image.
        boolean hasIcon = iconRes != 0;
        iconView.setVisibility(hasIcon ? VISIBLE : GONE);
        textView.setVisibility(hasIcon ? GONE : VISIBLE);
        iconView.setImageResource(iconRes);
    }

    public final void applyStyle(boolean selected, boolean correct, boolean wrong, boolean multiple) {
        int backgroundColor;
        int indicatorColor;
        int textColor;

        // Precedence is correct, then wrong, then selected, then neutral, so a selected option
        // that is correct is coloured green. Backgrounds use alpha 0x50 or 0x22, so they stay
        // translucent.
        if (correct) {
            backgroundColor = 0x504dda49;
            indicatorColor = 0xff4dda49;
            textColor = 0xff222222;
        } else if (wrong) {
            backgroundColor = 0x50ff5152;
            indicatorColor = 0xffff5152;
            textColor = 0xffffffff;
        } else if (selected) {
            backgroundColor = 0x22ffcd32;
            indicatorColor = 0xffffcd32;
            textColor = 0xff222222;
        } else {
            backgroundColor = 0x00000000;
            indicatorColor = 0xfff0f0f0;
            textColor = 0xff222222;
        }

        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(dp(0));
        setBackground(background);

        GradientDrawable indicator = new GradientDrawable();
        indicator.setColor(indicatorColor);
        // On the 28dp badge a 14dp radius makes a circle for single choice, and 3dp makes a
        // rounded square for multiple choice.
        indicator.setCornerRadius(dp(multiple ? 3 : 14));
        textView.setBackground(indicator);
        textView.setTextColor(textColor);
    }

    public void setContentTextSize(int textSizeSp) {
        richTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
    }

    /**
     * Converts dp to pixels with rounding: at density 2.75, dp(28) is 77.
     */
    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
