package com.ralnotro.student.utils;

public class GlideImageLoader {


}
