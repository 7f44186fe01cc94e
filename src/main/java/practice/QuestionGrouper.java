/*
 * Groups practice items into titled sections and flattens them back in group order. group returns
 * lists of indexes into the input, and groupItems uses those indexes to rebuild an item list. Rule
 * 0 puts every item into one untitled group, rule 1 groups by question type, and rule 2 groups by
 * subject element. Any other rule puts everything under one key. Null items are skipped under
 * every rule.
 */
package practice;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.QuestionType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QuestionGrouper {
    public static ArrayList<QuestionGroup> group(int rule, List<PractiseItemBean$DataBean$ListBean> data) {
        ArrayList<QuestionGroup> groups = new ArrayList<>();
        if (data == null) {
            return groups;
        }
        if (rule == 0) {
            QuestionGroup group = new QuestionGroup("");
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null) {
                    group.indexes.add(i);
                }
            }
            // If every item is null, no group is returned.
            if (!group.indexes.isEmpty()) {
                groups.add(group);
            }
            return groups;
        }

        // The LinkedHashMap keeps groups in the order of their first item, so types 1, 2, 1 give
        // [type 1: 0, 2] and then [type 2: 1].
        Map<String, QuestionGroup> byKey = new LinkedHashMap<>();
        for (int i = 0; i < data.size(); i++) {
            PractiseItemBean$DataBean$ListBean item = data.get(i);
            if (item == null) {
                continue;
            }
            String elementName = item.getElementName() == null ? "" : item.getElementName().trim();
            String key;
            String title;
            if (rule == 1) {
                // The paper's question type is used in place of the item's own type when it is
                // set.
                int questionType = item.getPaperQuestionType() == null ? item.getQuestionType()
                        : item.getPaperQuestionType();
                key = "type:" + questionType;
                title = QuestionType.fromServerValue(questionType).getDisplayName();
            } else if (rule == 2) {
                // An element ID takes priority; items without one share a group by name. An ID key
                // and a name key never merge.
                key = item.getSubjectElementId() != 0 ? "element:" + item.getSubjectElementId()
                        : "name:" + elementName;
                title = elementName.isEmpty() ? "未分类" : elementName;
            } else {
                key = "all";
                title = "";
            }

            QuestionGroup group = byKey.get(key);
            if (group == null) {
                group = new QuestionGroup(title);
                byKey.put(key, group);
            } else if (rule == 2 && !elementName.isEmpty()) {
                group.title = elementName;
            }
            group.indexes.add(i);
        }
        groups.addAll(byKey.values());
        return groups;
    }

    public static ArrayList<PractiseItemBean$DataBean$ListBean> groupItems(int rule, List<PractiseItemBean$DataBean$ListBean> data) {
        ArrayList<PractiseItemBean$DataBean$ListBean> result = new ArrayList<>();
        for (QuestionGroup group : group(rule, data)) {
            for (Integer index : group.indexes) {
                // data is non-null here, because group returns no groups for null data.
                result.add(data.get(index));
            }
        }
        return result;
    }

    public static final class QuestionGroup {
        public final ArrayList<Integer> indexes = new ArrayList<>();
        public String title;

        public QuestionGroup(String title) {
            this.title = title;
        }
    }
}
