// Stand-in for SmartRefreshLayout 1.x's RefreshLayout under its short name (library not served).
package ti;

public interface i_2 extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
