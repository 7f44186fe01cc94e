/*
 * Holds only the nested DataBean describing one medal task: user avatar and nick, medal name and
 * description, colored and gray thumbnails, task description, progress values and bonus points,
 * all with getters only.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MedalTaskBean implements Serializable {
    public static class DataBean implements Serializable {
        private String avatar;
        /**
         * isFinished and isReceived are int values, not booleans, and read 0 when absent; their
         * meanings are not defined here.
         */
        private int isFinished;
        private String nick;
        private String thumbnail;
        private int isReceived;
        private String grayThumbnail;
        private String taskDesc;
        /**
         * finishedParts and partsNum are Strings, so showing progress such as 3 of 5 works
         * directly, but a ratio needs parsing both.
         */
        private String finishedParts;
        private String partsNum;
        private String medalName;
        private String medalDesc;
        private String bonusPoints;
        public String getAvatar() {
            return avatar;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public String getNick() {
            return nick;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getIsReceived() {
            return isReceived;
        }

        public String getGrayThumbnail() {
            return grayThumbnail;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public String getFinishedParts() {
            return finishedParts;
        }

        public String getPartsNum() {
            return partsNum;
        }

        public String getMedalName() {
            return medalName;
        }

        public String getMedalDesc() {
            return medalDesc;
        }

        public String getBonusPoints() {
            return bonusPoints;
        }
    }
}
