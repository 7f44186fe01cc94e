package com.ralnotro.student.modle;

import java.io.Serializable;

public class MedalTaskBean implements Serializable {

    public static class DataBean {
    }
}
