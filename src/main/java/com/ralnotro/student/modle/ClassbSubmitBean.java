package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ClassbSubmitBean implements Serializable {
    private String data;
    public String getData() {
        return data;
    }
}
