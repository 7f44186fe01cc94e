/*
 * Item-click listener that only stores its owning fragment, which PreviewClickListener reads back
 * after casting the adapter's listener.
 */
package com.ralnotro.student.Fragment;

public final class ClassItemsSubFragmentListener implements ClassItemsSubFragment.OnItemClickListener2 {
    public final ClassItemsSubFragment fragment;

    public ClassItemsSubFragmentListener(ClassItemsSubFragment fragment) {
        this.fragment = fragment;
    }

}
