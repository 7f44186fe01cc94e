package com.ralnotro.student.modle;

import java.io.Serializable;

public class MyClassServicesBean implements Serializable {

    public Object id;
    public Object name;
    public Object isRed;
}
