/*
 * Fixed int string ids for the pull-to-refresh header and footer texts, from relative update times
 * to pull, release, loading and completion prompts.
 */
package app.ui.refresh;

/**
 * String ids used by the pull-to-refresh views.
 */
public final class PtrStringResources {
    /**
     * As compile-time constants, these values are inlined into callers, so changing one takes
     * effect only once the callers are recompiled.
     */
    public static final int cube_ptr_hours_ago = 2131821416;
    public static final int cube_ptr_last_update = 2131821417;
    public static final int cube_ptr_load_complete = 2131821418;
    public static final int cube_ptr_loading = 2131821419;
    public static final int cube_ptr_minutes_ago = 2131821420;
    public static final int cube_ptr_pull_down = 2131821421;
    public static final int cube_ptr_pull_down_to_refresh = 2131821422;
    public static final int cube_ptr_pull_up = 2131821423;
    public static final int cube_ptr_pull_up_to_load = 2131821424;
    public static final int cube_ptr_refresh_complete = 2131821425;
    public static final int cube_ptr_refreshing = 2131821426;
    public static final int cube_ptr_release_to_load = 2131821427;
    public static final int cube_ptr_release_to_refresh = 2131821428;
    public static final int cube_ptr_seconds_ago = 2131821429;
}
