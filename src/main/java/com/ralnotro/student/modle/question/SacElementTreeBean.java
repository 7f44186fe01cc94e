/*
 * Models a response whose data is a list of nodes, and each node can hold child nodes of the same
 * type, which forms a tree with answer, correct and question counts on every node. All getters
 * return fields as stored except getName, which turns null into "". So data and children can be
 * null, and code that walks the tree has to allow for that at every level.
 */
package com.ralnotro.student.modle.question;

import java.io.Serializable;
import java.util.List;

public class SacElementTreeBean implements Serializable {
    private long timestamp;
    private int code;
    private String msg;
    /**
     * The top-level nodes; null when the key is missing.
     */
    private List<Node> data;

    public int getCode() {
        return this.code;
    }

    public List<Node> getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * The same Node type is used at every depth, linked only through children.
     */
    public static class Node implements Serializable {
        private int answerCount;
        private List<Node> children;
        private int correctCount;
        private long id;
        /**
         * Stored as an int flag. isLeaf treats only 1 as a leaf, so 0, a missing key or any other
         * value means not a leaf.
         */
        private int isLeaf;
        private int levelNum;
        private String name;
        private String nodeKind;
        private long parentId;
        private int questionCount;
        private long rootId;
        private int sortNum;
        private long subjectId;

        public int getAnswerCount() {
            return this.answerCount;
        }

        /**
         * Not guarded like getName, so a node without this key gives null rather than an empty
         * list.
         */
        public List<Node> getChildren() {
            return this.children;
        }

        public int getCorrectCount() {
            return this.correctCount;
        }

        public long getId() {
            return this.id;
        }

        public int getLevelNum() {
            return this.levelNum;
        }

        public String getName() {
            String name = this.name;
            return name == null ? "" : name;
        }

        public String getNodeKind() {
            return this.nodeKind;
        }

        public long getParentId() {
            return this.parentId;
        }

        public int getQuestionCount() {
            return this.questionCount;
        }

        public long getRootId() {
            return this.rootId;
        }

        public int getSortNum() {
            return this.sortNum;
        }

        public long getSubjectId() {
            return this.subjectId;
        }

        public boolean isLeaf() {
            return this.isLeaf == 1;
        }
    }
}
