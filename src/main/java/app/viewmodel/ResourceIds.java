package app.viewmodel;

/**
 * Utility class to keep the resource ids
 */
public final class ResourceIds {
	/**
	 * This literal must stay equal to the id assigned by the resource build.
	 */
	public static final int view_tree_view_model_store_owner = 2131300020;
}
