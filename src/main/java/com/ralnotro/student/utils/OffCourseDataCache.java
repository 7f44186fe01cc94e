package com.ralnotro.student.utils;

import java.util.Map;

public class OffCourseDataCache {

    public Map<String, cache;
    public Object dataCache;
}
