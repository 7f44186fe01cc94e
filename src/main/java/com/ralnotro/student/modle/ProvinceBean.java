/*
 * Holds one province entry's name, id, title and initial; three of the four fields have setters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean implements Serializable {
    private String name;
    private int id;
    private String title;
    /**
     * This is the only field without a setter, so it stays null unless it is filled some way other
     * than these methods.
     */
    private String initial;
    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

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
