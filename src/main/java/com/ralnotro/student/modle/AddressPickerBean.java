package com.ralnotro.student.modle;

import java.io.Serializable;

public class AddressPickerBean implements Serializable {

    private boolean data;
    public boolean getData() {
        return data;
    }
}
