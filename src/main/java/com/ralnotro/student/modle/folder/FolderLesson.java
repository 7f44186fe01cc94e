package com.ralnotro.student.modle.folder;

import java.io.Serializable;
import java.util.List;

public class FolderLesson implements Serializable {
private String id;
private String title;
public String getId() {
    return id;
}
public String getTitle() {
    return title;
}
}
