/*
 * Maps drawable names to fixed int values, held as public static final fields that callers read
 * directly; the class has no methods. Every field except empty and filled gets a literal in its
 * declaration, while those two are assigned once in the static initializer at the end. Each value
 * is larger than the one declared before it.
 */
package app.contact.res;

/**
 * The class is final and holds only static fields, so code reads values as DrawableIds.name and
 * never needs an instance.
 */
public final class DrawableIds {
    /**
     * The abc_ fields run from 2131230731 to 2131230809, rising by exactly one per field, so these
     * 79 fields fill that range with no gap. Each value is its own literal, so adding or removing
     * a field here leaves the others unchanged.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    public static final int abc_btn_check_material_anim = 2131230735;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    public static final int abc_btn_radio_material = 2131230740;
    public static final int abc_btn_radio_material_anim = 2131230741;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_star_black_48dp = 2131230794;
    public static final int abc_star_half_black_48dp = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl = 2131230802;
    public static final int abc_text_select_handle_right_mtrl = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * This field ends the unbroken run, and the next field starts at 2131231139. Values are
     * therefore not contiguous across name groups, and one group cannot be reached from another by
     * adding one.
     */
    public static final int abc_vector_test = 2131230809;
    /**
     * The btn_checkbox fields take 2131231139 through 2131231142, and btn_radio resumes at
     * 2131231147, so no field holds 2131231143 to 2131231146. A lookup by number must match these
     * literals exactly.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231139;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231140;
    public static final int btn_checkbox_unchecked_mtrl = 2131231141;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231142;
    public static final int btn_radio_off_mtrl = 2131231147;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231148;
    public static final int btn_radio_on_mtrl = 2131231149;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231150;
    /**
     * This is a blank final, so the static block must assign it exactly once. Unlike the
     * literal-initialized fields, it is not a compile-time constant: other classes read it at run
     * time instead of copying the number in, and it cannot be used as a switch case label.
     */
    public static final int empty;
    /**
     * Same blank-final pattern as empty, set in the static block to 2131231655, ten above the
     * 2131231645 given to empty.
     */
    public static final int filled;
    /**
     * The notification values run from 2131232424 to 2131232435 in steps of one, twelve fields in
     * all, with notify_panel_notification_icon_bg closing the run despite its different prefix.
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
    public static final int notify_panel_notification_icon_bg = 2131232435;
    public static final int tooltip_frame_dark = 2131232821;
    public static final int tooltip_frame_light = 2131232822;

    static {
        // Runs once, when the class is initialized. Reading a literal-constant field does not
        // trigger this by itself, but reading empty or filled does. The compiler rejects the class
        // if either blank final is left unassigned or assigned twice.
        empty = 2131231645;
        // Both values fall between the btn_radio and notification runs, which keeps values rising
        // in field order.
        filled = 2131231655;
    }
}
