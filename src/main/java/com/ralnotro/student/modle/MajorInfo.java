/*
 * Holds a name and an int score with getters only; score reads 0 when absent.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MajorInfo implements Serializable {
    private String name;
    private int score;
    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
