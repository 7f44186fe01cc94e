/*
 * Describes a list of downloadable course material items returned with a code and a message. Each
 * CourseDatumItem carries identifiers, file metadata and display fields. It also has setters for
 * download state, progress text and status, so one instance can track a download as it advances. A
 * one-way flag marks an item as the last one. A second nested type, DataBean, holds a type, a
 * boolean url and its own last flag, but the top-level data list holds only CourseDatumItem.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewDataDownloadBean implements Serializable {
    public static class CourseDatumItem implements Serializable {
        private String name;
        private boolean showDivider;
        private int itemType;
        private String fileSize;
        private int downloadState;
        private String progressText;
        private String fileCount;
        private String key;
        private String courseDatumId;
        private int status;
        private int fileType;
        private String size;
        private long datumId;
        private int type;
        private String fileName;
        private String url;
        private long id;
        private int sortFlag;
        public String getName() {
            return name;
        }

        public boolean isShowDivider() {
            return showDivider;
        }

        public int getItemType() {
            return itemType;
        }

        public String getFileSize() {
            return fileSize;
        }

        public int getDownloadState() {
            return downloadState;
        }

        public String getProgressText() {
            return progressText;
        }

        public String getFileCount() {
            return fileCount;
        }

        public String getKey() {
            return key;
        }

        public String getCourseDatumId() {
            return courseDatumId;
        }

        public int getStatus() {
            return status;
        }

        public int getFileType() {
            return fileType;
        }

        public String getSize() {
            return size;
        }

        public long getDatumId() {
            return datumId;
        }

        public int getType() {
            return type;
        }

        public String getFileName() {
            return fileName;
        }

        public String getUrl() {
            return url;
        }

        public long getId() {
            return id;
        }

        public int getSortFlag() {
            return sortFlag;
        }

        /**
         * Changes this instance in place, so any list or view holding the same item sees the new
         * state. No range is checked on the value.
         */
        public void setDownloadState(int downloadState) {
            this.downloadState = downloadState;
        }

        public void setProgressText(String progressText) {
            this.progressText = progressText;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Starts false by Java default, and markLast only ever sets it true. No method clears it,
         * so a reused item keeps the mark once it is set.
         */
        private boolean last;
        public void markLast() {
            this.last = true;
        }

        public boolean isLast() {
            return last;
        }
    }

    public static class DataBean implements Serializable {
        private int type;
        private boolean url;
        public int getType() {
            return type;
        }

        public boolean getUrl() {
            return url;
        }

        private boolean last;
        /**
         * Like markLast in CourseDatumItem, this is one-way: the flag can be raised but never
         * lowered.
         */
        public void setLast() {
            this.last = true;
        }

        public boolean isLast() {
            return last;
        }
    }

    private int code;
    private String msg;
    /**
     * Elements are CourseDatumItem, not the nested DataBean declared above.
     */
    private List<CourseDatumItem> data;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CourseDatumItem> getData() {
        return data;
    }
}
