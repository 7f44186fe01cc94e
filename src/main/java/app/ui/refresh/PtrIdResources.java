/*
 * Fixed int view ids for the pull-to-refresh code. As static final primitives, they are copied
 * into each caller at compile time.
 */
package app.ui.refresh;

/**
 * View ids used by the pull-to-refresh layouts.
 */
public final class PtrIdResources {
    /**
     * none, both, refresh and loadMore sit apart from the five classic-header view ids below.
     */
    public static final int none = 2131298209;
    public static final int both = 2131296485;
    public static final int refresh = 2131298558;
    public static final int loadMore = 2131297885;

    public static final int ptr_classic_header_rotate_view_header_text = 2131298380;
    public static final int ptr_classic_header_rotate_view =
            2131298378;
    public static final int ptr_classic_header_rotate_view_header_last_update =
            2131298379;
    public static final int ptr_classic_header_rotate_view_header_title =
            2131298381;
    public static final int ptr_classic_header_rotate_view_progressbar =
            2131298382;
}
