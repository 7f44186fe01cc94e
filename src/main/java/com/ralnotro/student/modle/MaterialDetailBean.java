/*
 * Holds one response envelope with a single MaterialDetail record: id, file name, size and URL,
 * praise and view counts as text, a like flag and several status, owner and time fields.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class MaterialDetailBean implements Serializable {
    private int code;
    private String msg;
    private long timestamp;
    private MaterialDetail data;

    public int getCode() {
        return code;
    }

    public void setCode(int val) {
        code = val;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String val) {
        msg = val;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long val) {
        timestamp = val;
    }

    public MaterialDetail getData() {
        return data;
    }

    public void setData(MaterialDetail val) {
        data = val;
    }

    /**
     * Final with final getters and no setters, so through these methods a record can only be read
     * once built.
     */
    public static final class MaterialDetail {
        private long id;
        private String fileName;
        private long fileSize;
        private String fileUrl;
        /**
         * praise and views are strings rather than numbers, so adding to or comparing them needs
         * parsing first.
         */
        private String praise;
        private String views;
        private boolean like;
        private int status;
        private String deptId;
        private String uploader;
        private long createTime;
        private long updateTime;
        private long uploadTime;
        private int type;

        public final long getId() {
            return id;
        }


        public final String getFileName() {
            return fileName;
        }


        public final String getFileUrl() {
            return fileUrl;
        }


        public final String getPraise() {
            return praise;
        }

        public final String getViews() {
            return views;
        }

        public final long getFileSize() {
            return fileSize;
        }

        public final boolean isLike() {
            return like;
        }

    }
}
