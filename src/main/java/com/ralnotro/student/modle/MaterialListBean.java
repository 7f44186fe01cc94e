/*
 * Models a response whose PageData holds a list of FileItem entries, each with a long material id,
 * a file name and a views value, wrapped with an int code and a message.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MaterialListBean implements Serializable {
    public static class PageData implements Serializable {
        public static class FileItem implements Serializable {
            private long materialId;
            private String fileName;
            /**
             * views is a String, not a number, so arithmetic or sorting by count needs parsing it
             * first.
             */
            private String views;
            public long getMaterialId() {
                return materialId;
            }

            public String getFileName() {
                return fileName;
            }

            public String getViews() {
                return views;
            }
        }

        private List<FileItem> list;
        public List<FileItem> getList() {
            return list;
        }
    }

    private int code;
    private String msg;
    private PageData data;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PageData getData() {
        return data;
    }
}
