/*
 * Models a response whose only field is a data object carrying an int status; no code or message
 * field is modeled here.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ClassbSubmitBean implements Serializable {
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    /** Submission result; status 0 means submitted. */
    public static class DataBean implements Serializable {
        /**
         * Primitive int, so an absent status reads as 0.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
