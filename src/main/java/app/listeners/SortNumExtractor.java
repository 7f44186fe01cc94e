/*
 * Supplies getSortNum as a ToIntFunction for one of two bean types, chosen by the kind given at
 * construction. 0 casts to OffCourseBean.DataBean.ItemBean and any other value casts to
 * PractiseItemBean$DataBean$ListBean. An object of the wrong type throws ClassCastException.
 */
package app.listeners;

import com.ralnotro.student.modle.OffCourseBean;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import java.util.function.ToIntFunction;

public final class SortNumExtractor implements ToIntFunction {
    public final int kind;

    public SortNumExtractor(int which) {
        this.kind = which;
    }

    @Override
    public int applyAsInt(Object obj) {
        switch (kind) {
            case 0:
                return ((OffCourseBean.DataBean.ItemBean) obj).getSortNum();
            default:
                return ((PractiseItemBean$DataBean$ListBean) obj).getSortNum();
        }
    }
}
