/*
 * The test depends on a type code fixed at construction. Code 0 defers to the activity's option
 * validity check, code 1 keeps map entries with a null key, and any other code keeps list items
 * with a positive sort number.
 */
package app.questionbank.listener;

import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;
import com.ralnotro.student.modle.question.GonganAreaBean;

import java.util.Map;
import java.util.function.Predicate;

/**
 * 过滤谓词
 */
public final class FilterPredicate implements Predicate {
    public final int type;

    public FilterPredicate(int type) {
        this.type = type;
    }

    @Override
    public boolean test(Object o) {
        // The casts expect each type code to be used with its matching element class; any other
        // element throws ClassCastException.
        switch (type) {
            case 0:
                // 地区选项
                GonganAreaBean.Option option = (GonganAreaBean.Option) o;
                return PaperRegistrationActivity.isValidOption(option);
            case 1:
                // 映射条目
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                return entry.getKey() == null;
            default:
                // 条目
                PractiseItemBean$DataBean$ListBean item = (PractiseItemBean$DataBean$ListBean) o;
                return item.getSortNum() > 0;
        }
    }
}
