package com.ralnotro.student.utils;

import com.ralnotro.student.modle.OffCourseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands an offline course bean to the screen it opens: the opener puts it under a fresh key and
 * passes only the key in the intent. Callers synchronize on this class.
 */
public final class OffCourseDataCache {
    public static final Map<String, OffCourseBean.DataBean> cache = new HashMap<>();

    /** Same map as cache; OffCourseNewActivity reads it under this name. */
    public static final Map<String, OffCourseBean.DataBean> dataCache = cache;

    private OffCourseDataCache() {
    }
}
