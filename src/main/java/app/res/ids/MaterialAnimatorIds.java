/*
 * Publishes public static final int constants whose names run in character order and whose values
 * ascend strictly with them, so no two entries share a value. As compile-time constants, they are
 * copied into each reading class when that class is compiled, so changing one here needs those
 * classes rebuilt.
 */
package app.res.ids;

/**
 * Animator resource ids.
 */
public final class MaterialAnimatorIds {
    public static final int design_appbar_state_list_animator              = 0x7f020004;

    /**
     * Parentheses around a literal keep it a constant expression, so these entries behave the same
     * as the bare ones.
     */
    public static final int design_fab_hide_motion_spec                    = ( 0x7f020005 );

    public static final int design_fab_show_motion_spec                    = ( 0x7f020006 );

    /**
     * The values are not contiguous: 0x7f020006 is followed here by 0x7f02000d, so no id should be
     * reached from another by adding an offset.
     */
    public static final int linear_indeterminate_line1_head_interpolator   = ( 0x7f02000d );

    public static final int linear_indeterminate_line1_tail_interpolator   = ( 0x7f02000e );

    public static final int linear_indeterminate_line2_head_interpolator   = ( 0x7f02000f );

    public static final int linear_indeterminate_line2_tail_interpolator   = ( 0x7f020010 );

    public static final int mtrl_btn_state_list_anim                       = 0x7f020011;

    public static final int mtrl_btn_unelevated_state_list_anim            = 0x7f020012;

    public static final int mtrl_card_state_list_anim                      = 0x7f020013;

    public static final int mtrl_chip_state_list_anim                      = 0x7f020014;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec    = ( 0x7f020015 );

    public static final int mtrl_extended_fab_change_size_expand_motion_spec       = ( 0x7f020016 );

    public static final int mtrl_extended_fab_hide_motion_spec             = ( 0x7f020017 );

    public static final int mtrl_extended_fab_show_motion_spec             = ( 0x7f020018 );

    public static final int mtrl_extended_fab_state_list_animator          = 0x7f020019;

    public static final int mtrl_fab_hide_motion_spec                      = ( 0x7f02001a );

    public static final int mtrl_fab_show_motion_spec                      = ( 0x7f02001b );

    public static final int mtrl_fab_transformation_sheet_collapse_spec    = ( 0x7f02001c );

    public static final int mtrl_fab_transformation_sheet_expand_spec       = ( 0x7f02001d );
}
