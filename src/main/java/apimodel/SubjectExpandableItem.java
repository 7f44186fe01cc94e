/*
 * Middle node of the subject tree. It holds SubjectItem children through AbstractExpandableItem
 * and exposes an answer count, a count and a name. Its fixed item type of 1 and level of 1 place
 * it between ExpandableSubjectGroup (0) and SubjectItem (2).
 */
package apimodel;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 树形列表的二级条目
 */

public final class SubjectExpandableItem extends AbstractExpandableItem<SubjectItem> implements MultiItemEntity {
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
    private int subEleId;
    private String subEleName;
    private int subEleType;
    private int subjectId;
    private int subjectVersionId;
    private String title;
    private int parentId;


    public int getAnswerCount() {
        return answerCount;
    }

    public int getCount() {
        return count;
    }

    public String getSubEleName() {
        return subEleName;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Returns 1 for every item; the level and depth fields play no part in it.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
