package com.ralnotro.student.editorImg;

public class IMGMode {

    public static Object NONE;
    public static Object CLIP;
    public static Object DOODLE;
    public static Object MOSAIC;
}
