/*
 * Models a folder tree. Data holds the top-level nodes, and each node holds its children as nodes
 * of the same type, so the tree nests to any depth. Both list getters return an empty list when
 * the list is missing, which lets callers walk the tree without null checks.
 */
package apimodel;

import java.util.Collections;
import java.util.List;

public final class FolderTreeResponse {
    private int code;
    private FolderTreeData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public FolderTreeData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class FolderTreeData {
        private List<FolderNode> folders;

        public List<FolderNode> getFolders() {
            // Collections.emptyList is immutable, so adding to the result throws when the reply
            // had no folders.
            return folders != null ? folders : Collections.emptyList();
        }
    }

    public static final class FolderNode {
        private int childFolderCount;
        private List<FolderNode> children;
        // Lessons of this node open for free trial; 0 when not sent.
        private int freeCount;
        private int giveaway;
        private boolean hasContentChildren;
        private long id;
        private int itemCount;
        private int learnedCount;
        private int level;
        private String name;
        private String nodeType;
        private long parentId;
        private int progressPercent;
        private int sort;

        /**
         * Compares with the literal first, so a null nodeType returns false instead of throwing.
         * Case is ignored, so content and Content also match.
         */
        public boolean isContentNode() {
            return "CONTENT".equalsIgnoreCase(nodeType);
        }

        public int getChildFolderCount() {
            return childFolderCount;
        }

        /**
         * Recursion over children ends at nodes whose list is null or empty, since both give an
         * empty list here.
         */
        public List<FolderNode> getChildren() {
            return children != null ? children : Collections.emptyList();
        }

        public int getFreeCount() {
            return freeCount;
        }

        public int getGiveaway() {
            return giveaway;
        }

        public long getId() {
            return id;
        }

        public int getItemCount() {
            return itemCount;
        }

        public int getLearnedCount() {
            return learnedCount;
        }

        public String getName() {
            return name;
        }

        public int getProgressPercent() {
            return progressPercent;
        }
    }
}
