package com.ralnotro.student.modle.folder;

import java.io.Serializable;

public class FolderLesson implements Serializable {

    private String id;
    public String getId() {
        return id;
    }
    private String title;
    public String getTitle() {
        return title;
    }
}
