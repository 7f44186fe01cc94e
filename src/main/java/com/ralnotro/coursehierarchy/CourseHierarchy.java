/*
 * Models a course as sections that hold either lessons directly or chapters of lessons. It derives
 * learned counts and percentages from lesson progress unless explicit figures are supplied. Each
 * type is built by chained setters that return the same object, and the list setters clear and
 * then refill through the single-item adders, so null items are dropped. Section and Chapter keep
 * -1 in their count and percent fields to mean "derive from lessons", and the progress setters
 * replace that with non-negative values. The static helpers at the bottom normalise ids, titles
 * and percentages for all three types.
 */
package com.ralnotro.coursehierarchy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CourseHierarchy
{

    /**
     * A named group of lessons whose progress is either counted from its lessons or taken from the
     * values set through progress and progressPercent.
     */
    public static final class Chapter implements Serializable {
        private final String id;
        private final String title;
        private String subtitle;
        private final List<Lesson> lessons = new ArrayList<>();
        /**
         * -1 means not set. Only progress() sets learnedCount and totalCount, and it sets them
         * together, so once learnedCount is non-negative totalCount is too.
         */
        private int learnedCount = -1;
        private int totalCount = -1;
        /**
         * -1 means derive from the counts. Once set, this value wins over both counts in
         * getProgress.
         */
        private int progressPercent = -1;

        @NonNull
        public String getId() {
            return id;
        }

        @NonNull
        public String getTitle() {
            return title;
        }

        /**
         * Null until subtitle() is called. After that it is never null, because a null argument is
         * stored as an empty string.
         */
        @Nullable
        public String getSubtitle() {
            return subtitle;
        }

        @NonNull
        public List<Lesson> getLessons() {
            // Read-only view over the live list, so later calls to addLesson show through in a
            // view obtained earlier.
            return Collections.unmodifiableList(lessons);
        }

        public int getLearnedCount() {
            // An explicit count is capped at getTotalCount, which progress() already keeps at or
            // above learnedCount.
            if (learnedCount >= 0) {
                return Math.min(learnedCount, getTotalCount());
            }
            int result = 0;
            for (Lesson lesson : lessons) {
                // Lesson clamps progress to 0..100, so only a lesson at exactly 100 counts; a
                // lesson at 99 does not.
                if (lesson.getProgress() >= 100) {
                    result++;
                }
            }
            return result;
        }

        public int getTotalCount() {
            return totalCount < 0 ? lessons.size() : totalCount;
        }

        public int getProgress() {
            if (progressPercent >= 0) {
                return progressPercent;
            }
            final int total = getTotalCount();
            // An empty chapter with no explicit total reports 0 instead of dividing by zero.
            if (total == 0) {
                return 0;
            }
            // Float division avoids truncation. Example: 2 of 3 lessons learned gives 200/3 =
            // 66.67, which rounds to 67 rather than 66.
            return clampPercent(Math.round(getLearnedCount() * 100F / total));
        }

        public Chapter(@Nullable String id, @Nullable String title) {
            // Blank ids fall back to the trimmed title, e.g. id " " and title " Intro " give id
            // "Intro" and title "Intro".
            this.id = resolveId(id, title);
            this.title = trimOrEmpty(title);
        }

        @NonNull
        public Chapter subtitle(@Nullable String subtitle) {
            this.subtitle = trimOrEmpty(subtitle);
            return this;
        }


        @NonNull
        public Chapter addLesson(@Nullable Lesson lesson) {
            if (lesson != null) {
                lessons.add(lesson);
            }
            return this;
        }


        @NonNull
        public Chapter lessons(@Nullable List<Lesson> lessons) {
            // Clears first, so passing null leaves no lessons. Items go through addLesson, so
            // nulls inside the list are skipped.
            this.lessons.clear();
            if (lessons != null) {
                for (Lesson lesson : lessons) {
                    addLesson(lesson);
                }
            }
            return this;
        }

        @NonNull
        public Chapter progress(int learnedCount, int totalCount) {
            // Negative inputs become 0 and the total is raised to at least the learned count:
            // progress(5, 3) stores 5 of 5, and progress(-2, 10) stores 0 of 10.
            this.learnedCount = Math.max(0, learnedCount);
            this.totalCount = Math.max(this.learnedCount, Math.max(0, totalCount));
            return this;
        }

        @NonNull
        public Chapter progressPercent(int progressPercent) {
            // Values are clamped, e.g. 140 becomes 100 and -3 becomes 0, so a set percent can
            // never return to the -1 derived state.
            this.progressPercent = clampPercent(progressPercent);
            return this;
        }
    }

    /**
     * A single item whose progress is a percentage kept in 0..100. A new lesson starts at 0 and
     * playable.
     */
    public static final class Lesson implements Serializable {
        private final String id;
        private final String title;
        private int progress;
        private boolean playable = true;

        @NonNull
        public String getId() {
            return id;
        }

        @NonNull
        public String getTitle() {
            return title;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isPlayable() {
            return playable;
        }

        public Lesson(@Nullable String id, @Nullable String title) {
            this.id = resolveId(id, title);
            this.title = trimOrEmpty(title);
        }

        @NonNull
        public Lesson progress(int progress) {
            this.progress = clampPercent(progress);
            return this;
        }

        @NonNull
        public Lesson playable(boolean playable) {
            this.playable = playable;
            return this;
        }
    }

    /**
     * Top level of the hierarchy, holding chapters, loose lessons or both. Its counting and
     * progress mirror Chapter but run over allLessons().
     */
    public static final class Section implements Serializable {
        private final String id;
        private final String title;
        private String subtitle;
        private final List<Chapter> chapters = new ArrayList<>();
        private final List<Lesson> lessons = new ArrayList<>();
        private int learnedCount = -1;
        private int totalCount = -1;
        private int progressPercent = -1;

        @NonNull
        public String getId() {
            return id;
        }

        @NonNull
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getSubtitle() {
            return subtitle;
        }

        @NonNull
        public List<Chapter> getChapters() {
            return Collections.unmodifiableList(chapters);
        }

        @NonNull
        public List<Lesson> getLessons() {
            return Collections.unmodifiableList(lessons);
        }

        /**
         * True as soon as one chapter is added; from then on allLessons ignores the section's own
         * lessons.
         */
        public boolean isThreeLevel() {
            return !chapters.isEmpty();
        }

        public int getLearnedCount() {
            if (learnedCount >= 0) {
                return Math.min(learnedCount, getTotalCount());
            }
            int result = 0;
            // Counts lesson progress directly. A chapter's own progress() or progressPercent
            // overrides do not feed into the section figures.
            for (Lesson lesson : allLessons()) {
                if (lesson.getProgress() >= 100) {
                    result++;
                }
            }
            return result;
        }

        public int getTotalCount() {
            // Without explicit counts, each call rebuilds the chapter lesson list, so the total
            // follows later additions.
            return totalCount < 0 ? allLessons().size() : totalCount;
        }

        public int getProgress() {
            if (progressPercent >= 0) {
                return progressPercent;
            }
            final int total = getTotalCount();
            if (total == 0) {
                return 0;
            }
            return clampPercent(Math.round(getLearnedCount() * 100F / total));
        }

        public Section(@Nullable String id, @Nullable String title) {
            this.id = resolveId(id, title);
            this.title = trimOrEmpty(title);
        }

        @NonNull
        public Section subtitle(@Nullable String subtitle) {
            this.subtitle = trimOrEmpty(subtitle);
            return this;
        }


        @NonNull
        public Section addChapter(@Nullable Chapter chapter) {
            if (chapter != null) {
                chapters.add(chapter);
            }
            return this;
        }

        @NonNull
        public Section addLesson(@Nullable Lesson lesson) {
            if (lesson != null) {
                lessons.add(lesson);
            }
            return this;
        }


        @NonNull
        public Section chapters(@Nullable List<Chapter> chapters) {
            this.chapters.clear();
            if (chapters != null) {
                for (Chapter chapter : chapters) {
                    addChapter(chapter);
                }
            }
            return this;
        }


        @NonNull
        public Section lessons(@Nullable List<Lesson> lessons) {
            this.lessons.clear();
            if (lessons != null) {
                for (Lesson lesson : lessons) {
                    addLesson(lesson);
                }
            }
            return this;
        }

        @NonNull
        public Section progress(int learnedCount, int totalCount) {
            this.learnedCount = Math.max(0, learnedCount);
            this.totalCount = Math.max(this.learnedCount, Math.max(0, totalCount));
            return this;
        }

        @NonNull
        public Section progressPercent(int progressPercent) {
            this.progressPercent = clampPercent(progressPercent);
            return this;
        }

        // Lessons of all chapters when the section has chapters, otherwise its own lessons.
        @NonNull
        public final List<Lesson> allLessons() {
            if (chapters.isEmpty()) {
                return lessons;
            }
            List<Lesson> result = new ArrayList<>();
            for (Chapter chapter : chapters) {
                // Reads each chapter's list field directly, in chapter order and then lesson
                // order, duplicates included.
                result.addAll(chapter.lessons);
            }
            return result;
        }
    }

    /**
     * The trimmed id wins; if it is blank, the trimmed title is used; if both are blank, the
     * result is "unnamed".
     */
    public static String resolveId(@Nullable String id, @Nullable String title) {
        String value = trimOrEmpty(id);
        return value.isEmpty() ? trimOrEmpty(title).isEmpty() ? "unnamed" : trimOrEmpty(title) : value;
    }

    public static String trimOrEmpty(@Nullable String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Example: -5 gives 0, 250 gives 100, and 42 stays 42.
     */
    public static int clampPercent(int value) {
        return Math.max(0, Math.min(100, value));
    }
}
