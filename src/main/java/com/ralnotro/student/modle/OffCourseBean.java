/*
 * Holds a list of course groups, each with items that carry file, room, schedule, token and URL
 * data plus two DownloadModel references from the com.baijiayun.download library. The outer
 * getData and each group's getItem create an empty ArrayList when their field is null and store
 * it, so callers can iterate or add to the returned list without null checks, and what they add
 * stays in the bean. Each item also turns its textual num into an int ordering key through
 * getSortNum, which puts blank or non-numeric values last, and keeps an isChecked flag with its
 * own accessors.
 */
package com.ralnotro.student.modle;

import com.baijiayun.download.DownloadModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OffCourseBean implements Serializable {
    /**
     * Returns the stored list, first creating and storing an empty ArrayList if data is null;
     * after setData(null), the next call builds a new empty list.
     */
    public List<DataBean> getData() {
        if (null == data) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Stores the given reference as is, including null; getData replaces null with a fresh list
     * only when it is next read.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    private List<DataBean> data;

    /**
     * One group of items with allNum and alreadyNum counters, a course id, a download type code
     * and a title; the counters are plain stored values and are not derived from the item list.
     */
    public static class DataBean implements Serializable {
        private List<ItemBean> item;

        private int allNum;
        private int alreadyNum;
        /**
         * Boxed so that an absent value can stay null; getCourseId reports null as 0.
         */
        private Long courseId;
        private int downloadType;
        private String title;

        /**
         * Same lazy pattern as getData: a null item field becomes a stored empty ArrayList, so the
         * list returned is the one later reads see.
         */
        public List<ItemBean> getItem() {
            if (null == item) {
                item = new ArrayList<>();
            }
            return item;
        }

        /**
         * Accepts null, which getCourseId later turns into 0.
         */
        public void setCourseId(Long courseId) {
            this.courseId = courseId;
        }

        /**
         * Primitive overload; autoboxing stores a non-null Long, so after this call getCourseId
         * returns exactly the value passed.
         */
        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public int getAllNum() {
            return allNum;
        }

        public int getAlreadyNum() {
            return alreadyNum;
        }

        /**
         * Unboxes the field and returns 0 instead of throwing NullPointerException when courseId
         * is null, so an unset id and an id of 0 read the same.
         */
        public long getCourseId() {
            return courseId == null ? 0 : courseId;
        }

        public int getDownloadType() {
            return downloadType;
        }

        public String getTitle() {
            return title;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public void setAlreadyNum(int alreadyNum) {
            this.alreadyNum = alreadyNum;
        }

        public void setDownloadType(int downloadType) {
            this.downloadType = downloadType;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ItemBean implements Serializable {
            private String name;

            /**
             * Trims num and parses it as a base-10 int; null, blank or unparsable text, including
             * numbers beyond int range, yields Integer.MAX_VALUE, so such items come after
             * numbered ones in an ascending sort. For example " 12 " gives 12, "-5" gives -5 and
             * "3a" gives Integer.MAX_VALUE.
             */
            public int getSortNum(){
                try {
                    if (num == null || num.trim().isEmpty()) {
                        return Integer.MAX_VALUE;
                    }
                    return Integer.parseInt(num.trim());
                } catch (NumberFormatException e) {
                    return Integer.MAX_VALUE;
                }
            }
            /**
             * Replaces a null argument with a fixed placeholder string, so getName returns
             * non-null once this setter has run; a name that was never set stays null.
             */
            public void setName(String name) {
                this.name = name == null ? "未知课程" : name;
            }
            private String fileName;

            private String num;
            private String roomId;
            private String scheduleId;
            /**
             * Held together with videoModel; the bean only stores these references and does no
             * download work itself.
             */
            private DownloadModel signalVideoModel;
            private long size;
            private String teacherName;
            private int thirdLiveType;
            private String token;
            private String url;
            private int video;
            private DownloadModel videoModel;
            private int vodId;
            private int vodType;
            /**
             * An ordinary non-transient field, so the selection state is serialized with the rest
             * of the item.
             */
            private boolean isChecked;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getFileName() {
                return fileName;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns the text "0" for a null num, while getSortNum treats null as
             * Integer.MAX_VALUE, so a missing num displays as "0" yet sorts last.
             */
            public String getNum() {
                return num == null ? "0" : num;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getScheduleId() {
                return scheduleId;
            }

            public DownloadModel getSignalVideoModel() {
                return signalVideoModel;
            }

            public long getSize() {
                return size;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public int getThirdLiveType() {
                return thirdLiveType;
            }

            public String getToken() {
                return token;
            }

            public String getUrl() {
                return url;
            }

            public int getVideo() {
                return video;
            }

            public DownloadModel getVideoModel() {
                return videoModel;
            }

            public int getVodId() {
                return vodId;
            }

            public int getVodType() {
                return vodType;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setScheduleId(String scheduleId) {
                this.scheduleId = scheduleId;
            }

            public void setSignalVideoModel(DownloadModel signalVideoModel) {
                this.signalVideoModel = signalVideoModel;
            }

            public void setSize(long size) {
                this.size = size;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setThirdLiveType(int thirdLiveType) {
                this.thirdLiveType = thirdLiveType;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVideo(int video) {
                this.video = video;
            }

            public void setVideoModel(DownloadModel videoModel) {
                this.videoModel = videoModel;
            }

            public void setVodId(int vodId) {
                this.vodId = vodId;
            }

            public void setVodType(int vodType) {
                this.vodType = vodType;
            }

        }


    }


}
