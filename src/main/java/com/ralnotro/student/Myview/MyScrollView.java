package com.ralnotro.student.Myview;

public class MyScrollView {
}
