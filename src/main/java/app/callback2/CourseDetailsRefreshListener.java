package app.callback2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;

import app.titles.CourseNameProvider;
import app.ui.callbacks2.OnLayoutReadyListener;

/**
 * 课程详情刷新监听器
 * <p>
 * 刷新时触发侧边栏和横幅数据加载，<br>
 * 并提供课程名称获取功能。
 * </p>
 */
public final class CourseDetailsRefreshListener implements OnLayoutReadyListener, CourseNameProvider {
    /** 课程详情Fragment引用 */
    public final CourseDetails2Fragment fragment;
    
    /**
     * 构造函数
     *
     * @param fragment 课程详情Fragment
     */
    public CourseDetailsRefreshListener(CourseDetails2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 刷新回调
     * <p>
     * 触发侧边栏和横幅数据的加载。
     * </p>
     *
     * @param layout 智能刷新布局
     */
    @Override
    public void onLayoutReady(SmartRefreshLayout layout) {
        // A refresh reloads the sidebar, then the banner; the course list is not requested here.
        fragment.loadSidebar();
        fragment.loadBanner();
    }

    /**
     * 获取指定位置的课程名称
     *
     * @param index 列表索引
     * @return 课程名称，如果索引无效则返回null
     */
    @Override
    public String getTitleAt(int index) {
        // Out-of-range indexes, negatives included, return null instead of throwing; e.g. with 3
        // items, 0 to 2 give names and 3 gives null. Every entry must be a CourseListBean.DataBean
        // or the cast fails.
        if (fragment.courseItems.size() > index && index > -1) {
            return fragment.courseItems.get(index).getName();
        } else {
            return null;
        }
    }
}
