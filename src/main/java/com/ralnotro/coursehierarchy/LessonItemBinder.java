package com.ralnotro.coursehierarchy;

public class LessonItemBinder {


}
