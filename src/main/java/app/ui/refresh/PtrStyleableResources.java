/*
 * Fixed attribute-id arrays and matching index constants, for reading the pull-to-refresh views'
 * XML attributes from a TypedArray obtained with these arrays.
 */
package app.ui.refresh;

/**
 * Styleable attribute arrays and their indices for the pull-to-refresh views.
 */
public final class PtrStyleableResources {
    /**
     * This array holds a single attribute, so its only index is 0.
     */
    public static final int[] PtrClassicHeader = new int[]{2130969749};
    public static final int PtrClassicHeader_ptr_rotate_ani_time =
            0;

    /**
     * The array holds sixteen attribute ids, and the PtrFrameLayout_* constants below are
     * positions in it, from 0 through 15.
     */
    public static final int[] PtrFrameLayout = new int[]{2130969733, 2130969734, 2130969735, 2130969736,
            2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748};
    /**
     * Each index must equal its attribute's position in the array; reordering the array without
     * updating the indices reads the wrong values.
     */
    public static final int PtrFrameLayout_ptr_content =
            0;
    public static final int
            PtrFrameLayout_ptr_duration_to_back_footer =
            1;
    public static final int PtrFrameLayout_ptr_duration_to_back_header =
            2;
    public static final int PtrFrameLayout_ptr_duration_to_back_refresh =
            3;
    public static final int PtrFrameLayout_ptr_duration_to_close_either =
            4;
    public static final int PtrFrameLayout_ptr_duration_to_close_footer =
            5;
    public static final int PtrFrameLayout_ptr_duration_to_close_header =
            6;
    public static final int PtrFrameLayout_ptr_footer =
            7;
    public static final int PtrFrameLayout_ptr_header =
            8;
    public static final int
            PtrFrameLayout_ptr_keep_header_when_refresh =
            9;
    /**
     * Example: index 10 picks the eleventh id in the array, so a TypedArray lookup with this
     * constant reads that attribute.
     */
    public static final int PtrFrameLayout_ptr_mode =
            10;
    public static final int PtrFrameLayout_ptr_pull_to_fresh =
            11;
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh =
            12;
    public static final int PtrFrameLayout_ptr_resistance =
            13;
    public static final int PtrFrameLayout_ptr_resistance_footer =
            14;
    public static final int PtrFrameLayout_ptr_resistance_header =
            15;
}
