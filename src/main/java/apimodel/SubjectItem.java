/*
 * Leaf node of the subject tree, with no children of its own; it exposes an answer count, a count
 * and a name, and reports item type 2.
 */
package apimodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 树形列表的末级条目
 */

public final class SubjectItem implements MultiItemEntity {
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
    /**
     * Only leaves carry indexPos, and it has no getter.
     */
    private int indexPos;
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

    /**
     * Fixed at 2, so a multi-type adapter can give leaves their own layout, apart from types 0 and
     * 1.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
