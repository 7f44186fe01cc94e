/*
 * Holds a response code and a list of attachment entries, each a file URL and a long file size.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewAttachmentBean implements Serializable {
    public static class DataBean implements Serializable {
        private String fileUrl;
        private long fileSize;
        public String getFileUrl() {
            return fileUrl;
        }

        public long getFileSize() {
            return fileSize;
        }
    }

    private int code;
    /**
     * Null, not empty, when no entries were filled in.
     */
    private List<DataBean> data;
    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }
}
