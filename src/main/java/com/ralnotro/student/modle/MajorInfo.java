package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MajorInfo implements Serializable {
private String name;
private String score;
public String getName() {
    return name;
}
public String getScore() {
    return score;
}
}
