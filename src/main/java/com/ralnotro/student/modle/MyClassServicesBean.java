/*
 * A mutable entry of id, name and red flag, all given at construction.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyClassServicesBean implements Serializable {
    public int id;
    public String name;
    public boolean isRed;
    /**
     * Argument order is name, isRed, id, unlike the field order.
     */
    public MyClassServicesBean(String name, boolean isRed, int id) {
        this.id = id;
        this.name = name;
        this.isRed = isRed;
    }
}
