// Stand-in for material-dialogs 0.9 MaterialDialog: a plain Dialog with title, content, optional
// custom view or progress bar and up to three buttons that call the builder's callbacks.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog implements View.OnClickListener {

    /** A button callback in the obfuscated form some callers use (g = onClick). */
    public interface e_2 {
        void g(MaterialDialog dialog, DialogAction which);
    }

    /** A button callback. */
    public interface SingleButtonCallback extends e_2 {
        void onClick(MaterialDialog dialog, DialogAction which);

        @Override
        default void g(MaterialDialog dialog, DialogAction which) {
            onClick(dialog, which);
        }
    }

    /** The builder's state; the short names are the forms the callers set directly. */
    public static class b_2 {
        public final Context a;
        /** title */
        public CharSequence b;
        /** content */
        public CharSequence k;
        /** title colour, and whether it was set */
        public int j = -1;
        public boolean X;
        /** content colour, and whether it was set */
        public int contentColor = -1;
        public boolean contentColorSet;
        /** positive / neutral / negative button texts */
        public CharSequence m;
        public CharSequence n;
        public CharSequence o;
        /** positive / neutral / negative button colours (0 = default) */
        public int positiveColor;
        public int neutralColor;
        public int negativeColor;
        /** custom view */
        public View p;
        /** positive / negative / neutral / any callbacks */
        public e_2 v;
        public e_2 w;
        public e_2 x;
        public e_2 y;
        /** cancelable, canceled on touch outside */
        public boolean C = true;
        public boolean D = true;
        /** background colour (0 = default white) */
        public int O;
        /** indeterminate progress, show min/max, progress value (-1 none, -2 indeterminate), max */
        public boolean Q;
        public boolean R;
        public int S = -1;
        public int progressMax;
        /**
         * This stays LIGHT until theme() is called, whereas the library's builder picks dark or
         * light from the context's theme attributes.
         */
        public Theme t = Theme.LIGHT;
        /** whether the theme was set explicitly */
        public boolean Z;
        public boolean autoDismiss = true;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnShowListener showListener;

        public b_2(Context context) {
            this.a = context;
        }

        /** content */
        public b_2 a(CharSequence content) {
            this.k = content;
            return this;
        }

        /** content colour from a colour resource */
        public b_2 b(int colorRes) {
            this.contentColor = a.getResources().getColor(colorRes);
            this.contentColorSet = true;
            return this;
        }

        /** negative button colour */
        public b_2 d(int color) {
            this.negativeColor = color;
            return this;
        }

        /** negative button takes the default grey */
        public b_2 e() {
            this.negativeColor = Color.parseColor("#757575");
            return this;
        }

        /** positive button colour */
        public b_2 f(int color) {
            this.positiveColor = color;
            return this;
        }

        /** positive button takes the theme's accent colour */
        public b_2 g() {
            this.positiveColor = accentColor(a);
            return this;
        }

        /** builds and shows the dialog */
        public MaterialDialog h() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            return h();
        }

        public final Context getContext() {
            return a;
        }

        static int accentColor(Context context) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            return Color.parseColor("#009688");
        }
    }

    /** The builder with the named fluent methods. */
    public static class Builder extends b_2 {
        public Builder(Context context) {
            super(context);
        }

        public Builder title(CharSequence title) {
            this.b = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(a.getText(titleRes));
        }

        public Builder titleColor(int color) {
            this.j = color;
            this.X = true;
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            return titleColor(a.getResources().getColor(colorRes));
        }

        /**
         * Unlike the library, content() is not refused after a custom view, so both then show in
         * the dialog.
         */
        public Builder content(CharSequence content) {
            a(content);
            return this;
        }

        public Builder content(int contentRes) {
            return content(a.getText(contentRes));
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            this.contentColorSet = true;
            return this;
        }

        public Builder contentColorRes(int colorRes) {
            b(colorRes);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.m = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(a.getText(textRes));
        }

        public Builder neutralText(CharSequence text) {
            this.n = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.o = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(a.getText(textRes));
        }

        public Builder positiveColor(int color) {
            f(color);
            return this;
        }

        public Builder negativeColor(int color) {
            d(color);
            return this;
        }

        public Builder neutralColor(int color) {
            this.neutralColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.v = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.w = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            this.x = callback;
            return this;
        }

        public Builder onAny(SingleButtonCallback callback) {
            this.y = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.C = cancelable;
            this.D = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.D = canceledOnTouchOutside;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.O = color;
            return this;
        }

        public Builder theme(Theme theme) {
            this.t = theme;
            this.Z = true;
            return this;
        }

        /**
         * wrapInScrollView is ignored and the view is added as it is, where the library wraps it
         * in a scroll view when the flag is true.
         */
        public Builder customView(View view, boolean wrapInScrollView) {
            if (k != null) {
                throw new IllegalStateException("You cannot use customView() when you have content set.");
            }
            // An indeterminate progress (S == -2) passes this check, so a custom view can follow
            // it, unlike the library, which refuses a custom view after any progress() call.
            if (S > -2 && S != -1) {
                throw new IllegalStateException("You cannot use customView() with a progress dialog");
            }
            this.p = view;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            if (p != null) {
                throw new IllegalStateException("You cannot set progress() when you're using a custom view.");
            }
            if (indeterminate) {
                this.Q = true;
                this.S = -2;
            } else {
                this.Q = false;
                this.S = 0;
                this.progressMax = max;
            }
            return this;
        }

        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.R = showMinMax;
            return progress(indeterminate, max);
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder showListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        @Override
        public MaterialDialog show() {
            return h();
        }
    }

    protected final b_2 builder;
    private TextView titleView;
    private TextView contentView;
    private ProgressBar progressBar;
    private TextView progressLabel;
    private Button positiveButton;
    private Button neutralButton;
    private Button negativeButton;

    public MaterialDialog(b_2 builder) {
        super(builder.a);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildView());
        setCancelable(builder.C);
        setCanceledOnTouchOutside(builder.D);
        if (builder.dismissListener != null) setOnDismissListener(builder.dismissListener);
        if (builder.cancelListener != null) setOnCancelListener(builder.cancelListener);
        if (builder.showListener != null) setOnShowListener(builder.showListener);
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private View buildView() {
        Context context = builder.a;
        boolean dark = builder.t == Theme.DARK;
        int textColor = dark ? Color.WHITE : Color.parseColor("#DE000000");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(24), dp(20), dp(24), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(builder.O != 0 ? builder.O : (dark ? Color.parseColor("#424242") : Color.WHITE));
        bg.setCornerRadius(dp(4));
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(builder.X ? builder.j : textColor);
        titleView.setPadding(0, 0, 0, dp(12));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTitle(builder.b);

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setTextColor(builder.contentColorSet ? builder.contentColor : textColor);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(contentView);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContent(builder.k);

        if (builder.p != null) {
            View custom = builder.p;
            if (custom.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            root.addView(custom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (builder.S > -1 || builder.S == -2) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            if (builder.Q) {
                progressBar = new ProgressBar(context);
                progressBar.setIndeterminate(true);
                row.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            } else {
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setMax(builder.progressMax);
                progressBar.setProgress(builder.S);
                row.addView(progressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                if (builder.R) {
                    progressLabel = new TextView(context);
                    progressLabel.setPadding(dp(8), 0, 0, 0);
                    row.addView(progressLabel);
                    updateProgressLabel();
                }
            }
            root.addView(row, 1 + (builder.p != null ? 2 : 1), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        buttons.setPadding(0, dp(8), 0, 0);
        int accent = b_2.accentColor(context);
        neutralButton = makeButton(builder.n, builder.neutralColor != 0 ? builder.neutralColor : accent, DialogAction.NEUTRAL);
        negativeButton = makeButton(builder.o, builder.negativeColor != 0 ? builder.negativeColor : accent, DialogAction.NEGATIVE);
        positiveButton = makeButton(builder.m, builder.positiveColor != 0 ? builder.positiveColor : accent, DialogAction.POSITIVE);
        if (neutralButton != null) {
            buttons.addView(neutralButton);
            View spacer = new View(context);
            buttons.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1));
        }
        if (negativeButton != null) buttons.addView(negativeButton);
        if (positiveButton != null) buttons.addView(positiveButton);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private Button makeButton(CharSequence text, int color, DialogAction action) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Button button = new Button(builder.a);
        button.setText(text);
        button.setTextColor(color);
        button.setBackground(new ColorDrawable(Color.TRANSPARENT));
        button.setAllCaps(false);
        button.setTag(action);
        button.setOnClickListener(this);
        return button;
    }

    private void updateProgressLabel() {
        if (progressLabel != null && progressBar != null) {
            progressLabel.setText(progressBar.getProgress() + "/" + progressBar.getMax());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View view) {
        DialogAction action = (DialogAction) view.getTag();
        switch (action) {
            case POSITIVE:
                if (builder.v != null) builder.v.g(this, action);
                break;
            case NEGATIVE:
                if (builder.w != null) builder.w.g(this, action);
                break;
            case NEUTRAL:
                if (builder.x != null) builder.x.g(this, action);
                break;
        }
        if (builder.y != null) builder.y.g(this, action);
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    public final b_2 getBuilder() {
        return builder;
    }

    public final Button getActionButton(DialogAction which) {
        switch (which) {
            case NEUTRAL:
                return neutralButton;
            case NEGATIVE:
                return negativeButton;
            default:
                return positiveButton;
        }
    }

    public final View getCustomView() {
        return builder.p;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final TextView getContentView() {
        return contentView;
    }

    @Override
    public void setTitle(CharSequence title) {
        builder.b = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    public final void setContent(CharSequence content) {
        builder.k = content;
        if (contentView != null) {
            contentView.setText(content);
            contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
    }

    public final void setActionButton(DialogAction which, CharSequence title) {
        Button button = getActionButton(which);
        // Buttons exist only for texts set before building, so this cannot bring back a button
        // that had none. In the library the buttons always exist and become visible once they are
        // given a title.
        if (button != null) {
            button.setText(title);
            button.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    public final int getCurrentProgress() {
        return progressBar == null ? -1 : progressBar.getProgress();
    }

    public final void setProgress(int progress) {
        if (progressBar == null || builder.Q) {
            return;
        }
        progressBar.setProgress(progress);
        builder.S = progress;
        updateProgressLabel();
    }

    public final void incrementProgress(int by) {
        setProgress(getCurrentProgress() + by);
    }

    public final int getMaxProgress() {
        return progressBar == null ? -1 : progressBar.getMax();
    }

    public final void setMaxProgress(int max) {
        if (progressBar == null) {
            return;
        }
        progressBar.setMax(max);
        builder.progressMax = max;
        updateProgressLabel();
    }

    public final boolean isIndeterminateProgress() {
        return builder.Q;
    }
}
