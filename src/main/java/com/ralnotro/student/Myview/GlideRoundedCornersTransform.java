package com.ralnotro.student.Myview;

public class GlideRoundedCornersTransform {

    public Object CornerType;
}
