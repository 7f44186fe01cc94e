package com.ralnotro.student.Fragment;

/**
 * One question page of ClassItemsActivity. Takes the same arguments as the sub-page
 * ("itemlist": MyClassItemBean.DataBean, "currentNo": 0-based index, "size") and shows the
 * question the same way, so it reuses ClassItemsSubFragment.
 */
public class ClassItemsFragment extends ClassItemsSubFragment {

    public static final int DEFAULT_INDEX = 0;
}
