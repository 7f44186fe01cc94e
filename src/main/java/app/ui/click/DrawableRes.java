/*
 * Holds int constants named after jz player drawables and notification backgrounds, with no
 * methods or state. Callers read each value directly as a static field by name. The values are
 * fixed literals, mostly consecutive, but with gaps and a jump between the two name groups. Any
 * lookup must therefore use the named field rather than arithmetic from a neighbouring entry.
 */
package app.ui.click;

/**
 * Final and holding only static constants, so it has no instances or subclasses, and every reader
 * sees the same literal values.
 */
public final class DrawableRes {
    /**
     * The jz entries are listed alphabetically by name, and their values rise in the same order.
     */
    public static final int jz_add_volume = 2131232170;
    public static final int jz_back_normal = 2131232171;
    public static final int jz_back_pressed = 2131232172;
    public static final int jz_back_tiny_normal = 2131232173;
    public static final int jz_back_tiny_pressed = 2131232174;
    public static final int jz_backward_icon = 2131232175;
    public static final int jz_battery_level_10 = 2131232176;
    public static final int jz_battery_level_100 = 2131232177;
    public static final int jz_battery_level_30 = 2131232178;
    public static final int jz_battery_level_50 = 2131232179;
    public static final int jz_battery_level_70 = 2131232180;
    public static final int jz_battery_level_90 = 2131232181;
    public static final int jz_bottom_bg = 2131232182;
    public static final int jz_bottom_progress = 2131232183;
    public static final int jz_bottom_seek_poster = 2131232184;
    public static final int jz_bottom_seek_progress = 2131232185;
    /**
     * The value skips two numbers after jz_bottom_seek_progress, so neighbouring entries are not
     * always one apart.
     */
    public static final int jz_brightness_video = 2131232188;
    public static final int jz_clarity_popwindow_bg = 2131232189;
    public static final int jz_click_back_selector = 2131232190;
    public static final int jz_click_back_tiny_selector = 2131232191;
    public static final int jz_click_pause_selector = 2131232192;
    public static final int jz_click_play_selector = 2131232193;
    public static final int jz_click_replay_selector = 2131232194;
    public static final int jz_click_share_selector = 2131232195;

    public static final int jz_close_volume = 2131232196;
    public static final int jz_dialog_progress = 2131232197;
    public static final int jz_dialog_progress_bg = 2131232198;

    public static final int jz_enlarge = 2131232199;
    public static final int jz_forward_icon = 2131232200;
    public static final int jz_loading = 2131232201;
    public static final int jz_loading_bg = 2131232202;
    public static final int jz_pause_normal = 2131232203;
    public static final int jz_pause_pressed = 2131232204;
    public static final int jz_play_normal = 2131232205;
    public static final int jz_play_pressed = 2131232206;
    public static final int jz_restart_normal = 2131232207;
    public static final int jz_restart_pressed = 2131232208;
    public static final int jz_retry = 2131232209;
    public static final int jz_seek_poster_normal = 2131232210;
    /**
     * Another skip of one number follows jz_seek_poster_normal, so pressed and normal variants are
     * not paired by a fixed offset.
     */
    public static final int jz_seek_poster_pressed = 2131232212;
    public static final int jz_share_normal = 2131232213;
    public static final int jz_share_pressed = 2131232214;
    public static final int jz_shrink = 2131232215;
    public static final int jz_title_bg = 2131232216;
    public static final int jz_volume_icon = 2131232217;
    public static final int jz_volume_progress_bg = 2131232218;
    /**
     * The notification group starts well above the last jz value, so the two groups do not share
     * one continuous range.
     */
    public static final int notification_action_background = 2131232424;
    public static final int notification_bg = 2131232425;
    public static final int notification_bg_low = 2131232426;
    public static final int notification_bg_low_normal = 2131232427;
    public static final int notification_bg_low_pressed = 2131232428;
    public static final int notification_bg_normal = 2131232429;
    public static final int notification_bg_normal_pressed = 2131232430;
    public static final int notification_icon_background = 2131232431;
    public static final int notification_template_icon_bg = 2131232432;
    public static final int notification_template_icon_low_bg = 2131232433;
    public static final int notification_tile_bg = 2131232434;
    /**
     * The last entry closes the notification run, which stays consecutive from
     * notification_action_background down to here.
     */
    public static final int notify_panel_notification_icon_bg = 2131232435;
}
