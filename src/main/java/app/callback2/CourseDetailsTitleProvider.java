/*
 * Supplies sidebar category names by index, reading them live from the fragment's sidebarItems.
 */
package app.callback2;

import com.ralnotro.student.Fragment.CourseDetails2Fragment;

import app.titles.SidebarNameProvider;

/**
 * 课程详情标题提供者
 * <p>
 * 为课程详情页面的侧边栏提供标题获取功能。
 * </p>
 */
public final class CourseDetailsTitleProvider implements SidebarNameProvider {
    /** 课程详情Fragment引用 */
    public final CourseDetails2Fragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 课程详情Fragment
     */
    public CourseDetailsTitleProvider(CourseDetails2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 根据索引获取标题
     *
     * @param index 集合索引
     * @return 位于指定索引的字符串，如果索引无效则返回null
     */
    @Override
    public String getTitleAt(int index) {
        // Both ends are checked. For example, with 3 items, indexes 0–2 return names, while -1 or
        // 3 return null instead of throwing.
        if (fragment.sidebarItems.size() > index && index > -1) {
            return fragment.sidebarItems.get(index).getSidebarCategoryName();
        } else {
            return null;
        }
    }
}
