// Stand-in for the old Aria download library's com.arialyy.aria.core.inf.AbsNormalEntity (the served 3.8.16 moved it).
package com.arialyy.aria.core.inf;

/** A single-file task: its URL and file name. */
public abstract class AbsNormalEntity extends AbsEntity {
    protected String url;
    protected String fileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
