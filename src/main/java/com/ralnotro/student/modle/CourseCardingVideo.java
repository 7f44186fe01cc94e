/*
 * Models a response with one DataBean describing a session: identifiers, live status, link fields,
 * flags, user details, a list of VodsBean records and a list of popTime values. The envelope adds
 * a code, a message and a long timestamp. Only courseId and courseScheduleId have setters on
 * DataBean; every other field has a getter only.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CourseCardingVideo implements Serializable {
    public static class DataBean implements Serializable {
        public static class VodsBean implements Serializable {
            private int vodType;
            private String token;
            /**
             * String here, unlike the long vodId of CourseCardingDownloadBean; each VodsBean also
             * carries its own roomId besides the one on DataBean.
             */
            private String vodId;
            private String roomId;
            public int getVodType() {
                return vodType;
            }

            public String getToken() {
                return token;
            }

            public String getVodId() {
                return vodId;
            }

            public String getRoomId() {
                return roomId;
            }
        }

        /**
         * Null when absent; the field has no initializer, so code iterating it must check for null
         * first.
         */
        private List<CourseCardingVideo.DataBean.VodsBean> vods;
        private String roomId;
        /**
         * long here though CourseCardingDownloadBean holds it as a String; setCourseScheduleId can
         * overwrite the parsed value.
         */
        private long courseScheduleId;
        private String courseName;
        private String name;
        /**
         * Raw int status, 0 when absent; this class gives its values no meaning.
         */
        private int liveStatus;
        private boolean hasVod;
        private String studentUrl;
        private long courseId;
        private int thirdLiveType;
        /**
         * Reads 0 when absent, which cannot be told apart from an explicit id of 0.
         */
        private long recommendGoodsId;
        private boolean listenGift;
        /**
         * h5url and studentUrl are separate link strings, and either may be null on its own.
         */
        private String h5url;
        private boolean recommendFlag;
        private boolean liveRoomGoodsEnabled;
        private boolean configLevel;
        private String key;
        private int raiseHands;
        private String userName;
        private String userAvatar;
        private String uid;
        /**
         * Boxed Long elements, so single entries may be null; the list itself is null when absent.
         */
        private List<Long> popTime;
        /**
         * Parsing by field name fills this only from a key spelled techerThumbnail.
         */
        private String techerThumbnail;
        public List<CourseCardingVideo.DataBean.VodsBean> getVods() {
            return vods;
        }

        public String getRoomId() {
            return roomId;
        }

        public long getCourseScheduleId() {
            return courseScheduleId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getName() {
            return name;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public boolean isHasVod() {
            return hasVod;
        }

        public String getStudentUrl() {
            return studentUrl;
        }

        public long getCourseId() {
            return courseId;
        }

        public int getThirdLiveType() {
            return thirdLiveType;
        }

        public long getRecommendGoodsId() {
            return recommendGoodsId;
        }

        public boolean isListenGift() {
            return listenGift;
        }

        public String getH5url() {
            return h5url;
        }

        public boolean isRecommendFlag() {
            return recommendFlag;
        }

        public boolean isLiveRoomGoodsEnabled() {
            return liveRoomGoodsEnabled;
        }

        public boolean isConfigLevel() {
            return configLevel;
        }

        public String getKey() {
            return key;
        }

        public int getRaiseHands() {
            return raiseHands;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUid() {
            return uid;
        }

        public List<Long> getPopTime() {
            return popTime;
        }

        public String getTecherThumbnail() {
            return techerThumbnail;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setCourseScheduleId(long courseScheduleId) {
            this.courseScheduleId = courseScheduleId;
        }
    }

    private int code;
    private CourseCardingVideo.DataBean data;
    private String msg;
    /**
     * Long timestamp of the response; its unit is not fixed here, and it reads 0 when absent.
     */
    private long timestamp;
    public int getCode() {
        return code;
    }

    public CourseCardingVideo.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
