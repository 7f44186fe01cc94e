package com.ralnotro.student.modle;

import java.io.Serializable;

public class ProvinceBean implements Serializable {

    private String name;
    public String getName() {
        return name;
    }
    private String id;
    public String getId() {
        return id;
    }
    private String title;
    public String getTitle() {
        return title;
    }
    private String initial;
    public String getInitial() {
        return initial;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
}
