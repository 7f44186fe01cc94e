/*
 * Integer string-resource identifiers for the fgh header's mask and status texts, kept as named
 * constants so code can refer to them by name.
 */
package app.refresh.anim;

public final class RefreshStringIds {
    public static final int fgh_mask_bottom = 2131821468;
    public static final int fgh_mask_top_pull = 2131821469;
    public static final int fgh_mask_top_release = 2131821470;
    public static final int fgh_text_game_over = 2131821471;
    public static final int fgh_text_loading = 2131821472;
    public static final int fgh_text_loading_failed = 2131821473;
    public static final int fgh_text_loading_finish = 2131821474;
}
