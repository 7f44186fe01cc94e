/*
 * Supplies theme colors and ready-made background drawables, letting a CustomColor override colors
 * that would otherwise be resolved from the Context theme. initThemeConfig parses the custom hex
 * strings into a static map keyed by theme attribute id. getColorFromThemeConfigByAttrId checks
 * that map first and otherwise resolves the attribute against the theme. The ColorStateList and
 * Drawable helpers take their attribute-based colors through that lookup, so they show the
 * overrides only if initThemeConfig ran before they were called; the map is static state shared by
 * every caller.
 */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.CustomColor;

import java.util.HashMap;
import java.util.Map;

public class ThemeDataUtil {

    /**
     * Theme attribute id to parsed ARGB color; stays null until initThemeConfig first runs, and a
     * null map means every lookup falls back to the theme.
     */
    private static HashMap<Integer, Integer> themeConfig;

    /**
     * Empties the map but keeps it non-null, so later lookups find no entry and fall back to the
     * theme just as if no config had been set.
     */
    public static void clearConfig() {
        if (themeConfig != null) {
            themeConfig.clear();
        }
    }

    public static Drawable getBiggerHalfCornerWindowBg(final Context context) {
        if (context == null) {
            return null;
        }
        // The first two radii get the bigger radius and the last two get 0, so only one edge of
        // the rectangle is rounded.
        return new DrawableBuilder().rectangle()
                .solidColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadii(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bigger_bg_radius),
                        context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bigger_bg_radius),
                        0, 0)
                .build();
    }

    /*
     * 通过属性id获取颜色值
     * */
    public static int getColorByAttributeId(Context context, int id) {
        // resolveAttribute follows references (third argument true), so data holds the final
        // value; if the attribute is missing, data keeps the fresh TypedValue's 0.
        try {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(id, typedValue, true);
            return typedValue.data;
        } catch (Exception e) {
            // Any exception, for example from a null context, is logged and turns into color 0
            // instead of propagating.
            LPLogger.e("颜色没找到！" + id);
        }
        return 0;
    }

    /*
     * 选中为白色，未选中为主文字颜色
     * */
    public static ColorStateList getColorCheckWhite2MainText(final Context context) {
        // A null context returns a list built from empty state specs instead of null, so callers
        // can pass the result on without a null check.
        if (context == null) return new ColorStateList(new int[][]{}, new int[]{0});
        int[][] states = new int[2][];
        // ColorStateList matches specs in order, so the checked entry must come before the
        // unchecked one for each state to get its own color.
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        int[] colors = new int[]{context.getColor(R.color.base_white),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color)};
        return new ColorStateList(states, colors);
    }


    public static ColorStateList getColorEnableProduct2NegativeBG(final Context context) {
        // The first color is used while enabled and the second while disabled.
        if (context == null) return new ColorStateList(new int[][]{}, new int[]{0});
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_enabled};
        states[1] = new int[]{-android.R.attr.state_enabled};
        int[] colors = new int[]{getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_bg_color)};
        return new ColorStateList(states, colors);
    }


    public static ColorStateList getColorEnableWhite2NegativeText(final Context context) {
        if (context == null) return new ColorStateList(new int[][]{}, new int[]{0});
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_enabled};
        states[1] = new int[]{-android.R.attr.state_enabled};
        int[] colors = new int[]{context.getColor(R.color.base_white),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color)};
        return new ColorStateList(states, colors);
    }

    // 根据ColorRes Id在配置中找到对应的颜色值
    public static int getColorFromThemConfigByColorId(Context context, int colorId) {
        // Without a config this calls getColor directly, outside the try below.
        if (themeConfig == null) {
            return context.getColor(colorId);
        }

        // Reverse lookup: each configured attribute is resolved to the color resource it points to
        // in the theme, and the first one matching colorId supplies the override.
        for (Map.Entry<Integer, Integer> entry : themeConfig.entrySet()) {
            // A null key becomes 0 and a null value becomes transparent, so unboxing cannot throw.
            int attrId = entry.getKey() == null ? 0 : entry.getKey();
            int configColor = entry.getValue() == null ? Color.TRANSPARENT : entry.getValue();
            int originColorId = getResIdByAttributeId(context, attrId);
            if (colorId == originColorId) {
                return configColor;
            }
        }

        // No configured attribute pointed at colorId, so the plain resource color is used.
        try {
            return context.getColor(colorId);
        } catch (Exception e) {
            LPLogger.e("(" + colorId + ") 不是 color res id");
            e.printStackTrace();
            // An id that is not a color resource is logged and rendered as red.
            return Color.RED;
        }
    }

    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        // The theme value is resolved on every call, even when an override exists, so it is ready
        // as the fallback.
        int defaultConfigColor = getColorByAttributeId(context, attrId);
        if (themeConfig == null) {
            return defaultConfigColor;
        }

        // An attribute left out of the config, because its string was empty or had no '#', has no
        // entry and yields the theme color.
        Integer color = themeConfig.get((Integer) attrId);
        return color == null ? defaultConfigColor : color;
    }

    /**
     * 获取配置颜色并且转换透明度
     */
    public static int getColorFromThemeConfigByAttrIdWithAlpha(Context context, int attrId, float alpha) {
        // Keeps the looked-up color's RGB channels and replaces its alpha. Example: 0xFF336699
        // with alpha 0.5 gives (int)(0.5 × 255 + 0.5) = 128, so the result is 0x80336699.
        int attrColor = getColorFromThemeConfigByAttrId(context, attrId);
        int red = (attrColor >> 16) & 0xFF;
        int green = (attrColor >> 8) & 0xFF;
        int blue = attrColor & 0xFF;
        red = (int) (red / 255f * 255 + 0.5f);
        green = (int) (green / 255f * 255 + 0.5f);
        blue = (int) (blue / 255f * 255 + 0.5f);
        // Clamps alpha to [0, 1]; 1.5 becomes 1 (alpha byte 255) and -0.2 becomes 0.
        alpha = Math.max(0, Math.min(1, alpha));
        return (int) (alpha * 255 + 0.5f) << 24 | red << 16 | green << 8 | blue;
    }

    public static ColorStateList getColorSelectMainText2Warning(final Context context) {
        if (context == null) return new ColorStateList(new int[][]{}, new int[]{0});
        int[][] states = new int[2][];
        // Selected takes the warning color and unselected takes the themed main text color; the
        // selected spec must come first to win.
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{-android.R.attr.state_selected};
        int[] colors = new int[]{context.getColor(R.color.base_warning_color),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color)};
        return new ColorStateList(states, colors);
    }


    public static ColorStateList getColorSelectProduct2MainText(final Context context) {
        if (context == null) return new ColorStateList(new int[][]{}, new int[]{0});
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{-android.R.attr.state_selected};
        int[] colors = new int[]{getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color)};
        return new ColorStateList(states, colors);
    }


    public static ColorStateList getColorSelectWhite2MainText(final Context context) {
        if (context == null) return new ColorStateList(new int[][]{}, new int[]{0});
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{-android.R.attr.state_selected};
        int[] colors = new int[]{context.getColor(R.color.base_white),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color)};
        return new ColorStateList(states, colors);
    }

    public static Drawable getCommonWindowBg(final Context context) {
        if (context == null) {
            return null;
        }
        // Window background with the common radius on all corners and no stroke.
        Drawable drawable = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build();
        return drawable;
    }

    public static Drawable getCommonWindowBgWithBorder(Context context) {
        if (context == null) {
            return null;
        }
        // Same fill and radius as getCommonWindowBg plus a stroke whose width is a raw 1, whereas
        // getUserTagBg passes getDp(1).
        Drawable backgroundDrawable = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeWidth(1).strokeColor(context.getColor(R.color.base_bg_stroke))
                .build();
        return backgroundDrawable;
    }

    /**
     * The fill is the caller's bgColor as given; no theme lookup is involved.
     */
    public static Drawable getCustomLabelBg(Context context, int bgColor) {
        if (context == null) {
            return null;
        }
        Drawable backgroundDrawable = new DrawableBuilder()
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .solidColor(bgColor).build();
        return backgroundDrawable;
    }


    public static Drawable getPopWindowBg(final Context context) {
        if (context == null) return null;

        // Popup background: same fill and stroke as the bordered window background but with the
        // bigger radius on every corner.
        Drawable backgroundDrawable = new DrawableBuilder().rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bigger_bg_radius))
                .strokeWidth(1).strokeColor(context.getColor(R.color.base_bg_stroke))
                .build();
        return backgroundDrawable;

    }


    public static Drawable getDrawableNegativeButtonBg(final Context context) {
        if (context == null) {
            return null;
        }
        Drawable drawable = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_bg_color))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build();
        return drawable;
    }


    public static Drawable getDrawableProductButtonBg(final Context context) {
        if (context == null) {
            return null;
        }
        Drawable drawable = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build();
        return drawable;
    }

    public static Drawable getEnableProductBgWithCorner(final Context context) {
        if (context == null) {
            return null;
        }
        // Uses a state list instead of a single color, so the fill switches between the product
        // and negative colors as the view's enabled state changes.
        Drawable drawable = new DrawableBuilder()
                .solidColorStateList(ThemeDataUtil.getColorEnableProduct2NegativeBG(context))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build();
        return drawable;
    }

    public static Drawable getUserTagBg(Context context) {
        if (context == null) {
            return null;
        }
        // No solid color is set, so this draws an outline in the product color only.
        Drawable backgroundDrawable = new DrawableBuilder()
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .strokeWidth(UtilsKt.getDp(1))
                .build();
        return backgroundDrawable;
    }

    // 创键主题颜色配置
    public static void initThemeConfig(final CustomColor customColor) {
        // A null argument leaves any existing config untouched.
        if (customColor == null) return;
        if (themeConfig == null) {
            // Reuses the existing map when there is one, so references already handed out through
            // getThemeConfig see the new values.
            themeConfig = new HashMap<>();
        } else {
            themeConfig.clear();
        }


        // The product color is always set to this fixed value, whatever customColor contains.
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_live_product_color, "#1e5eff");
        //窗口背景颜色
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_window_bg_color, customColor.windowBgColor);
        // Puts "E6" in front of the hex digits, so a six-digit "#RRGGBB" becomes "#E6RRGGBB", a
        // fixed alpha over the window color; it also writes the result back into customColor.
        customColor.brandContainerColor = customColor.windowBgColor.replace("#", "#E6");
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_brand_container_color, customColor.brandContainerColor);
        //房间背景
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_room_bg_color, customColor.roomBgColor);
        //信息板背景颜色
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_blackboard_color, customColor.blackboardColor);
        //底部菜单字体颜色
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_bottom_menu_text_color, customColor.bottomMenuTextColor);
        //主文字颜色
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_window_main_text_color, customColor.mainTextColor);
        //辅助文字颜色
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_window_assistant_text_color, customColor.assistantTextColor);
        //取消按钮背景色
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_dialog_negative_bg_color, customColor.negativeBgColor);
        //取消按钮字体色
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_dialog_negative_text_color, customColor.negativeTextColor);
        //确认按钮字体色
        ThemeDataUtil.putColor2ThemeConfig(R.attr.base_theme_dialog_positive_text_color, customColor.positiveTextColor);
    }

    // 将有效的颜色值放入配置中
    private static void putColor2ThemeConfig(int attrId, final String color) {
        // Empty strings or strings without '#' are skipped, so their attributes keep the theme
        // default. Color.parseColor throws IllegalArgumentException on a malformed string that
        // passes this check.
        if (!TextUtils.isEmpty(color) && color.contains("#")) {
            // Expects themeConfig to be non-null; initThemeConfig creates it before any call here.
            themeConfig.put(attrId, Color.parseColor(color));
        }
    }

    // 根据属性id获取属性的资源id
    public static int getResIdByAttributeId(Context context, int id) {
        // Unlike getColorByAttributeId, this returns the referenced resource id and not the value;
        // it is 0 when the attribute does not resolve to a resource.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(id, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Both corner radii come from the same bigger-radius dimension; with isTop false the first two
     * corners are rounded and the last two are square.
     */
    public static Drawable getBiggerHalfCornerWindowBg(final Context context, boolean isTop) {
        int topLeftCorner;
        int topRightCorner;
        int bottomRightCorner;
        int bottomLeftCorner;
        if (isTop) {
            topLeftCorner = context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bigger_bg_radius);
            bottomRightCorner = topLeftCorner;
            topRightCorner = 0;
            bottomLeftCorner = 0;
        } else {
            topLeftCorner = context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bigger_bg_radius);
            topRightCorner = topLeftCorner;
            bottomLeftCorner = 0;
            bottomRightCorner = 0;
        }
        return new DrawableBuilder().rectangle().solidColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color)).cornerRadii(topLeftCorner, topRightCorner, bottomLeftCorner, bottomRightCorner).build();
    }

    /**
     * Returns the shared map itself (possibly null), so changes a caller makes to it change every
     * later color lookup.
     */
    public static HashMap<Integer, Integer> getThemeConfig() {
        return themeConfig;
    }

}
