package com.ralnotro.student.modle;

import java.io.Serializable;

public class RecommendBean implements Serializable {

    public static class DataBean {
    }
}
