package com.ralnotro.student.Myview;

public class AttrLayout {


}
