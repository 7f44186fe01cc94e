/*
 * Shows a course outline of sections, chapters and lessons as one expandable list inside a
 * RecyclerView. Callers pass sections to setData. The inner adapter keeps the expanded section ids
 * and the "sectionId/chapterId" chapter keys. Each change to those sets is followed by
 * rebuildItems, which flattens the tree into FlatItem rows and refreshes the whole list. Rows are
 * inflated from default or caller-supplied layouts, and lesson rows appear only once a lesson
 * layout and binder are set. Expansions notify NodeExpandListener after the rebuild, taps on
 * playable lessons go to LessonClickListener, and the expanded sets survive view recreation
 * through SavedState.
 */
package com.ralnotro.coursehierarchy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ColorIds;
import app.resource.DrawableIds;
import app.resource.LayoutIds;
import app.resource.StartsWithPredicate;
import app.resource.StringIds;
import app.resource.StyleableIds;
import app.resource.ViewIds;
import app.ui.click.ScrollToSectionTask;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseDiscountClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CourseHierarchyView extends FrameLayout {

    /**
     * Zero marks a row layout that has not been set; the setters reject it, and onCreateViewHolder
     * falls back to the built-in section and chapter layouts when it is still in place.
     */
    public static final int INVALID_LAYOUT_RES = 0;

    public final RecyclerView recyclerView;
    public final HierarchyAdapter adapter;
    /**
     * When true, the first setData that loads data opens the first section and its first chapter;
     * XML can override it through chvExpandFirstItem.
     */
    public boolean expandFirstItem = true;
    /**
     * Accordion mode: expanding a section collapses every other section, and expanding a chapter
     * collapses the other chapters of the same section.
     */
    public boolean accordionSameLevel;
    public int sectionItemLayoutRes = INVALID_LAYOUT_RES;
    public int chapterItemLayoutRes = INVALID_LAYOUT_RES;
    public int lessonItemLayoutRes = INVALID_LAYOUT_RES;
    /**
     * The three binders below are set together with their layouts. A non-null section or chapter
     * binder switches that row type from the default TextView binding to the custom binding in the
     * adapter.
     */
    public SectionItemBinder sectionItemBinder;
    public ChapterItemBinder chapterItemBinder;
    public LessonItemBinder lessonItemBinder;
    public NodeExpandListener onNodeExpandListener;
    public LessonClickListener onLessonClickListener;

    public CourseHierarchyView(@NonNull Context context) {
        this(context, null);
    }

    public CourseHierarchyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseHierarchyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs (code-created views) the field initializers stay in force: accordion off,
        // first item expanded.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(
                    attrs,
                    StyleableIds.CourseHierarchyView,
                    defStyleAttr,
                    0
            );
            try {
                accordionSameLevel = ta.getBoolean(StyleableIds.CourseHierarchyView_chvAccordionSameLevel, false);
                expandFirstItem = ta.getBoolean(StyleableIds.CourseHierarchyView_chvExpandFirstItem, true);
            } finally {
                // The TypedArray is recycled in finally so it is returned even if reading an
                // attribute throws.
                ta.recycle();
            }
        }
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling starts off so an enclosing scroll container takes the scroll;
        // setInternalScrollingEnabled can switch this.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setClipToPadding(false);
        // Converts 4dp to pixels, e.g. density 2.75 gives 11px of top and bottom padding, which
        // clipToPadding(false) lets rows scroll into.
        int verticalPadding = Math.round(4 * getResources().getDisplayMetrics().density);
        recyclerView.setPadding(0, verticalPadding, 0, verticalPadding);
        // No item animator: every change goes through notifyDataSetChanged, so rows are swapped
        // without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(12);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        adapter = new HierarchyAdapter();
        // Stable ids come from getItemId's hash of each row's path, letting RecyclerView match
        // rows across full refreshes.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // The RecyclerView gets explicit LayoutParams here, which setInternalScrollingEnabled
        // later reads and edits.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each layout setter checks its arguments before storing anything, so a rejected call leaves
     * the previous layout and binder untouched; the rebuild is needed because lesson rows exist
     * only once the lesson layout and binder are set.
     */
    public void setSectionItemLayout(@LayoutRes int layoutResId, @NonNull SectionItemBinder binder) {
        if (layoutResId == INVALID_LAYOUT_RES) {
            throw new IllegalArgumentException("layoutRes must be a valid layout resource");
        }
        if (binder == null) {
            throw new IllegalArgumentException("binder must not be null");
        }
        sectionItemLayoutRes = layoutResId;
        sectionItemBinder = binder;
        adapter.rebuildItems();
    }

    public void setChapterItemLayout(@LayoutRes int layoutResId, @NonNull ChapterItemBinder binder) {
        if (layoutResId == INVALID_LAYOUT_RES) {
            throw new IllegalArgumentException("layoutRes must be a valid layout resource");
        }
        if (binder == null) {
            throw new IllegalArgumentException("binder must not be null");
        }
        chapterItemLayoutRes = layoutResId;
        chapterItemBinder = binder;
        adapter.rebuildItems();
    }

    public void setLessonItemLayout(@LayoutRes int layoutResId, @NonNull LessonItemBinder binder) {
        if (layoutResId == INVALID_LAYOUT_RES) {
            throw new IllegalArgumentException("layoutRes must be a valid layout resource");
        }
        if (binder == null) {
            throw new IllegalArgumentException("binder must not be null");
        }
        lessonItemLayoutRes = layoutResId;
        lessonItemBinder = binder;
        adapter.rebuildItems();
    }

    /**
     * 使用完整课程时间表的课节列表项布局。
     *
     * @param binder 将课节数据绑定到列表项的绑定器
     */
    public void setCompleteScheduleLessonItemBinder(@NonNull LessonItemBinder binder) {
        setLessonItemLayout(LayoutIds.item_course_hierarchy_complete_schedule, binder);
    }

    /**
     * 使用录播课程的课节列表项布局。
     *
     * @param binder 将课节数据绑定到列表项的绑定器
     */
    public void setVodLessonItemBinder(@NonNull LessonItemBinder binder) {
        setLessonItemLayout(LayoutIds.item_course_hierarchy_vod, binder);
    }

    /**
     * Copies the sections into the adapter and drops null entries; a null list clears the view.
     */
    public void setData(@Nullable List<CourseHierarchy.Section> sections) {
        adapter.sections.clear();
        if (sections != null) {
            for (CourseHierarchy.Section section : sections) {
                if (section != null) {
                    adapter.sections.add(section);
                }
            }
        }
        // Expanded ids of sections and chapters missing from the new data are dropped, so ids
        // restored or kept from older data do not linger.
        adapter.pruneExpanded();
        CourseHierarchy.Section firstSection = null;
        CourseHierarchy.Chapter firstChapter = null;
        // Auto-expansion runs only while no non-empty data has been loaded yet and no saved state
        // was restored; after a restore the saved expansion wins.
        boolean isFirstLoad = !adapter.hasData && !adapter.stateRestored;
        if (isFirstLoad && expandFirstItem && !adapter.sections.isEmpty()) {
            firstSection = adapter.sections.get(0);
            adapter.expandedSectionIds.add(firstSection.getId());
            // The first chapter's key is added even for a section that is not three-level;
            // rebuildItems shows chapters only for three-level sections.
            if (!firstSection.getChapters().isEmpty()) {
                firstChapter = firstSection.getChapters().get(0);
                adapter.expandedChapterKeys.add(HierarchyAdapter.chapterKey(firstSection, firstChapter));
            }
        }
        // An empty list leaves hasData false, so a later non-empty call can still auto-expand the
        // first item.
        adapter.hasData |= !adapter.sections.isEmpty();
        adapter.rebuildItems();
        // 自动展开只改状态，由本方法自身回调通知外部。
        if (firstSection != null) {
            // Listeners run after rebuildItems, so they see the list with the first section
            // already open.
            if (onNodeExpandListener != null) {
                onNodeExpandListener.onSectionExpanded(firstSection);
            }
            if (firstChapter != null && onNodeExpandListener != null) {
                onNodeExpandListener.onChapterClicked(firstChapter);
            }
        }
    }

    /**
     * 展开指定 {@code sectionIndex} 的 Section，并投递滚动到该 Section 的任务。
     *
     * @param sectionIndex Section 的下标
     */
    public void revealSection(int sectionIndex) {
        boolean changed;
        // An out-of-range index does nothing and posts no scroll.
        if (!adapter.isValidSectionIndex(sectionIndex)) {
            changed = false;
        } else {
            CourseHierarchy.Section section = adapter.sections.get(sectionIndex);
            // Read before the accordion clear so the listener fires only when this section was
            // actually closed before.
            boolean alreadyExpanded = adapter.expandedSectionIds.contains(section.getId());
            if (accordionSameLevel) {
                // Accordion mode closes every other section first; the target is re-added right
                // after, so it always ends up open.
                adapter.expandedSectionIds.clear();
            }
            adapter.expandedSectionIds.add(section.getId());
            adapter.rebuildItems();
            if (!alreadyExpanded && onNodeExpandListener != null) {
                onNodeExpandListener.onSectionExpanded(section);
            }
            changed = true;
        }
        if (changed) {
            // Posted to the RecyclerView's message queue, so the scroll task runs after this call
            // returns and the rebuilt rows have been handed to the adapter.
            recyclerView.post(new ScrollToSectionTask(sectionIndex, 1, this));
        }
    }

    /**
     * 展开所有 Section 及其 Chapter，并通过 {@link NodeExpandListener} 通知新展开的节点。
     */
    public void expandAll() {
        // Newly opened nodes are gathered first and reported only after one rebuild, instead of
        // rebuilding per node.
        List<FlatItem> newlyExpanded = new ArrayList<>();
        for (int s = 0; s < adapter.sections.size(); s++) {
            CourseHierarchy.Section section = adapter.sections.get(s);
            // HashSet.add returns false for an id already present, so nodes that were open get no
            // callback. Accordion mode is not applied here.
            if (adapter.expandedSectionIds.add(section.getId())) {
                newlyExpanded.add(new FlatItem(FlatItem.TYPE_SECTION, section, s, null, -1, null, -1));
            }
            for (int c = 0; c < section.getChapters().size(); c++) {
                CourseHierarchy.Chapter chapter = section.getChapters().get(c);
                // Chapter keys are added for every section, but the chapter rows show only under
                // three-level sections.
                if (adapter.expandedChapterKeys.add(HierarchyAdapter.chapterKey(section, chapter))) {
                    newlyExpanded.add(new FlatItem(FlatItem.TYPE_CHAPTER, section, s, chapter, c, null, -1));
                }
            }
        }
        adapter.rebuildItems();
        // 回调顺序与展开顺序一致。
        for (FlatItem item : newlyExpanded) {
            if (item.type == FlatItem.TYPE_SECTION) {
                if (onNodeExpandListener != null) {
                    onNodeExpandListener.onSectionExpanded(item.section);
                }
            } else {
                if (onNodeExpandListener != null) {
                    onNodeExpandListener.onChapterClicked(item.chapter);
                }
            }
        }
    }

    /**
     * 折叠所有已展开的 Section 与 Chapter。
     */
    public void collapseAll() {
        // Clears both sets at once; no collapse callbacks exist, so listeners are not told.
        adapter.expandedSectionIds.clear();
        adapter.expandedChapterKeys.clear();
        adapter.rebuildItems();
    }

    /**
     * 折叠指定 id 的 Section。已折叠时无操作。
     *
     * @param sectionId Section 的 id
     */
    public void collapseSection(String sectionId) {
        // Chapter keys of the section are kept, so reopening the section shows its chapters in
        // their earlier state.
        if (!TextUtils.isEmpty(sectionId) && adapter.expandedSectionIds.remove(sectionId)) {
            adapter.rebuildItems();
        }
    }

    /**
     * 折叠所有 Section 中指定 id 的 Chapter。仅在确有 Chapter 被折叠时才刷新列表。
     *
     * @param chapterId Chapter 的 id
     */
    public void collapseChapter(String chapterId) {
        if (!TextUtils.isEmpty(chapterId)) {
            boolean changed = false;
            // A chapter id may occur under several sections; each matching "sectionId/chapterId"
            // key is removed.
            for (CourseHierarchy.Section section : adapter.sections) {
                for (CourseHierarchy.Chapter chapter : section.getChapters()) {
                    if (chapterId.equals(chapter.getId())) {
                        changed |= adapter.expandedChapterKeys.remove(HierarchyAdapter.chapterKey(section, chapter));
                    }
                }
            }
            if (changed) {
                adapter.rebuildItems();
            }
        }
    }

    public void notifyDataChanged() {
        adapter.rebuildItems();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Copies the sets into ArrayLists because SavedState writes string lists to the Parcel.
        // The framework calls this only for views that have an id.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.expandedSectionIds = new ArrayList<>(adapter.expandedSectionIds);
        state.expandedChapterKeys = new ArrayList<>(adapter.expandedChapterKeys);
        return state;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Foreign state is passed to the superclass unchanged, and the expanded sets are left as
        // they are.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        List<String> sectionIds = ss.expandedSectionIds;
        List<String> chapterKeys = ss.expandedChapterKeys;
        // Marks the restore so a following setData does not auto-expand the first item over the
        // restored state.
        adapter.stateRestored = true;
        // The restored lists replace the current sets rather than merging with them.
        adapter.expandedSectionIds.clear();
        adapter.expandedChapterKeys.clear();
        if (sectionIds != null) {
            adapter.expandedSectionIds.addAll(sectionIds);
        }
        if (chapterKeys != null) {
            adapter.expandedChapterKeys.addAll(chapterKeys);
        }
        // While the data is still loading there is nothing to prune against; setData prunes
        // once the sections arrive.
        if (!adapter.sections.isEmpty()) {
            adapter.pruneExpanded();
        }
        adapter.rebuildItems();
    }

    public boolean isAccordionSameLevel() {
        return accordionSameLevel;
    }

    public void setAccordionSameLevel(boolean accordionSameLevel) {
        // Turning accordion mode off leaves the expanded sets as they are; only switching it on
        // trims them.
        if (this.accordionSameLevel != accordionSameLevel) {
            this.accordionSameLevel = accordionSameLevel;
            if (this.accordionSameLevel) {
                // 互斥模式下只保留一个展开的 Section，每个 Section 内只保留一个展开的 Chapter。
                if (adapter.expandedSectionIds.size() > 1) {
                    // The section that stays open is the first one in HashSet iteration order,
                    // which need not be the first section in the list.
                    String kept = adapter.expandedSectionIds.iterator().next();
                    adapter.expandedSectionIds.clear();
                    adapter.expandedSectionIds.add(kept);
                }
                for (CourseHierarchy.Section section : adapter.sections) {
                    String prefix = section.getId() + "/";
                    String chapterKeptInSection = null;
                    // Iterates over a copy because removing from the set being iterated would
                    // throw ConcurrentModificationException.
                    for (String key : new HashSet<>(adapter.expandedChapterKeys)) {
                        // Chapter keys start with the section id and a slash, so this picks only
                        // chapters of this section; the first key met stays and the rest are
                        // removed.
                        if (key.startsWith(prefix)) {
                            if (chapterKeptInSection == null) {
                                chapterKeptInSection = key;
                            } else {
                                adapter.expandedChapterKeys.remove(key);
                            }
                        }
                    }
                }
                adapter.rebuildItems();
            }
        }
    }

    public void setExpandFirstItem(boolean expandFirstItem) {
        // Only read by setData; no rebuild here, so it affects the next data load only.
        this.expandFirstItem = expandFirstItem;
    }

    public void setOnNodeExpandListener(@Nullable NodeExpandListener onNodeExpandListener) {
        this.onNodeExpandListener = onNodeExpandListener;
    }

    public void setOnLessonClickListener(@Nullable LessonClickListener onLessonClickListener) {
        this.onLessonClickListener = onLessonClickListener;
    }

    /**
     * 启用或禁用 RecyclerView 内部滚动。禁用时高度改为包裹内容，由外部滚动容器承接滚动。
     *
     * @param enabled true 启用内部滚动，false 关闭并由外部滚动承接
     */
    public void setInternalScrollingEnabled(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
        // The params are the ones set in the constructor's addView, so they are not null here.
        android.view.ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        // MATCH_PARENT bounds the list to this view so it scrolls internally; WRAP_CONTENT lets it
        // grow to full height inside an outer scroller.
        lp.height = enabled ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(lp);
    }

    /**
     * One visible row of the flattened tree. Index fields for levels the row lacks hold -1, and
     * chapter and lesson are null for rows above that level.
     */
    public static final class FlatItem {
        /**
         * These constants double as RecyclerView view types.
         */
        static final int TYPE_SECTION = 1;
        static final int TYPE_CHAPTER = 2;
        static final int TYPE_LESSON = 3;

        public final int type;
        @NonNull
        public final CourseHierarchy.Section section;
        public final int sectionIndex;
        @Nullable
        public final CourseHierarchy.Chapter chapter;
        public final int chapterIndex;
        @Nullable
        public final CourseHierarchy.Lesson lesson;
        public final int lessonIndex;

        public FlatItem(int type,
                 @NonNull CourseHierarchy.Section section,
                 int sectionIndex,
                 @Nullable CourseHierarchy.Chapter chapter,
                 int chapterIndex,
                 @Nullable CourseHierarchy.Lesson lesson,
                 int lessonIndex) {
            this.type = type;
            this.section = section;
            this.sectionIndex = sectionIndex;
            this.chapter = chapter;
            this.chapterIndex = chapterIndex;
            this.lesson = lesson;
            this.lessonIndex = lessonIndex;
        }
    }

    /**
     * Holds views of the default section layout. The fields are read only by the default binding
     * branch, so a custom layout with a binder need not contain these ids.
     */
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {

        public final View headerView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView arrowView;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(ViewIds.vg_chv_section_header);
            titleView = itemView.findViewById(ViewIds.tv_chv_section_title);
            subtitleView = itemView.findViewById(ViewIds.tv_chv_section_subtitle);
            arrowView = itemView.findViewById(ViewIds.iv_chv_section_arrow);
        }
    }

    /**
     * Holds views of the default chapter layout; as with sections, the custom binding branch
     * touches only itemView.
     */
    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {

        public final View headerView;
        public final TextView indexView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView arrowView;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(ViewIds.vg_chv_chapter_header);
            indexView = itemView.findViewById(ViewIds.tv_chv_chapter_index);
            titleView = itemView.findViewById(ViewIds.tv_chv_chapter_title);
            subtitleView = itemView.findViewById(ViewIds.tv_chv_chapter_subtitle);
            arrowView = itemView.findViewById(ViewIds.iv_chv_chapter_arrow);
        }
    }

    /**
     * Lesson rows are bound through LessonItemBinder on itemView, so no child views are cached.
     */
    public static final class LessonViewHolder extends RecyclerView.ViewHolder {

        public LessonViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner class so it can read the view's layout ids, binders, listeners and accordion flag
     * directly.
     */
    public final class HierarchyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** The view this adapter belongs to. */
        public final CourseHierarchyView outer = CourseHierarchyView.this;

        /**
         * Non-null sections in the order given to setData; their indexes are the sectionIndex
         * values in FlatItem.
         */
        public final ArrayList<CourseHierarchy.Section> sections = new ArrayList<>();
        /**
         * The flattened visible rows; every position-based adapter method reads this list, and
         * only rebuildItems rewrites it.
         */
        public final ArrayList<FlatItem> items = new ArrayList<>();
        public final HashSet<String> expandedSectionIds = new HashSet<>();
        /**
         * Keys have the form "sectionId/chapterId", so equal chapter ids under different sections
         * expand independently.
         */
        public final HashSet<String> expandedChapterKeys = new HashSet<>();
        /**
         * Becomes true once setData receives any section and never turns back, ending first-load
         * auto-expansion.
         */
        public boolean hasData;
        public boolean stateRestored;

        HierarchyAdapter() {
        }

        @Override
        public final int getItemViewType(int position) {
            return items.get(position).type;
        }

        @Override
        public final long getItemId(int position) {
            // Builds a path such as "2:s1/c3" for a chapter row, hashes it, and masks it to the
            // low 32 bits so the id lies in 0..4294967295.
            FlatItem item = items.get(position);
            StringBuilder sb = new StringBuilder();
            sb.append(item.type).append(':').append(item.section.getId());
            if (item.chapter != null) {
                sb.append('/').append(item.chapter.getId());
            }
            if (item.lesson != null) {
                sb.append('/').append(item.lesson.getId());
            }
            return (long) sb.toString().hashCode() & 0xffffffffL;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Section and chapter rows fall back to built-in layouts when no custom layout was
            // set.
            if (viewType == FlatItem.TYPE_SECTION) {
                int layoutRes = sectionItemLayoutRes != INVALID_LAYOUT_RES
                        ? sectionItemLayoutRes
                        : LayoutIds.item_course_hierarchy_section;
                return new SectionViewHolder(inflater.inflate(layoutRes, parent, false));
            } else if (viewType == FlatItem.TYPE_CHAPTER) {
                int layoutRes = chapterItemLayoutRes != INVALID_LAYOUT_RES
                        ? chapterItemLayoutRes
                        : LayoutIds.item_course_hierarchy_chapter;
                return new ChapterViewHolder(inflater.inflate(layoutRes, parent, false));
            }
            // Lesson rows have no fallback; they are only created when addLessonItems saw a lesson
            // layout, so this layout is set here.
            return new LessonViewHolder(inflater.inflate(lessonItemLayoutRes, parent, false));
        }

        @Override
        @SuppressLint("SetTextI18n")
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FlatItem item = items.get(position);
            // Dispatch goes by holder class, which follows the view type chosen in
            // onCreateViewHolder.
            if (holder instanceof SectionViewHolder) {
                bindSection((SectionViewHolder) holder, item);
            } else if (holder instanceof ChapterViewHolder) {
                bindChapter((ChapterViewHolder) holder, item);
            } else {
                bindLesson((LessonViewHolder) holder, item);
            }
        }

        @SuppressLint("SetTextI18n")
        private void bindSection(@NonNull SectionViewHolder holder, @NonNull final FlatItem item) {
            CourseHierarchy.Section section = item.section;
            boolean expanded = expandedSectionIds.contains(section.getId());
            if (sectionItemBinder != null) {
                // 自定义 Section 列表项由课程详情页绑定
                CourseDetailsActivity activity = ((com.ralnotro.coursehierarchy.SectionItemBinder) sectionItemBinder).activity;
                String title = section.getTitle();
                HashMap<String, CourseDetailsActivity.SectionInfo> statsMap = activity.sectionInfos;
                CourseDetailsActivity.SectionInfo stats = statsMap.get(section.getId());
                int chapterCount;
                // Without stats for this section the count falls back to its chapter count; e.g. 3
                // chapters and 20 lessons give "3个章节 · 20课时", while a count of 0 gives only
                // "20课时".
                if (stats == null) {
                    chapterCount = section.getChapters().size();
                } else {
                    chapterCount = stats.freeCount;
                }
                String summary = chapterCount <= 0
                        ? section.getTotalCount() + "课时"
                        : chapterCount + "个章节 · " + section.getTotalCount() + "课时";
                CourseDetailsActivity.SectionInfo latestStats = statsMap.get(section.getId());
                activity.bindCourseGroupView(holder.itemView, title, summary,
                        latestStats != null && latestStats.giveaway, expanded, false);
                // Here the whole row takes the click, while the default branch listens only on the
                // header view.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        // NO_POSITION means the holder is being removed during a refresh, so the
                        // click is ignored.
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            toggleSection(item.sectionIndex);
                        }
                    }
                });
            } else {
                String title = section.getTitle();
                // An empty title shows a fixed placeholder so the row never appears blank.
                holder.titleView.setText(TextUtils.isEmpty(title) ? "课程分组" : title);
                String subtitle = section.getSubtitle();
                if (TextUtils.isEmpty(subtitle)) {
                    // Three-level sections summarize chapter and lesson counts; other sections
                    // show only the lesson count.
                    if (section.isThreeLevel()) {
                        subtitle = getResources().getString(
                                StringIds.chv_section_summary,
                                section.getChapters().size(),
                                section.getTotalCount()
                        );
                    } else {
                        subtitle = getResources().getString(
                                StringIds.chv_lesson_count,
                                section.getTotalCount()
                        );
                    }
                }
                // Whatever subtitle was chosen, the learned count is appended through one format
                // string.
                String summary = getResources().getString(
                        StringIds.chv_summary_with_learned,
                        subtitle,
                        section.getLearnedCount()
                );
                holder.subtitleView.setText(summary);
                // The arrow turns 180 degrees when open, and its content description names the
                // action a tap will take.
                holder.arrowView.setRotation(expanded ? 180f : 0f);
                holder.arrowView.setContentDescription(getResources().getString(
                        expanded ? StringIds.chv_collapse : StringIds.chv_expand
                ));
                holder.headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            // Uses the index captured at bind time; every rebuild calls
                            // notifyDataSetChanged, so rows are rebound with current indexes.
                            toggleSection(item.sectionIndex);
                        }
                    }
                });
            }
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        private void bindChapter(@NonNull ChapterViewHolder holder, @NonNull final FlatItem item) {
            CourseHierarchy.Chapter chapter = item.chapter;
            CourseHierarchy.Section section = item.section;
            // Expansion is looked up by the section-qualified key, not the chapter id alone.
            String chapterKey = chapterKey(section, chapter);
            boolean expanded = expandedChapterKeys.contains(chapterKey);
            if (chapterItemBinder != null) {
                // 自定义 Chapter 列表项由课程详情页绑定
                CourseDetailsActivity activity = ((CourseDiscountClickListener) chapterItemBinder).activity;
                activity.bindCourseGroupView(holder.itemView, chapter.getTitle(),
                        chapter.getTotalCount() + "课时", false, expanded, true);
            } else {
                // Shows a one-based, zero-padded index: chapterIndex 0 shows "01", chapterIndex 11
                // shows "12".
                int displayIndex = item.chapterIndex + 1;
                holder.indexView.setText(displayIndex < 10 ? "0" + displayIndex : String.valueOf(displayIndex));
                String chapterTitle = chapter.getTitle();
                holder.titleView.setText(TextUtils.isEmpty(chapterTitle) ? "章节" : chapterTitle);
                String subtitle = chapter.getSubtitle();
                if (TextUtils.isEmpty(subtitle)) {
                    subtitle = getResources().getString(
                            StringIds.chv_lesson_count,
                            chapter.getTotalCount()
                    );
                }
                String summary = getResources().getString(
                        StringIds.chv_summary_with_learned,
                        subtitle,
                        chapter.getLearnedCount()
                );
                holder.subtitleView.setText(summary);
                // Background, index badge, text colour and arrow all switch together on the
                // expanded state.
                holder.headerView.setBackgroundResource(expanded
                        ? ColorIds.chv_chapter_background
                        : ColorIds.chv_white);
                holder.indexView.setBackgroundResource(expanded
                        ? DrawableIds.bg_chv_chapter_index
                        : DrawableIds.bg_chv_chapter_index_collapsed);
                holder.indexView.setTextColor(getContext().getColor(expanded
                        ? ColorIds.chv_red
                        : ColorIds.chv_chapter_index_collapsed_text));
                holder.arrowView.setRotation(expanded ? 180f : 0f);
                holder.arrowView.setContentDescription(getResources().getString(
                        expanded ? StringIds.chv_collapse : StringIds.chv_expand
                ));
            }
            // Set after both branches, so chapter rows toggle on a tap on the whole row whether
            // bound by default or custom.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        toggleChapter(item.sectionIndex, item.chapterIndex);
                    }
                }
            });
        }

        @SuppressLint("ClickableViewAccessibility")
        private void bindLesson(@NonNull LessonViewHolder holder, @NonNull final FlatItem item) {
            CourseHierarchy.Lesson lesson = item.lesson;
            // A recycled holder may still carry an old listener, so it is cleared and the row
            // disabled when there is nothing to bind.
            if (lesson == null || lessonItemBinder == null) {
                holder.itemView.setOnClickListener(null);
                holder.itemView.setEnabled(false);
                return;
            }
            lessonItemBinder.bindLesson(
                    holder.itemView,
                    item.section,
                    item.chapter,
                    lesson,
                    item.lessonIndex
            );
            // Rows of lessons that are not playable are shown but disabled.
            holder.itemView.setEnabled(lesson.isPlayable());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // The playable check is repeated at tap time so such lessons never reach
                        // the listener.
                        if (item.lesson == null || !item.lesson.isPlayable()) {
                            return;
                        }
                        if (onLessonClickListener != null) {
                            onLessonClickListener.onLessonClicked(item.lesson);
                        }
                    }
                }
            });
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        public final boolean isValidSectionIndex(int sectionIndex) {
            // True for 0 up to sections.size() - 1; negative or too large indexes fail.
            return sectionIndex >= 0 && sectionIndex < sections.size();
        }

        public final void rebuildItems() {
            // Rows come out in tree order: each section header, and if it is open either its
            // chapters, each followed by its lessons when that chapter is open, or, for other
            // sections, its lessons directly.
            items.clear();
            for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
                CourseHierarchy.Section section = sections.get(sectionIndex);
                items.add(new FlatItem(
                        FlatItem.TYPE_SECTION,
                        section,
                        sectionIndex,
                        null,
                        -1,
                        null,
                        -1
                ));
                // Closed sections contribute only their header row.
                if (!expandedSectionIds.contains(section.getId())) {
                    continue;
                }
                if (section.isThreeLevel()) {
                    List<CourseHierarchy.Chapter> chapters = section.getChapters();
                    for (int chapterIndex = 0; chapterIndex < chapters.size(); chapterIndex++) {
                        CourseHierarchy.Chapter chapter = chapters.get(chapterIndex);
                        items.add(new FlatItem(
                                FlatItem.TYPE_CHAPTER,
                                section,
                                sectionIndex,
                                chapter,
                                chapterIndex,
                                null,
                                -1
                        ));
                        String chapterKey = chapterKey(section, chapter);
                        if (expandedChapterKeys.contains(chapterKey)) {
                            addLessonItems(section, sectionIndex, chapter, chapterIndex, chapter.getLessons());
                        }
                    }
                } else {
                    // Sections that are not three-level have no chapter rows; their lessons carry
                    // chapter null and chapter index -1.
                    addLessonItems(section, sectionIndex, null, -1, section.getLessons());
                }
            }
            // A full refresh: every visible row is rebound and stable ids match old rows to new
            // ones.
            notifyDataSetChanged();
        }

        /**
         * 校正展开集合：仅保留仍存在的 Section / Chapter 节点。
         */
        public final void pruneExpanded() {
            // Example: open sections {s1, s9} with data holding only s1 and s2 leave {s1}; chapter
            // keys are filtered the same way against the current section and chapter pairs.
            HashSet<String> validSectionIds = new HashSet<>();
            HashSet<String> validChapterKeys = new HashSet<>();
            for (CourseHierarchy.Section section : sections) {
                validSectionIds.add(section.getId());
                for (CourseHierarchy.Chapter chapter : section.getChapters()) {
                    validChapterKeys.add(chapterKey(section, chapter));
                }
            }
            expandedSectionIds.retainAll(validSectionIds);
            expandedChapterKeys.retainAll(validChapterKeys);
        }

        /**
         * Plain concatenation; the same key format is matched by the accordion prefix checks in
         * setAccordionSameLevel and toggleChapter.
         */
        public static String chapterKey(CourseHierarchy.Section section, CourseHierarchy.Chapter chapter) {
            return section.getId() + "/" + chapter.getId();
        }

        public final void addLessonItems(@NonNull CourseHierarchy.Section section,
                                    int sectionIndex,
                                    @Nullable CourseHierarchy.Chapter chapter,
                                    int chapterIndex,
                                    @NonNull List<CourseHierarchy.Lesson> lessons) {
            // Without both a lesson layout and a binder no lesson rows are added, so open sections
            // and chapters show no lessons.
            if (lessonItemLayoutRes == INVALID_LAYOUT_RES || lessonItemBinder == null) {
                return;
            }
            for (int lessonIndex = 0; lessonIndex < lessons.size(); lessonIndex++) {
                items.add(new FlatItem(
                        FlatItem.TYPE_LESSON,
                        section,
                        sectionIndex,
                        chapter,
                        chapterIndex,
                        lessons.get(lessonIndex),
                        lessonIndex
                ));
            }
        }

        public final void toggleSection(int sectionIndex) {
            if (!isValidSectionIndex(sectionIndex)) {
                return;
            }
            CourseHierarchy.Section section = sections.get(sectionIndex);
            String sectionId = section.getId();
            // remove returns true when the section was open, so one call both closes it and
            // decides the direction.
            boolean expanding = !expandedSectionIds.remove(sectionId);
            if (expanding) {
                if (accordionSameLevel) {
                    // With accordion on, e.g. open {s1}, tapping s2 leaves {s2}; tapping s1 again
                    // instead just closes it.
                    expandedSectionIds.clear();
                }
                expandedSectionIds.add(sectionId);
            }
            rebuildItems();
            // Only expansion is reported, and only after the list is rebuilt.
            if (expanding) {
                if (onNodeExpandListener != null) {
                    onNodeExpandListener.onSectionExpanded(section);
                }
            }
        }

        public final void toggleChapter(int sectionIndex, int chapterIndex) {
            // Rejects a bad section index first so getChapters is not called on a missing section.
            if (!isValidSectionIndex(sectionIndex) || chapterIndex < 0
                    || chapterIndex >= sections.get(sectionIndex).getChapters().size()) {
                return;
            }
            CourseHierarchy.Section section = sections.get(sectionIndex);
            CourseHierarchy.Chapter chapter = section.getChapters().get(chapterIndex);
            String chapterKey = chapterKey(section, chapter);
            boolean expanding = !expandedChapterKeys.remove(chapterKey);
            if (expanding) {
                if (accordionSameLevel) {
                    String pfx = section.getId() + "/";
                    // Removes only keys beginning with "sectionId/"; e.g. {s1/a, s2/b} and a tap
                    // on s1/c leave {s2/b, s1/c}.
                    expandedChapterKeys.removeIf(new StartsWithPredicate(pfx));
                }
                expandedChapterKeys.add(chapterKey);
            }
            rebuildItems();
            if (expanding) {
                if (onNodeExpandListener != null) {
                    onNodeExpandListener.onChapterClicked(chapter);
                }
            }
        }
    }

    /**
     * Called for expansions only, from taps, setData's first-item opening, revealSection and
     * expandAll; collapses are not reported.
     */
    public interface NodeExpandListener {
        void onChapterClicked(@NonNull CourseHierarchy.Chapter chapter);

        void onSectionExpanded(@NonNull CourseHierarchy.Section section);
    }

    /**
     * Receives taps on rows of playable lessons only.
     */
    public interface LessonClickListener {
        void onLessonClicked(@NonNull CourseHierarchy.Lesson lesson);
    }

    /**
     * A non-null section or chapter binder switches bindSection or bindChapter to the custom
     * binding branch.
     */
    public interface SectionItemBinder {
    }

    public interface ChapterItemBinder {
    }

    /**
     * indexInChapter is the lesson's position in its chapter, or in the section's own lesson list
     * when the section has no chapter rows.
     */
    public interface LessonItemBinder {
        void bindLesson(@NonNull View itemView,
                        @NonNull CourseHierarchy.Section section,
                        @Nullable CourseHierarchy.Chapter chapter,
                        @NonNull CourseHierarchy.Lesson lesson,
                        int indexInChapter);
    }

    /**
     * Carries the two expanded sets across view recreation, next to the superclass state.
     */
    public static final class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public ArrayList<String> expandedSectionIds;
        public ArrayList<String> expandedChapterKeys;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Fields are read back in the order writeToParcel writes them; reordering either side
            // breaks restoring.
            expandedSectionIds = in.createStringArrayList();
            expandedChapterKeys = in.createStringArrayList();
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeStringList(expandedSectionIds);
            out.writeStringList(expandedChapterKeys);
        }
    }
}
