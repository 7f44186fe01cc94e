/*
 * Top node of a three-level subject tree for a multi-type list adapter. It holds
 * SubjectExpandableItem children through AbstractExpandableItem, exposes an answer count, a count
 * and a name, and reports a fixed item type of 0 and a fixed level of 0.
 */
package apimodel;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class ExpandableSubjectGroup extends AbstractExpandableItem<SubjectExpandableItem> implements MultiItemEntity {
    /**
     * 展现层级
     */
    private int depth;
    /**
     * 级次
     */
    private int level;

    private int answerCount;
    private int count;
    private String subEleName;
    private int subEleType;
    private int subjectId;
    private int subjectVersionId;
    private String title;

    private int parentId;
    private int subEleId;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getCount() {
        return count;
    }

    public String getSubEleName() {
        return subEleName;
    }

    /**
     * Always 0, which sets groups apart from SubjectExpandableItem (1) and SubjectItem (2) when
     * all three share one list.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns 0 for every group; the level and depth fields play no part in it.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
