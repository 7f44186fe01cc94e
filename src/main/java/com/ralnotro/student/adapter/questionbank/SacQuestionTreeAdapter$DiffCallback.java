/*
 * Tells DiffUtil how two flattened lists of visible tree rows relate when the question tree is
 * rebuilt. A row keeps its identity when node id and depth both match. It is rebound only if its
 * name, subject, question or answer count, child presence or expanded state changed.
 */
package com.ralnotro.student.adapter.questionbank;

import androidx.recyclerview.widget.DiffUtil;

import com.ralnotro.student.modle.question.SacElementTreeBean;

import java.util.ArrayList;
import java.util.List;

public final class SacQuestionTreeAdapter$DiffCallback extends DiffUtil.Callback {
    public final List<SacQuestionTreeAdapter.TreeItem> newList;
    public final List<SacQuestionTreeAdapter.TreeItem> oldList;

    /**
     * Both lists are stored by reference, so they must stay unchanged until the diff has been
     * computed.
     */
    public SacQuestionTreeAdapter$DiffCallback(ArrayList<SacQuestionTreeAdapter.TreeItem> oldList, ArrayList<SacQuestionTreeAdapter.TreeItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPos, int newPos) {
        SacQuestionTreeAdapter.TreeItem oldItem = this.oldList.get(oldPos);
        SacQuestionTreeAdapter.TreeItem newItem = this.newList.get(newPos);
        // Depth is part of identity, so one id at two levels is treated as two different rows.
        return oldItem.node.getId() == newItem.node.getId() && oldItem.level == newItem.level;
    }

    @Override
    public final boolean areContentsTheSame(int oldPos, int newPos) {
        SacQuestionTreeAdapter.TreeItem oldItem = this.oldList.get(oldPos);
        SacQuestionTreeAdapter.TreeItem newItem = this.newList.get(newPos);
        SacElementTreeBean.Node oldNode = oldItem.node;
        SacElementTreeBean.Node newNode = newItem.node;
        // Expanded state is compared so that a row whose icon must flip is rebound even when its
        // data is the same; a null name on the old node throws.
        return oldNode.getName().equals(newNode.getName()) && oldNode.getSubjectId() == newNode.getSubjectId() && oldNode.getQuestionCount() == newNode.getQuestionCount() && oldNode.getAnswerCount() == newNode.getAnswerCount() && oldItem.hasSubItem() == newItem.hasSubItem() && oldItem.isExpanded() == newItem.isExpanded();
    }
}
