/*
 * Keeps the fragment's currentIndex in step with the ViewPager. When a page is selected, it maps
 * the position to a course-type code, stores that code in preferences under currentCourseType and
 * logs it.
 */
package app.callback2;

import androidx.viewpager.widget.ViewPager;

import com.ralnotro.student.Fragment.CourseFragment2;

import app.ui2.PrefsStore;
import util.LogUtil2;

/**
 * ViewPager页面变化监听器
 */
public final class CoursePageChangeListener implements ViewPager.OnPageChangeListener {
    private final CourseFragment2 fragment;

    public CoursePageChangeListener(CourseFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * During a drag, ViewPager reports the leftmost visible page here, so currentIndex can briefly
     * differ from the selected page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 更新当前索引
        fragment.currentIndex = position;
    }

    @Override
    public void onPageSelected(int position) {
        // 更新当前索引
        fragment.currentIndex = position;
        // 页面位置对应的课程类型
        String classStatusType = "";
        // Positions 0 to 3 map to "1" to "4". Any other position stores and logs the empty string.
        switch (position) {
            case 0:
                classStatusType = "1";
                break;
            case 1:
                classStatusType = "2";
                break;
            case 2:
                classStatusType = "3";
                break;
            case 3:
                classStatusType = "4";
                break;
        }
        PrefsStore.getInstance().getClass();
        PrefsStore.putString("currentCourseType", classStatusType);
        LogUtil2.logCourseType(classStatusType);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
