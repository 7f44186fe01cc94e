package app.ui.refresh;

/**
 * Layout ids used by the pull-to-refresh views.
 */
public final class PtrLayoutResources {
    /**
     * Hard-coded; they must match the layout ids the resource build assigns.
     */
    public static final int cube_ptr_classic_default_footer = 2131493350;
    public static final int cube_ptr_classic_default_header = 2131493351;
    public static final int cube_ptr_simple_loading = 2131493352;
}
