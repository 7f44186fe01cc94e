package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class PractiseItemBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
        }
    }
}
