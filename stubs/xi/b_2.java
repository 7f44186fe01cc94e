// Stand-in for SmartRefreshLayout 1.x's load-more listener under its short name, f = onLoadMore (library not served).
package xi;

public interface b_2 {
    void f(ti.i_2 layout);
}
