package com.ralnotro.student.utils;

public class PurchaseJobSelection {

    public String name;
    public boolean isValidFor(long arg0) {
        return false;
    }
    public Object id;
}
