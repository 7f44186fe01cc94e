package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class AddressPickerBean implements Serializable {
    private String data;
    public String getData() {
        return data;
    }
}
