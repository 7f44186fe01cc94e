/*
 * Holds int constants named after compat, notification and jz player dimensions, with no methods
 * or state. Each value is a fixed literal read directly as a static field, so changing one changes
 * every place that passes or compares it.
 */
package app.ui.click;

/**
 * Final with only static constants, so it is never extended, and each field is read by name.
 */
public final class DimenRes {

    public static final int compat_button_inset_horizontal_material = 2131165350;
    public static final int compat_button_inset_vertical_material = 2131165351;
    public static final int compat_button_padding_horizontal_material = 2131165352;
    public static final int compat_button_padding_vertical_material = 2131165353;
    public static final int compat_control_corner_material = 2131165354;
    public static final int compat_notification_large_icon_max_height = 2131165355;
    public static final int compat_notification_large_icon_max_width = 2131165356;
    public static final int notification_action_icon_size = 2131165790;
    public static final int notification_action_text_size = 2131165791;
    public static final int notification_big_circle_margin = 2131165792;
    public static final int notification_content_margin_start = 2131165793;
    public static final int notification_large_icon_height = 2131165794;
    public static final int notification_large_icon_width = 2131165795;
    public static final int notification_main_column_padding_top = 2131165796;
    public static final int notification_media_narrow_margin = 2131165797;
    public static final int notification_right_icon_size = 2131165798;
    public static final int notification_right_side_padding_top = 2131165799;
    public static final int notification_small_icon_background_padding = 2131165800;
    public static final int notification_small_icon_size_as_large = 2131165801;
    public static final int notification_subtext_size = 2131165802;
    public static final int notification_top_pad = 2131165803;
    public static final int notification_top_pad_large_text = 2131165804;
    /**
     * The two jz_start_button entries come after the notification block, and their values run
     * downward (…507, then …506). The listing is therefore not in numeric order, and no constant
     * should be derived by offset from a neighbour.
     */
    public static final int jz_start_button_w_h_normal = 2131165507;

    public static final int jz_start_button_w_h_fullscreen = 2131165506;
}
