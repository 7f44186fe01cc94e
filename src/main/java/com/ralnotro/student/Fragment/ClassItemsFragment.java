package com.ralnotro.student.Fragment;

import android.os.Bundle;

public class ClassItemsFragment {

    public void setArguments(Bundle arg0) {

    }
    public static final int DEFAULT_INDEX = 0;
}
