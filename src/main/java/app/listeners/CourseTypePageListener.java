/*
 * Records the selected course-type page. On each page change it maps the position to a type
 * string, stores it under currentCourseType in PrefsStore and passes the same string to LogUtil2.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import util.LogUtil2;
import app.ui2.PrefsStore;

// 课程类型页面切换监听
public final class CourseTypePageListener implements ViewPager.OnPageChangeListener {
    public CourseTypePageListener() {
    }

    /**
     * Only selection matters here, so the scroll-progress and scroll-state callbacks do nothing.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        String courseType;
        // Positions 0 to 3 map to "1" to "4", so page 2 stores "3"; any other position stores an
        // empty string.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        courseType = "";
                    } else {
                        courseType = "4";
                    }
                } else {
                    courseType = "3";
                }
            } else {
                courseType = "2";
            }
        } else {
            courseType = "1";
        }
        PrefsStore.getInstance().putString("currentCourseType", courseType);
        LogUtil2.setCourseType(courseType);
    }
}
