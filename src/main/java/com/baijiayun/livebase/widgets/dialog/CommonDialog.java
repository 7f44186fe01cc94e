/*
 * A configurable confirm dialog: its setters only store text, colors, drawables, listeners and the
 * button mode, then return the dialog for chaining. onCreate builds the views from those fields,
 * and onStart applies the window size and background. Because onCreate runs once when the dialog
 * is first created, most setters must be called before the dialog is shown; refreshPositive also
 * updates the live button, and the window settings are reapplied at each start. Each button click
 * runs its listener with the matching DialogInterface button constant and then dismisses the
 * dialog.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialog;
import com.baijiayun.livebase.utils.ThemeDataUtil;

public class CommonDialog extends BaseDialog {
    /**
     * Set by the constructor or setDisplayMode and read in onCreate.
     */
    private ChoiceMode choiceMode;
    /**
     * Window size in pixels or ViewGroup.LayoutParams constants, applied in onStart; the width
     * defaults to a dimension resource and the height to wrap content.
     */
    private int windowWidth;
    private int windowHeight;
    private final Context context;

    /**
     * When unset or not loadable, the icon view is hidden.
     */
    private int iconDrawableId;
    private String mainDisplayText;
    private String subtitleDisplayText;
    private String negativeText;
    private String positiveText;
    /**
     * Nullable overrides: null keeps the colors and size given by the layout and theme.
     */
    private Integer mainTextColor;
    private Integer mainTextSize;
    private Integer subtitleTextColor;
    private Integer negativeButtonTextColor;
    private Integer confirmButtonTextColor;
    private Drawable customConfirmButtonBg;
    private Drawable customNegativeButtonBg;
    private Drawable windowBg;
    /**
     * Decides the negative text color when no explicit color is set.
     */
    private NegativeType negativeType = NegativeType.Gray;
    private String titleText;
    private boolean isShowTitleBar;
    /**
     * Each listener is optional; with null, a click still dismisses the dialog.
     */
    private DialogInterface.OnClickListener onNegativeClickListener;
    private DialogInterface.OnClickListener onPositiveClickListener;
    private DialogInterface.OnClickListener onStudyReportClickListener;

    /**
     * The visible positive button, blue or red, chosen in onCreate. It is null before then or when
     * the mode has no positive button, in which case refreshPositive only stores the text.
     */
    private TextView positive;

    /**
     * Uses a translucent full-screen theme without a title bar.
     */
    public CommonDialog(Context context, ChoiceMode choice) {
        this(context, choice, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    /**
     * mode encodes the buttons: a negative value, or 3, allows the negative button, and the
     * absolute value picks the positive one, 1 for blue and 2 for red. For example, Double_Red
     * (-2) shows the negative button plus the red one, Single_Negative (3) shows only the negative
     * one, and None (0) shows neither.
     */
    public enum ChoiceMode {
        None(0),
        Single_Negative(3),
        Single_Blue(1),
        Single_Red(2),
        Double_Blue(-1),
        Double_Red(-2);

        final int mode;

        ChoiceMode(int mode) {
            this.mode = mode;
        }
    }

    public CommonDialog(Context context, ChoiceMode choice, int resId) {
        super(context, resId);
        this.context = context;
        choiceMode = choice;
        windowWidth = context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_dialog_container_width);
        windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout llWindow = new LinearLayout(context);
        llWindow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llWindow.setGravity(Gravity.CENTER);
        // With a non-null root, inflate attaches the layout to llWindow and returns llWindow, so
        // baseView is that wrapper and every lookup below searches inside it.
        final View baseView = inflater.inflate(R.layout.uibase_base_dialog_layout, llWindow);
        setContentView(baseView);

        // get view
        ImageView icon = baseView.findViewById(R.id.bjysc_base_dialog_icon);
        TextView mainDisplay = baseView.findViewById(R.id.bjysc_base_dialog_main_display);
        TextView subtitle = baseView.findViewById(R.id.bjysc_base_dialog_subtitle);
        TextView negative = baseView.findViewById(R.id.bjysc_base_dialog_negative);
        TextView positive = baseView.findViewById(R.id.bjysc_base_dialog_positive_blue);
        TextView red = baseView.findViewById(R.id.bjysc_base_dialog_positive_red);
        TextView tvShowReport = baseView.findViewById(R.id.bjysc_base_dialog_show_study_report);
        RelativeLayout rlTitleBar = baseView.findViewById(R.id.rl_title_container);
        // load icon
        Drawable iconDrawable = null;
        // A resource id that cannot be loaded throws here; the exception is logged and the icon is
        // hidden below.
        try {
            iconDrawable = context.getDrawable(iconDrawableId);
        } catch (Exception e) {
            LPLogger.e("CommonDialog", "iconDrawableId:(" + iconDrawableId + ") not found!!");
        }
        if (null != iconDrawable) {
            icon.setImageDrawable(iconDrawable);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        // set text
        mainDisplay.setText(mainDisplayText);
        // An empty or null subtitle hides the subtitle view.
        if (TextUtils.isEmpty(subtitleDisplayText)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(subtitleDisplayText);
            subtitle.setVisibility(View.VISIBLE);
        }

        // set negative and positive
        if (!TextUtils.isEmpty(negativeText)) {
            // Negative text alone is not enough: the mode must also allow a negative button.
            if (choiceMode.mode < 0 || choiceMode.mode == ChoiceMode.Single_Negative.mode) {
                negative.setText(negativeText);
                // An explicit color wins; otherwise Gray takes the theme's negative text color and
                // Red takes the warning color.
                negative.setTextColor(negativeButtonTextColor != null ?
                        negativeButtonTextColor :
                        (negativeType == NegativeType.Gray ? ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color) : getContext().getResources().getColor(R.color.base_warning_color)));
                negative.setOnClickListener(this::handleNegativeClick);
                if (customNegativeButtonBg != null) {
                    negative.setBackground(customNegativeButtonBg);
                }
            } else {
                negative.setVisibility(View.GONE);
            }
        } else {
            negative.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positiveText)) {
            positive.setVisibility(View.GONE);
            red.setVisibility(View.GONE);
        } else {
            // The absolute value lets single and double modes share the blue/red choice, so
            // Double_Blue (-1) and Single_Blue (1) both pick the blue view.
            if (Math.abs(choiceMode.mode) == ChoiceMode.Single_Blue.mode) {
                this.positive = positive;
                red.setVisibility(View.GONE);
            } else if (Math.abs(choiceMode.mode) == ChoiceMode.Single_Red.mode) {
                this.positive = red;
                positive.setVisibility(View.GONE);
            }
            // A mode that matches no positive button, such as Single_Negative, whose 3 is neither
            // 1 nor 2, hides both positive views even when positive text is set.
            if (this.positive != null) {
                this.positive.setVisibility(View.VISIBLE);
                this.positive.setText(positiveText);
                this.positive.setOnClickListener(this::handlePositiveClick);
                if (customConfirmButtonBg != null) {
                    this.positive.setBackground(customConfirmButtonBg);
                }
                if (confirmButtonTextColor != null) {
                    this.positive.setTextColor(confirmButtonTextColor);
                }
            } else {
                positive.setVisibility(View.GONE);
                red.setVisibility(View.GONE);
            }
        }
        // The report button is only ever shown here; when the flag is false, its visibility stays
        // as the layout declares it.
        if (showStudyReport) {
            tvShowReport.setVisibility(View.VISIBLE);
            tvShowReport.setOnClickListener(this::handleStudyReportClick);
        }

        if (isShowTitleBar) {
            rlTitleBar.setVisibility(View.VISIBLE);
            TextView tvTitle = rlTitleBar.findViewById(R.id.tv_title);
            // An empty or null title falls back to the default exit hint string.
            tvTitle.setText(TextUtils.isEmpty(titleText) ? context.getString(R.string.live_exit_hint_title) : titleText);
            ImageView ivClose = rlTitleBar.findViewById(R.id.iv_close);
            // The close icon only dismisses; no listener is called.
            ivClose.setOnClickListener(this::dismissOnClick);
        } else {
            rlTitleBar.setVisibility(View.GONE);
        }

        if (null != mainTextColor) {
            mainDisplay.setTextColor(mainTextColor);
        }
        if (null != mainTextSize) {
            // setTextSize with a bare number takes sp units.
            mainDisplay.setTextSize(mainTextSize);
        }
        if (null != subtitleTextColor) {
            subtitle.setTextColor(subtitleTextColor);
        }
    }

    /**
     * The listener runs before dismiss, so it receives BUTTON_NEGATIVE while the dialog is still
     * showing.
     */
    public void handleNegativeClick(View view) {
        if (null != onNegativeClickListener) {
            onNegativeClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        dismiss();
    }

    /**
     * Same order as the negative click, reporting BUTTON_POSITIVE.
     */
    public void handlePositiveClick(View view) {
        if (null != onPositiveClickListener) {
            onPositiveClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        dismiss();
    }

    /**
     * Reports BUTTON_NEUTRAL to its listener, then dismisses.
     */
    public void handleStudyReportClick(View view) {
        if (null != onStudyReportClickListener) {
            onStudyReportClickListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        // Runs on every show, so a size or background set after creation takes effect at the next
        // show.
        super.onStart();
        //修改宽高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowWidth;
        params.height = windowHeight;
        getWindow().setAttributes(params);
        Drawable background = windowBg;
        // Without a custom background, builds one from the theme's window color with the common
        // corner radius and a 1 dp stroke.
        if (background == null) {
            background = new DrawableBuilder().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color)).cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)).strokeWidth(UtilsKt.getDp(1)).strokeColor(context.getColor(R.color.base_bg_stroke)).build();
        }
        getWindow().setBackgroundDrawable(background);
    }

    /**
     * Before onCreate only the stored text changes; afterwards the visible positive button is
     * updated as well.
     */
    public CommonDialog refreshPositive(String positiveText) {
        this.positiveText = positiveText;
        if (this.positive != null) {
            positive.setText(positiveText);
        }
        return this;
    }

    /**
     * Delegates to setCancelable, which controls cancelling with the back key.
     */
    public CommonDialog setCancelOnPressBack(boolean enable) {
        super.setCancelable(enable);
        return this;
    }

    public CommonDialog setConfirmButtonTextColor(int color) {
        this.confirmButtonTextColor = color;
        return this;
    }

    public CommonDialog setCustomButtonBg(Drawable customConfirmButtonBg, Drawable customNegativeButtonBg) {
        this.customConfirmButtonBg = customConfirmButtonBg;
        this.customNegativeButtonBg = customNegativeButtonBg;
        return this;
    }

    /**
     * Changes the buttons only when set before onCreate runs.
     */
    public CommonDialog setDisplayMode(ChoiceMode choice) {
        choiceMode = choice;
        return this;
    }

    public CommonDialog setIconDrawableId(int resId) {
        iconDrawableId = resId;
        return this;
    }

    public CommonDialog setMainDisplayText(String text) {
        mainDisplayText = text;
        return this;
    }

    public CommonDialog setMainTextColor(int color) {
        mainTextColor = color;
        return this;
    }

    public CommonDialog setMainTextSize(int size) {
        mainTextSize = size;
        return this;
    }

    public CommonDialog setNegative(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        onNegativeClickListener = listener;
        return this;
    }

    public CommonDialog setNegativeButtonTextColor(int color) {
        negativeButtonTextColor = color;
        return this;
    }

    public CommonDialog setNegativeType(NegativeType type) {
        negativeType = type;
        return this;
    }

    public CommonDialog setPositive(String text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        onPositiveClickListener = listener;
        return this;
    }

    public CommonDialog setSubtitleDisplayText(String text) {
        subtitleDisplayText = text;
        return this;
    }

    public CommonDialog setSubtitleTextColor(int color) {
        subtitleTextColor = color;
        return this;
    }

    /**
     * False by default, which leaves the report button as the layout declares it.
     */
    boolean showStudyReport;

    public CommonDialog setStudyReportBtn(boolean showBtn, DialogInterface.OnClickListener listener) {
        showStudyReport = showBtn;
        onStudyReportClickListener = listener;
        return this;
    }

    /**
     * An overload of Dialog.setTitle, so String arguments resolve here. The text goes to the
     * custom title bar, which shows only after setTitleBarVisible(true), and not to the window
     * title.
     */
    public CommonDialog setTitle(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public CommonDialog setTitleBarVisible(boolean isShowTitleBar) {
        this.isShowTitleBar = isShowTitleBar;
        return this;
    }

    public CommonDialog setWindowBackground(Drawable background) {
        windowBg = background;
        return this;
    }

    /**
     * Values are pixels or ViewGroup.LayoutParams constants such as WRAP_CONTENT, applied at the
     * next onStart.
     */
    public CommonDialog setWindowSize(int width, int height) {
        windowWidth = width;
        windowHeight = height;
        return this;
    }

    /**
     * Click handler for the title bar's close icon.
     */
    public void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * Color choice for the negative button text when no explicit color is set.
     */
    public enum NegativeType {Gray, Red}

}
