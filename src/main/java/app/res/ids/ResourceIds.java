/*
 * Maps names to fixed integer ids, one public static final int per name, with no methods and no
 * mutable state. Every value has the upper 16 bits 0x7f08. Taken in name order, the values rise
 * strictly and none repeats, including the seven assigned in the static block, each of which falls
 * in its alphabetical slot. Most fields have a literal initializer, so they are constant
 * expressions that javac copies into any class that reads them. The seven blank finals are instead
 * read at run time, after the class has been initialized.
 */
package app.res.ids;

/**
 * Final, so it cannot be subclassed. With no declared constructor, Java supplies a public
 * no-argument one, but an instance holds nothing of its own because every field is static.
 */
public final class ResourceIds {

    /**
     * Literal-initialized fields such as this one are compile-time constants. A class that reads
     * abc_ab_share_pack_mtrl_alpha gets 0x7f08000b built into its own bytecode, so changing the
     * value here has no effect on that class until it is recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000b;
    public static final int abc_action_bar_item_background_material = 0x7f08000c;
    public static final int abc_btn_borderless_material = 0x7f08000d;
    public static final int abc_btn_check_material = 0x7f08000e;
    public static final int abc_btn_check_material_anim = 0x7f08000f;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;
    public static final int abc_btn_colored_material = 0x7f080012;
    public static final int abc_btn_default_mtrl_shape = 0x7f080013;
    public static final int abc_btn_radio_material = 0x7f080014;
    public static final int abc_btn_radio_material_anim = 0x7f080015;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019;
    public static final int abc_cab_background_internal_bg = 0x7f08001a;
    public static final int abc_cab_background_top_material = 0x7f08001b;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001c;
    public static final int abc_control_background_material = 0x7f08001d;
    public static final int abc_dialog_material_background = 0x7f08001e;
    public static final int abc_edit_text_material = 0x7f08001f;
    public static final int abc_ic_ab_back_material = 0x7f080020;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021;
    public static final int abc_ic_clear_material = 0x7f080022;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_go_search_api_material = 0x7f080024;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_overflow_material = 0x7f080027;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080029;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002a;
    public static final int abc_ic_search_api_material = 0x7f08002b;
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;
    public static final int abc_item_background_holo_dark = 0x7f08002d;
    public static final int abc_item_background_holo_light = 0x7f08002e;
    public static final int abc_list_divider_material = 0x7f08002f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
    public static final int abc_list_focused_holo = 0x7f080031;
    public static final int abc_list_longpressed_holo = 0x7f080032;
    public static final int abc_list_pressed_holo_dark = 0x7f080033;
    public static final int abc_list_pressed_holo_light = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
    public static final int abc_list_selector_holo_dark = 0x7f080039;
    public static final int abc_list_selector_holo_light = 0x7f08003a;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
    public static final int abc_ratingbar_indicator_material = 0x7f08003d;
    public static final int abc_ratingbar_material = 0x7f08003e;
    public static final int abc_ratingbar_small_material = 0x7f08003f;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
    public static final int abc_seekbar_thumb_material = 0x7f080045;
    public static final int abc_seekbar_tick_mark_material = 0x7f080046;
    public static final int abc_seekbar_track_material = 0x7f080047;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
    public static final int abc_spinner_textfield_background_material = 0x7f080049;
    /**
     * The values are not contiguous: the id jumps from 0x7f080049 on the previous line to
     * 0x7f08004c here. No code can derive one id from another by adding an offset or index.
     */
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    /**
     * Another gap, from 0x7f080050 to 0x7f080054, leaves three values in between unused by this
     * class.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    public static final int abc_vector_test = 0x7f080059;
    /**
     * A larger jump, from 0x7f080059 to 0x7f08007c; the ascending order still holds across it.
     */
    public static final int avd_hide_password = 0x7f08007c;
    public static final int avd_show_password = 0x7f08007d;
    public static final int btn_checkbox_checked_mtrl = 0x7f0801a3;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801a4;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801a5;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801a6;
    public static final int btn_radio_off_mtrl = 0x7f0801ab;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801ac;
    public static final int btn_radio_on_mtrl = 0x7f0801ad;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801ae;
    /**
     * The values jump again, from 0x7f0801ae to 0x7f080381.
     */
    public static final int design_fab_background = 0x7f080381;
    public static final int design_ic_visibility = 0x7f080382;
    public static final int design_ic_visibility_off = 0x7f080383;
    /**
     * A blank final with no initializer is not a constant expression. It cannot serve as a switch
     * case label or in other constant contexts, and each read goes through the field at run time,
     * initializing the class on first use. Its value, 0x7f080384, is assigned in the static block
     * and lies between its neighbours 0x7f080383 and 0x7f080385.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f080385;
    public static final int ic_clock_black_24dp = 0x7f08040d;
    public static final int ic_keyboard_black_24dp = 0x7f08046f;
    public static final int ic_mtrl_checked_circle = 0x7f08048c;
    public static final int ic_mtrl_chip_checked_black = 0x7f08048d;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08048e;
    public static final int ic_mtrl_chip_close_circle = 0x7f08048f;
    public static final int material_cursor_drawable = 0x7f080625;
    /**
     * A blank final set to 0x7f08062a in the static block, filling the gap between 0x7f080625
     * above and 0x7f08062b below.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f08062b;
    /**
     * A blank final set to 0x7f08062c, between 0x7f08062b and 0x7f08062d.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08062d;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08062e;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08062f;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080630;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080631;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080632;
    public static final int mtrl_dialog_background = 0x7f080659;
    /**
     * A blank final set to 0x7f08065a, which keeps the run from 0x7f080659 to 0x7f08065c unbroken.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08065b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08065c;
    /**
     * A blank final set to 0x7f08065d, between 0x7f08065c and 0x7f08065e.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f08065e;
    /**
     * A blank final set to 0x7f08065f, the last value before 0x7f080660.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 0x7f080660;
    public static final int mtrl_popupmenu_background_dark = 0x7f080661;
    public static final int mtrl_tabs_default_indicator = 0x7f080662;
    /**
     * A blank final set to 0x7f08069f, inside the jump from 0x7f080662 to 0x7f0806a8.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f0806a8;
    public static final int notification_bg = 0x7f0806a9;
    public static final int notification_bg_low = 0x7f0806aa;
    public static final int notification_bg_low_normal = 0x7f0806ab;
    public static final int notification_bg_low_pressed = 0x7f0806ac;
    public static final int notification_bg_normal = 0x7f0806ad;
    public static final int notification_bg_normal_pressed = 0x7f0806ae;
    public static final int notification_icon_background = 0x7f0806af;
    public static final int notification_template_icon_bg = 0x7f0806b0;
    public static final int notification_template_icon_low_bg = 0x7f0806b1;
    public static final int notification_tile_bg = 0x7f0806b2;
    public static final int notify_panel_notification_icon_bg = 0x7f0806b3;
    /**
     * The values jump from 0x7f0806b3 to 0x7f080827. The two tooltip values after it continue the
     * ascending order up to the highest value, 0x7f080836.
     */
    public static final int test_custom_background = 0x7f080827;
    public static final int tooltip_frame_dark = 0x7f080835;
    public static final int tooltip_frame_light = 0x7f080836;

    // These ids are set at class initialization rather than as compile-time constants.
    static {
        // Java's definite-assignment rules require each blank final above to be assigned exactly
        // once in this block. Dropping one of these lines, or assigning a field twice, is a
        // compile error. The block runs once, when the class is initialized, so reads from other
        // classes see the assigned values rather than the default 0.
        design_password_eye = 0x7f080384;
        material_ic_calendar_black_24dp = 0x7f08062a;
        material_ic_edit_black_24dp = 0x7f08062c;
        mtrl_dropdown_arrow = 0x7f08065a;
        mtrl_ic_cancel = 0x7f08065d;
        mtrl_navigation_bar_item_background = 0x7f08065f;
        navigation_empty_icon = 0x7f08069f;
    }
}
