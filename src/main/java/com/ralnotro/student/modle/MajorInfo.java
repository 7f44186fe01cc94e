package com.ralnotro.student.modle;

import java.io.Serializable;

public class MajorInfo implements Serializable {

    private String name;
    public String getName() {
        return name;
    }
    private int score;
    public int getScore() {
        return score;
    }
}
