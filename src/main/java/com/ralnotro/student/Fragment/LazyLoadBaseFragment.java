package com.ralnotro.student.Fragment;

public class LazyLoadBaseFragment {


}
