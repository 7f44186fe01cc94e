/*
 * Turns a list of question-bank tree nodes into an expandable list with two looks: brush mode has
 * a layout per depth, answered counts and a continue button, while book mode shares one layout
 * across depths and adds a divider. buildTree and buildItem wrap nodes into TreeItem objects under
 * a node-count and depth cap; fullTree keeps the root items, while getData() holds only the rows
 * now visible. refreshTree rebuilds from new nodes, keeps expansion by node id and applies the
 * change through DiffUtil. setSelectedIds fills the expandedIds field, which drives the continue
 * button, not expansion.
 */
package com.ralnotro.student.adapter.questionbank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.click2.ClickHandler;
import app.listener4.ViewClickHandler;
import app.question.QuestionBankPrefs;
import app.question.ReferenceListResponse;
import app.ui2.ClickThrottle;
import app.ui2.PrefsStore;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.SacElementTreeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SacQuestionTreeAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Upper bound on TreeItems made in one buildTree call; once it is reached, every remaining
     * node and child is skipped.
     */
    private static final int MAX_TREE_NODE_COUNT = 5000;
    /**
     * Items at this depth get no children, so depths run from 0 to 50 at most and a node at the
     * cap shows as a leaf.
     */
    private static final int MAX_TREE_LEVEL = 50;

    public final Host host;
    public final boolean bookMode;

    public final ClickThrottle clickGuard = new ClickThrottle();
    /**
     * Holds the ids from setSelectedIds. It starts as an immutable empty set and is only ever
     * replaced whole, never changed in place.
     */
    public Set<Long> expandedIds = Collections.emptySet();
    /**
     * Root items of the complete tree, with hidden descendants reachable through their sub-items;
     * refreshTree reads the current expansion state from it before replacing it.
     */
    public ArrayList fullTree;

    public SacQuestionTreeAdapter(List<SacElementTreeBean.Node> nodes) {
        this(nodes, false, null);
    }

    public SacQuestionTreeAdapter(List<SacElementTreeBean.Node> nodes,
                                  boolean bookMode, ActivityCallbackRouter host) {
        super(buildTree(nodes));
        fullTree = new ArrayList(getData());
        this.host = host;
        this.bookMode = bookMode;

        addItemType(0, bookMode ? R.layout.item_question_book_node : R.layout.item_brush_first);
        addItemType(1, bookMode ? R.layout.item_question_book_node : R.layout.item_brush_second);
        addItemType(2, !bookMode ? R.layout.item_brush_third : R.layout.item_question_book_node);
    }

    public static final class TreeItem extends AbstractExpandableItem<TreeItem> implements MultiItemEntity {
        public final SacElementTreeBean.Node node;
        public final int level;

        public TreeItem(SacElementTreeBean.Node node, int level) {
            this.node = node;
            this.level = level;
        }

        @Override
        public final int getItemType() {
            // Levels above 1 all map to type 2, so e.g. a level-4 node uses the third-level
            // layout.
            return level == 0 ? 0 : (level == 1 ? 1 : 2);
        }

        @Override
        public final int getLevel() {
            return level;
        }
    }

    /**
     * A null list gives an empty result, and null nodes are skipped. The count lives in a
     * one-element array so every recursive buildItem call adds to one running total; e.g. if the
     * first root's subtree already uses 5000 items, every later root is skipped.
     */
    public static ArrayList buildTree(List<SacElementTreeBean.Node> nodes) {
        ArrayList items = new ArrayList();
        if (nodes == null) {
            return items;
        }
        int[] count = new int[]{0};
        for (SacElementTreeBean.Node node : nodes) {
            if (node == null || count[0] >= MAX_TREE_NODE_COUNT) {
                continue;
            }
            items.add(buildItem(node, 0, count));
        }
        return items;
    }

    // Depth and total node count are capped to keep oversized trees bounded
    public static TreeItem buildItem(SacElementTreeBean.Node node, int level, int[] count) {
        // Counting happens before children are visited, and callers check the total before each
        // call, so the total never passes the cap.
        count[0]++;
        TreeItem item = new TreeItem(node, level);
        List<SacElementTreeBean.Node> children = node.getChildren();
        if (children != null && level < MAX_TREE_LEVEL) {
            for (SacElementTreeBean.Node child : children) {
                if (child == null || count[0] >= MAX_TREE_NODE_COUNT) {
                    continue;
                }
                item.addSubItem(buildItem(child, level + 1, count));
            }
        }
        return item;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MultiItemEntity node = (MultiItemEntity) item;
        SacElementTreeBean.Node data = ((TreeItem) node).node;
        boolean hasChildren = ((TreeItem) node).hasSubItem();
        // The continue button appears only in brush mode and only for ids passed to
        // setSelectedIds.
        boolean showContinue = !bookMode && expandedIds.contains(Long.valueOf(data.getId()));

        holder.setText(R.id.tv_course_name, data.getName())
                .setText(R.id.tv_course_total_num,
                        bookMode ? data.getQuestionCount() + "道" : String.valueOf(data.getQuestionCount()))
                .setGone(R.id.iv_next1, true)
                .setGone(R.id.tv_continue_last, showContinue);
        if (!bookMode) {
            holder.setText(R.id.tv_course_pass_num, String.valueOf(data.getAnswerCount()));
        }

        View shrinkView = holder.getView(R.id.rl_shrink);
        ViewGroup.LayoutParams expanderLayoutParams = shrinkView.getLayoutParams();
        if (expanderLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            // The indent is min(level, 6) × 30 + 5 dp, rounded to pixels. Level 2 at density 3
            // gives 65 dp, and 65 × 3 + 0.5 = 195.5 truncates to 195 px; level 9 is capped like
            // level 6 at 185 dp. Without margin-capable params, the indent and the divider are
            // left unchanged.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) expanderLayoutParams;
            // Indent by tree level (capped at 6), converted from dp to px
            lp.setMarginStart((int) ((Math.min(((TreeItem) node).level, 6) * 30 + 5)
                    * shrinkView.getResources().getDisplayMetrics().density + 0.5F));
            shrinkView.setLayoutParams(lp);
            if (bookMode) {
                View divider = holder.getView(R.id.book_node_divider);
                ViewGroup.MarginLayoutParams dividerLp =
                        (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
                dividerLp.setMarginStart(lp.getMarginStart() + lp.width);
                divider.setLayoutParams(dividerLp);
            }
        }

        boolean leaf = !hasChildren;
        ImageView icon = holder.getView(R.id.iv_pass_through_status);
        ViewGroup.LayoutParams iconLp = icon.getLayoutParams();
        // Leaves get a 9 dp icon and parents a 20 dp one, which is 18 or 40 px at density 2. The
        // params are reassigned only when the size changes, which avoids a layout request on every
        // bind.
        int iconPx = (int) ((leaf ? 9.0F : 20.0F) * icon.getResources().getDisplayMetrics().density + 0.5F);
        if (iconLp.width != iconPx || iconLp.height != iconPx) {
            iconLp.width = iconLp.height = iconPx;
            icon.setLayoutParams(iconLp);
        }
        holder.setImageResource(R.id.iv_pass_through_status,
                hasChildren
                        ? (((TreeItem) node).isExpanded()
                                ? R.drawable.question_bank_brush_close
                                : R.drawable.question_bank_brush_open)
                        : R.drawable.subject_brush_solid_round);

        View expander = holder.getView(R.id.rl_shrink);
        // Leaf rows clear the handler and turn off clickability, so a recycled holder keeps no
        // stale expand handler.
        expander.setOnClickListener(hasChildren ? new ClickHandler(22, this, holder) : null);
        expander.setClickable(hasChildren);
        View continueBtn = holder.getView(R.id.tv_continue_last);
        continueBtn.setOnClickListener(showContinue
                ? new app.listener4.ClickHandler(this, 5, holder, data) : null);
        continueBtn.setClickable(showContinue);
        // The whole row always gets a ViewClickHandler with tag 3 and the node, and any long-click
        // handler left from an earlier bind is removed.
        holder.itemView.setOnClickListener(new ViewClickHandler(this, 3, holder, data));
        holder.itemView.setOnLongClickListener(null);
        holder.itemView.setClickable(true);
    }

    /**
     * Drops throttled clicks, then re-reads the holder's position and ignores it if it is -1 or
     * outside the data, as for a row no longer in the adapter.
     */
    public final void onItemClick(BaseViewHolder holder) {
        if (clickGuard.isThrottled(null)) {
            return;
        }
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= getData().size()) {
            return;
        }
        SacElementTreeBean.Node data = ((TreeItem) getData().get(position)).node;
        if (host != null) {
            // The host's target must be a QuestionBookTreeActivity or the cast throws. Both the
            // activity's subject id and the node id must be positive, or a toast is shown and
            // nothing opens.
            com.ralnotro.student.Activity.questionbank.QuestionBookTreeActivity activity =
                    (com.ralnotro.student.Activity.questionbank.QuestionBookTreeActivity) ((ActivityCallbackRouter) host).target;
            if (activity.subjectId <= 0 || data.getId() <= 0) {
                activity.showToast("知识点信息无效，请刷新重试");
            } else {
                android.content.Intent intent = new android.content.Intent(
                        activity, com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity.class);
                intent.putExtra("subjectId", activity.subjectId);
                intent.putExtra("subEleName", data.getName());
                intent.putExtra("extra_question_bank_page_title", data.getName());
                intent.putExtra("extra_question_bank_practice_mode", activity.practiceMode);
                intent.putExtra("extra_question_bank_ref_id", data.getId());
                intent.putExtra("extra_question_book_browse", true);
                // This path always sends question mode 1 and the activity's practice mode, while
                // the host-less path sends the saved mode.
                intent.putExtra("questionMode", 1);
                intent.putExtra("questionCount", QuestionBankPrefs.getSavedQuestionCount());
                activity.needsReload = true;
                activity.startActivity(intent);
            }
            return;
        }
        // Without a host, a node with no questions, or with a non-positive id or subject id, ends
        // with a short toast instead of a launch.
        if (data.getQuestionCount() == 0) {
            Toast.makeText(mContext, "\u6682\u65e0\u53ef\u7ec3\u9898\u76ee", Toast.LENGTH_SHORT).show();
            return;
        }
        if (data.getId() <= 0 || data.getSubjectId() <= 0) {
            Toast.makeText(mContext, "\u9898\u5e93\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            return;
        }
        android.content.Intent intent = new android.content.Intent(
                mContext, com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity.class);
        intent.putExtra("extra_question_bank_ref_id", data.getId());
        intent.putExtra("subjectId", data.getSubjectId());
        intent.putExtra("subEleName", data.getName());
        intent.putExtra("questionMode", QuestionBankPrefs.getSavedMode());
        intent.putExtra("questionCount", QuestionBankPrefs.getSavedQuestionCount());
        mContext.startActivity(intent);
        // The position is read again after the launch and saved under adapterPosition only while
        // it is still valid.
        int currentPosition = holder.getAdapterPosition();
        if (currentPosition >= 0) {
            PrefsStore store = PrefsStore.getInstance();
            store.putInt("adapterPosition", currentPosition);
        }
    }

    /**
     * Keeps only non-null items with a positive refId, in first-seen order, with duplicates
     * collapsed; e.g. refIds 5, 0, 5, 9 give {5, 9}. A null or empty list gives the shared empty
     * set.
     */
    public final void setSelectedIds(List<ReferenceListResponse.ReferenceItem> referenceElements) {
        Set<Long> next;
        if (referenceElements == null || referenceElements.isEmpty()) {
            next = Collections.emptySet();
        } else {
            next = new LinkedHashSet();
            for (ReferenceListResponse.ReferenceItem item : referenceElements) {
                if (item != null && item.getRefId() > 0) {
                    next.add(Long.valueOf(item.getRefId()));
                }
            }
        }
        Set<Long> previous = expandedIds;
        expandedIds = next;
        // The field is replaced before this check, so book mode still records the ids even though
        // it never redraws for them.
        if (bookMode || previous.equals(next)) {
            return;
        }
        // Only visible rows whose membership changed are rebound: going from {5} to {9} notifies
        // the rows for ids 5 and 9 and no others. Rows that are hidden now pick up the new state
        // when they are next bound.
        for (int i = 0; i < getData().size(); i++) {
            long id = ((TreeItem) getData().get(i)).node.getId();
            if (previous.contains(Long.valueOf(id)) != next.contains(Long.valueOf(id))) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Order matters here. Expansion is read from the old fullTree before it is replaced, and the
     * diff runs against a copy of the old visible rows before getData() is cleared, because the
     * callback holds both lists by reference. The local expandedIds holds tree expansion and
     * shadows the field of the same name.
     */
    public final void refreshTree(List<SacElementTreeBean.Node> nodes) {
        HashSet<Long> expandedIds = new HashSet<>();
        collectExpandedIds(expandedIds, fullTree);

        ArrayList newFullTree = buildTree(nodes);
        ArrayList newVisibleItems = new ArrayList();
        flattenTree(newFullTree, expandedIds, newVisibleItems, true);
        ArrayList oldVisibleItems = new ArrayList(getData());
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new SacQuestionTreeAdapter$DiffCallback(oldVisibleItems, newVisibleItems), true);
        fullTree = newFullTree;
        getData().clear();
        getData().addAll(newVisibleItems);
        result.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    /**
     * Sets each item's expanded flag from the id set (only items with children can be expanded)
     * and appends the item when every ancestor is expanded. It recurses under collapsed parents
     * too, so hidden items get their flags; e.g. expanded A with collapsed child B holding C adds
     * A and B, and C is flagged but not added.
     */
    public static void flattenTree(List items, HashSet expandedIds,
                                   ArrayList target, boolean ancestorsExpanded) {
        for (Object obj : items) {
            TreeItem item = (TreeItem) obj;
            item.setExpanded(item.hasSubItem() && expandedIds.contains(item.node.getId()));
            if (ancestorsExpanded) {
                target.add(item);
            }
            if (item.hasSubItem()) {
                flattenTree(item.getSubItems(), expandedIds, target,
                        ancestorsExpanded && item.isExpanded());
            }
        }
    }

    /**
     * Walks the whole tree, hidden items included, so expansion below a collapsed parent survives
     * a refresh; nodes that share an id share one expansion state.
     */
    public static void collectExpandedIds(HashSet expandedIds, List items) {
        for (Object obj : items) {
            TreeItem item = (TreeItem) obj;
            if (item.isExpanded()) {
                expandedIds.add(item.node.getId());
            }
            if (item.hasSubItem()) {
                collectExpandedIds(expandedIds, item.getSubItems());
            }
        }
    }

    public interface Host {
    }

}
