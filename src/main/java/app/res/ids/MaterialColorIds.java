/*
 * Declares public static final int constants, one per name, whose values rise strictly as the
 * names advance in character order, so no two share a value. As compile-time constants, they are
 * inlined into every class that reads them when that class is compiled. A changed value therefore
 * does not reach already-compiled readers until they are rebuilt. The class only publishes the
 * values and performs no computation with them.
 */
package app.res.ids;

/**
 * Color resource ids.
 */
public final class MaterialColorIds {
    /**
     * Every name here ending in _dark has a _light twin exactly one higher, because the _dark form
     * sorts first: this one is 0x7f060005 and its twin is 0x7f060006.
     */
    public static final int abc_background_cache_hint_selector_material_dark    = 0x7f060005;

    public static final int abc_background_cache_hint_selector_material_light   = 0x7f060006;

    public static final int abc_btn_colored_borderless_text_material            = 0x7f060007;

    public static final int abc_btn_colored_text_material                       = 0x7f060008;

    public static final int abc_color_highlight_material                        = 0x7f060009;

    /**
     * This name and its _light variant break the _dark/_light naming: the plain name sorts first
     * and takes the lower value, 0x7f06000a.
     */
    public static final int abc_decor_view_status_guard                         = 0x7f06000a;

    public static final int abc_decor_view_status_guard_light                   = 0x7f06000b;

    public static final int abc_hint_foreground_material_dark                   = 0x7f06000c;

    public static final int abc_hint_foreground_material_light                  = 0x7f06000d;

    public static final int abc_primary_text_disable_only_material_dark         = 0x7f06000e;

    public static final int abc_primary_text_disable_only_material_light        = 0x7f06000f;

    public static final int abc_primary_text_material_dark                      = 0x7f060010;

    public static final int abc_primary_text_material_light                     = 0x7f060011;

    /**
     * The bare prefix sorts ahead of its suffixed forms, so this entry gets 0x7f060012, and
     * _normal, _pressed and _selected follow at 0x7f060013 through 0x7f060015.
     */
    public static final int abc_search_url_text                                 = 0x7f060012;

    public static final int abc_search_url_text_normal                          = 0x7f060013;

    public static final int abc_search_url_text_pressed                         = 0x7f060014;

    public static final int abc_search_url_text_selected                        = 0x7f060015;

    public static final int abc_secondary_text_material_dark                    = 0x7f060016;

    public static final int abc_secondary_text_material_light                   = 0x7f060017;

    public static final int abc_tint_btn_checkable                              = 0x7f060018;

    public static final int abc_tint_default                                    = 0x7f060019;

    public static final int abc_tint_edittext                                   = 0x7f06001a;

    public static final int abc_tint_seek_thumb                                 = 0x7f06001b;

    public static final int abc_tint_spinner                                    = 0x7f06001c;

    public static final int abc_tint_switch_track                               = 0x7f06001d;

    public static final int accent_material_dark                                 = 0x7f06001e;

    public static final int accent_material_light                               = 0x7f06001f;

    public static final int androidx_core_ripple_material_light                 = 0x7f060020;

    public static final int androidx_core_secondary_text_default_material_light    = 0x7f060021;

    /**
     * The sequence runs without a hole from 0x7f060005 to 0x7f060021, then skips two values to
     * 0x7f060024 here, so stepping from one id to the next by adding 1 fails across such gaps.
     */
    public static final int background_floating_material_dark                   = 0x7f060024;

    public static final int background_floating_material_light                  = 0x7f060025;

    public static final int background_material_dark                            = 0x7f060026;

    public static final int background_material_light                           = 0x7f060027;

    /**
     * A much larger skip lands here: the previous constant is 0x7f060027 and this one is
     * 0x7f06005f.
     */
    public static final int bright_foreground_disabled_material_dark            = 0x7f06005f;

    public static final int bright_foreground_disabled_material_light           = 0x7f060060;

    public static final int bright_foreground_inverse_material_dark             = 0x7f060061;

    public static final int bright_foreground_inverse_material_light            = 0x7f060062;

    public static final int bright_foreground_material_dark                     = 0x7f060063;

    public static final int bright_foreground_material_light                    = 0x7f060064;

    public static final int button_material_dark                                = 0x7f060067;

    public static final int button_material_light                               = 0x7f060068;

    /**
     * The cardview names put dark and light before the noun, yet the ordering still holds:
     * 0x7f06006a for dark and 0x7f06006b for light.
     */
    public static final int cardview_dark_background                            = 0x7f06006a;

    public static final int cardview_light_background                           = 0x7f06006b;

    public static final int cardview_shadow_end_color                           = 0x7f06006c;

    public static final int cardview_shadow_start_color                         = 0x7f06006d;

    /**
     * This entry stands alone at 0x7f0600c6, far from both neighbours, 0x7f06006d before and
     * 0x7f06015f after. Its radiobutton counterpart shares the suffix but sits at 0x7f0602b9.
     */
    public static final int checkbox_themeable_attribute_color                  = 0x7f0600c6;

    public static final int design_bottom_navigation_shadow_color               = 0x7f06015f;

    public static final int design_box_stroke_color                             = 0x7f060160;

    /**
     * The design_dark_default_color_ block (0x7f060161 to 0x7f06016d) and the
     * design_default_color_ block (0x7f06016e to 0x7f06017a) use the same thirteen suffixes in the
     * same order. Matching entries therefore differ by 13, as with error at 0x7f060162 and
     * 0x7f06016f, but this holds only while both blocks keep the same suffix set.
     */
    public static final int design_dark_default_color_background                = 0x7f060161;

    public static final int design_dark_default_color_error                     = 0x7f060162;

    public static final int design_dark_default_color_on_background             = 0x7f060163;

    public static final int design_dark_default_color_on_error                  = 0x7f060164;

    public static final int design_dark_default_color_on_primary                = 0x7f060165;

    public static final int design_dark_default_color_on_secondary              = 0x7f060166;

    public static final int design_dark_default_color_on_surface                = 0x7f060167;

    public static final int design_dark_default_color_primary                   = 0x7f060168;

    public static final int design_dark_default_color_primary_dark              = 0x7f060169;

    public static final int design_dark_default_color_primary_variant           = 0x7f06016a;

    public static final int design_dark_default_color_secondary                 = 0x7f06016b;

    public static final int design_dark_default_color_secondary_variant         = 0x7f06016c;

    public static final int design_dark_default_color_surface                   = 0x7f06016d;

    public static final int design_default_color_background                     = 0x7f06016e;

    public static final int design_default_color_error                          = 0x7f06016f;

    public static final int design_default_color_on_background                  = 0x7f060170;

    public static final int design_default_color_on_error                       = 0x7f060171;

    public static final int design_default_color_on_primary                     = 0x7f060172;

    public static final int design_default_color_on_secondary                   = 0x7f060173;

    public static final int design_default_color_on_surface                     = 0x7f060174;

    public static final int design_default_color_primary                        = 0x7f060175;

    public static final int design_default_color_primary_dark                   = 0x7f060176;

    public static final int design_default_color_primary_variant                = 0x7f060177;

    public static final int design_default_color_secondary                      = 0x7f060178;

    public static final int design_default_color_secondary_variant              = 0x7f060179;

    public static final int design_default_color_surface                        = 0x7f06017a;

    /**
     * design_error sorts right after the design_default_ names and takes 0x7f06017b, and the run
     * that began at 0x7f06015f continues unbroken to 0x7f060184.
     */
    public static final int design_error                                        = 0x7f06017b;

    public static final int design_fab_shadow_end_color                         = 0x7f06017c;

    public static final int design_fab_shadow_mid_color                         = 0x7f06017d;

    public static final int design_fab_shadow_start_color                       = 0x7f06017e;

    public static final int design_fab_stroke_end_inner_color                   = 0x7f06017f;

    public static final int design_fab_stroke_end_outer_color                   = 0x7f060180;

    public static final int design_fab_stroke_top_inner_color                   = 0x7f060181;

    public static final int design_fab_stroke_top_outer_color                   = 0x7f060182;

    public static final int design_icon_tint                                    = 0x7f060183;

    public static final int design_snackbar_background_color                    = 0x7f060184;

    /**
     * One value, 0x7f060185, is skipped between the snackbar entry and this one.
     */
    public static final int dim_foreground_disabled_material_dark               = 0x7f060186;

    public static final int dim_foreground_disabled_material_light              = 0x7f060187;

    public static final int dim_foreground_material_dark                        = 0x7f060188;

    public static final int dim_foreground_material_light                       = 0x7f060189;

    public static final int error_color_material_dark                           = 0x7f06018f;

    public static final int error_color_material_light                          = 0x7f060190;

    public static final int foreground_material_dark                            = 0x7f060199;

    public static final int foreground_material_light                           = 0x7f06019a;

    public static final int highlighted_text_material_dark                      = 0x7f0601ad;

    public static final int highlighted_text_material_light                     = 0x7f0601ae;

    /**
     * The material_ names begin another unbroken run, 0x7f0601f8 through 0x7f060219, covering
     * every constant up to the timepicker modebutton tint.
     */
    public static final int material_blue_grey_800                              = 0x7f0601f8;

    public static final int material_blue_grey_900                              = 0x7f0601f9;

    public static final int material_blue_grey_950                              = 0x7f0601fa;

    public static final int material_cursor_color                               = 0x7f0601fb;

    public static final int material_deep_teal_200                              = 0x7f0601fc;

    public static final int material_deep_teal_500                              = 0x7f0601fd;

    public static final int material_grey_100                                   = 0x7f0601fe;

    public static final int material_grey_300                                   = 0x7f0601ff;

    /**
     * Ordering is by character, not by number: grey_50 (0x7f060200) comes after grey_300
     * (0x7f0601ff) because '5' sorts after '3'.
     */
    public static final int material_grey_50                                    = 0x7f060200;

    public static final int material_grey_600                                   = 0x7f060201;

    public static final int material_grey_800                                   = 0x7f060202;

    public static final int material_grey_850                                   = 0x7f060203;

    public static final int material_grey_900                                   = 0x7f060204;

    public static final int material_on_background_disabled                     = 0x7f060205;

    public static final int material_on_background_emphasis_high_type           = 0x7f060206;

    public static final int material_on_background_emphasis_medium              = 0x7f060207;

    public static final int material_on_primary_disabled                        = 0x7f060208;

    public static final int material_on_primary_emphasis_high_type              = 0x7f060209;

    public static final int material_on_primary_emphasis_medium                 = 0x7f06020a;

    public static final int material_on_surface_disabled                        = 0x7f06020b;

    public static final int material_on_surface_emphasis_high_type              = 0x7f06020c;

    public static final int material_on_surface_emphasis_medium                 = 0x7f06020d;

    public static final int material_on_surface_stroke                           = 0x7f06020e;

    public static final int material_slider_active_tick_marks_color             = 0x7f06020f;

    public static final int material_slider_active_track_color                  = 0x7f060210;

    public static final int material_slider_halo_color                          = 0x7f060211;

    public static final int material_slider_inactive_tick_marks_color           = 0x7f060212;

    public static final int material_slider_inactive_track_color                = 0x7f060213;

    public static final int material_slider_thumb_color                         = 0x7f060214;

    public static final int material_timepicker_button_background               = 0x7f060215;

    public static final int material_timepicker_button_stroke                    = 0x7f060216;

    /**
     * clock_text_color precedes clockface because the underscore sorts before 'f', giving
     * 0x7f060217 and then 0x7f060218.
     */
    public static final int material_timepicker_clock_text_color                = 0x7f060217;

    public static final int material_timepicker_clockface                       = 0x7f060218;

    public static final int material_timepicker_modebutton_tint                 = 0x7f060219;

    /**
     * The mtrl_ entries form the longest unbroken run in the class, 0x7f060224 through 0x7f060256,
     * which is fifty-one values.
     */
    public static final int mtrl_btn_bg_color_selector                          = 0x7f060224;

    public static final int mtrl_btn_ripple_color                               = 0x7f060225;

    public static final int mtrl_btn_stroke_color_selector                      = 0x7f060226;

    public static final int mtrl_btn_text_btn_bg_color_selector                 = 0x7f060227;

    public static final int mtrl_btn_text_btn_ripple_color                      = 0x7f060228;

    public static final int mtrl_btn_text_color_disabled                        = 0x7f060229;

    public static final int mtrl_btn_text_color_selector                        = 0x7f06022a;

    public static final int mtrl_btn_transparent_bg_color                       = 0x7f06022b;

    public static final int mtrl_calendar_item_stroke_color                     = 0x7f06022c;

    public static final int mtrl_calendar_selected_range                        = 0x7f06022d;

    public static final int mtrl_card_view_foreground                           = 0x7f06022e;

    public static final int mtrl_card_view_ripple                               = 0x7f06022f;

    public static final int mtrl_chip_background_color                          = 0x7f060230;

    public static final int mtrl_chip_close_icon_tint                           = 0x7f060231;

    public static final int mtrl_chip_surface_color                             = 0x7f060232;

    public static final int mtrl_chip_text_color                                = 0x7f060233;

    /**
     * mtrl_chip_ names come before mtrl_choice_chip_ names because 'i' sorts before 'o', and the
     * values stay consecutive across the change, 0x7f060233 then 0x7f060234.
     */
    public static final int mtrl_choice_chip_background_color                   = 0x7f060234;

    public static final int mtrl_choice_chip_ripple_color                       = 0x7f060235;

    public static final int mtrl_choice_chip_text_color                         = 0x7f060236;

    public static final int mtrl_error                                          = 0x7f060237;

    public static final int mtrl_fab_bg_color_selector                          = 0x7f060238;

    public static final int mtrl_fab_icon_text_color_selector                   = 0x7f060239;

    public static final int mtrl_fab_ripple_color                               = 0x7f06023a;

    public static final int mtrl_filled_background_color                        = 0x7f06023b;

    public static final int mtrl_filled_icon_tint                               = 0x7f06023c;

    public static final int mtrl_filled_stroke_color                            = 0x7f06023d;

    public static final int mtrl_indicator_text_color                           = 0x7f06023e;

    public static final int mtrl_navigation_bar_colored_item_tint               = 0x7f06023f;

    public static final int mtrl_navigation_bar_colored_ripple_color            = 0x7f060240;

    public static final int mtrl_navigation_bar_item_tint                       = 0x7f060241;

    public static final int mtrl_navigation_bar_ripple_color                    = 0x7f060242;

    public static final int mtrl_navigation_item_background_color               = 0x7f060243;

    public static final int mtrl_navigation_item_icon_tint                      = 0x7f060244;

    public static final int mtrl_navigation_item_text_color                     = 0x7f060245;

    public static final int mtrl_on_primary_text_btn_text_color_selector        = 0x7f060246;

    public static final int mtrl_on_surface_ripple_color                        = 0x7f060247;

    public static final int mtrl_outlined_icon_tint                             = 0x7f060248;

    public static final int mtrl_outlined_stroke_color                          = 0x7f060249;

    public static final int mtrl_popupmenu_overlay_color                        = 0x7f06024a;

    public static final int mtrl_scrim_color                                    = 0x7f06024b;

    public static final int mtrl_tabs_colored_ripple_color                      = 0x7f06024c;

    public static final int mtrl_tabs_icon_color_selector                       = 0x7f06024d;

    /**
     * This name extends the one before it, so it sorts directly after it: 0x7f06024d and then
     * 0x7f06024e.
     */
    public static final int mtrl_tabs_icon_color_selector_colored               = 0x7f06024e;

    public static final int mtrl_tabs_legacy_text_color_selector                = 0x7f06024f;

    public static final int mtrl_tabs_ripple_color                              = 0x7f060250;

    /**
     * mtrl_text_btn_ precedes mtrl_textinput_ because '_' sorts before 'i', and the mtrl_ run ends
     * with the hovered stroke color at 0x7f060256.
     */
    public static final int mtrl_text_btn_text_color_selector                   = 0x7f060251;

    public static final int mtrl_textinput_default_box_stroke_color             = 0x7f060252;

    public static final int mtrl_textinput_disabled_color                       = 0x7f060253;

    public static final int mtrl_textinput_filled_box_default_background_color  = 0x7f060254;

    public static final int mtrl_textinput_focused_box_stroke_color             = 0x7f060255;

    public static final int mtrl_textinput_hovered_box_stroke_color             = 0x7f060256;

    /**
     * Two values are skipped after 0x7f060256 before this entry.
     */
    public static final int notification_action_color_filter                    = 0x7f060259;

    public static final int notification_icon_bg_color                          = 0x7f06025a;

    /**
     * Four consecutive _dark/_light pairs occupy 0x7f0602a4 to 0x7f0602ab, each with an even _dark
     * id. That parity is not a rule, since the first _dark entry in the class is odd, 0x7f060005.
     */
    public static final int primary_dark_material_dark                          = 0x7f0602a4;

    public static final int primary_dark_material_light                         = 0x7f0602a5;

    public static final int primary_material_dark                               = 0x7f0602a6;

    public static final int primary_material_light                              = 0x7f0602a7;

    public static final int primary_text_default_material_dark                  = 0x7f0602a8;

    public static final int primary_text_default_material_light                 = 0x7f0602a9;

    public static final int primary_text_disabled_material_dark                 = 0x7f0602aa;

    public static final int primary_text_disabled_material_light                 = 0x7f0602ab;

    /**
     * This entry sits between gaps on both sides, with 0x7f0602ab before it and 0x7f0602c8 after
     * it.
     */
    public static final int radiobutton_themeable_attribute_color                 = 0x7f0602b9;

    public static final int ripple_material_dark                               = 0x7f0602c8;

    public static final int ripple_material_light                              = 0x7f0602c9;

    public static final int secondary_text_default_material_dark                 = 0x7f0602d1;

    public static final int secondary_text_default_material_light                 = 0x7f0602d2;

    public static final int secondary_text_disabled_material_dark               = 0x7f0602d3;

    public static final int secondary_text_disabled_material_light               = 0x7f0602d4;

    /**
     * The three switch_thumb_ pairs fill 0x7f0602e3 to 0x7f0602e8 with no gap, dark before light
     * in each.
     */
    public static final int switch_thumb_disabled_material_dark                 = 0x7f0602e3;

    public static final int switch_thumb_disabled_material_light                 = 0x7f0602e4;

    public static final int switch_thumb_material_dark                          = 0x7f0602e5;

    public static final int switch_thumb_material_light                         = 0x7f0602e6;

    public static final int switch_thumb_normal_material_dark                   = 0x7f0602e7;

    public static final int switch_thumb_normal_material_light                  = 0x7f0602e8;

    /**
     * The base name precedes its _selected form, 0x7f0602ec then 0x7f0602ed, in the same way as
     * the other prefix and suffix pairs.
     */
    public static final int test_mtrl_calendar_day                              = 0x7f0602ec;

    public static final int test_mtrl_calendar_day_selected                     = 0x7f0602ed;

    /**
     * The tooltip_ names sort last and carry the highest values, 0x7f060328 and 0x7f060329, well
     * past the preceding 0x7f0602ed.
     */
    public static final int tooltip_background_dark                             = 0x7f060328;

    public static final int tooltip_background_light                             = 0x7f060329;
}
