/*
 * Holds the result of one paper attempt: two result ids and a list of per-item answers, each with
 * its chosen values, time spent and an element id. setUserPaperResultId also copies its value into
 * userExamPaperResultId, so the two ids agree unless setUserExamPaperResultId is called
 * afterwards.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ExersieResultBean implements Serializable {


    /**
     * answerContent : [{"itemId":142,"result":["1"],"spendTime":122,"subjectElementId":1},{"itemId":113,"result":["b"],"spendTime":182,"subjectElementId":2},{"itemId":142,"result":["1","2"],"spendTime":102,"subjectElementId":3},{"itemId":618,"result":["a"],"spendTime":112,"subjectElementId":7}]
     * userExamPaperResultId : 5
     * userPaperResultId : 5
     */

    private int userExamPaperResultId;
    private int userPaperResultId;
    private List<AnswerContentBean> answerContent;

    /**
     * Order matters. setUserExamPaperResultId(3) followed by setUserPaperResultId(5) leaves both
     * fields at 5, while the reverse order leaves 5 and 3.
     */
    public void setUserPaperResultId(int userPaperResultId) {
        this.userPaperResultId = userPaperResultId;
        setUserExamPaperResultId(userPaperResultId);
    }

    public List<AnswerContentBean> getAnswerContent() {
        return answerContent;
    }

    public int getUserExamPaperResultId() {
        return userExamPaperResultId;
    }

    public int getUserPaperResultId() {
        return userPaperResultId;
    }

    public void setAnswerContent(List<AnswerContentBean> answerContent) {
        this.answerContent = answerContent;
    }

    /**
     * Sets only the exam id and leaves userPaperResultId as it was.
     */
    public void setUserExamPaperResultId(int userExamPaperResultId) {
        this.userExamPaperResultId = userExamPaperResultId;
    }

    /**
     * One answered item. The same itemId may appear in more than one entry of answerContent, and
     * nothing here enforces uniqueness.
     */
    public static class AnswerContentBean implements Serializable{
        /**
         * itemId : 142
         * result : ["1"]
         * spendTime : 122
         * subjectElementId : 1
         */

        private int itemId;
        /**
         * A long, while the two ids beside it are ints.
         */
        private long spendTime;
        private int subjectElementId;
        /**
         * Holds one or more answer values for the item. The list is null until setResult is
         * called.
         */
        private List<String> result;

        public int getItemId() {
            return itemId;
        }

        public List<String> getResult() {
            return result;
        }

        public long getSpendTime() {
            return spendTime;
        }

        public int getSubjectElementId() {
            return subjectElementId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setResult(List<String> result) {
            this.result = result;
        }

        public void setSpendTime(long spendTime) {
            this.spendTime = spendTime;
        }

        public void setSubjectElementId(int subjectElementId) {
            this.subjectElementId = subjectElementId;
        }
    }
}
