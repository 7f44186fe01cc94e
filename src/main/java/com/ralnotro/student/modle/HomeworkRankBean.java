package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class HomeworkRankBean implements Serializable{

    private int code;
    private HomeworkRank data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public HomeworkRank getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(HomeworkRank data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Pairs the class ranking list with the current user's own entry. Either one is null when not
     * supplied.
     */
    public static final class HomeworkRank implements Serializable {
        private List<ClassRankItem> classRank;
        private MyRankItem myRank;

        public final List<ClassRankItem> getClassRank() {
            return classRank;
        }

        public final MyRankItem getMyRank() {
            return myRank;
        }

        public static final class ClassRankItem implements Serializable {
            private String avatar;
            private String nick;
            /**
             * rank and score are Strings, not numbers. getScore trims score for display.
             */
            private String rank;
            private String score;

            // Drops one trailing zero of a decimal score, then a remaining ".0" or bare point
            public final String getScore() {
                // score must not be null, because endsWith is called on it directly. For example,
                // "12.50" gives "12.5", "90.00" gives "90", "12.0" gives "12", and "80" is
                // returned as it is because it has no point. The trimmed text is written back to
                // score, so each later call works on the already trimmed value.
                String str;
                if (score.endsWith("0") && score.indexOf(".") != -1){
                    str = score;
                    score = str.substring(0,str.length()-1);
                    if (score.endsWith(".0") || score.endsWith(".")){
                        str = score;
                        score = str.substring(0,str.lastIndexOf("."));
                    }
                }
                return score;
            }

            public final String getAvatar() {
                return avatar;
            }

            public final String getNick() {
                return nick;
            }

            public final String getRank() {
                return rank;
            }

        }

        /**
         * Has the same fields and the same getScore trimming as ClassRankItem. A change to one
         * copy has to be made to the other to keep both displays alike.
         */
        public static final class MyRankItem implements Serializable {
            private String avatar;
            private String nick;
            private String rank;
            private String score;

            // Drops one trailing zero of a decimal score, then a remaining ".0" or bare point
            public final String getScore() {
                String str;
                if (score.endsWith("0") && score.indexOf(".") != -1){
                    str = score;
                    score = str.substring(0,str.length()-1);
                    if (score.endsWith(".0") || score.endsWith(".")){
                        str = score;
                        score = str.substring(0,str.lastIndexOf("."));
                    }
                }
                return score;
            }

            public final String getAvatar() {
                return avatar;
            }

            public final String getNick() {
                return nick;
            }

            public final String getRank() {
                return rank;
            }

        }
    }
}
