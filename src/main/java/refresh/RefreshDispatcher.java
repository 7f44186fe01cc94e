package refresh;

import com.ralnotro.student.Activity.PersonalOrderActivity;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener shared by several screens: {@code kind} selects the screen that
 * {@code target} is, and the refresh reloads its first page.
 */
public final class RefreshDispatcher implements OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutReady(SmartRefreshLayout refreshLayout) {
        switch (kind) {
            case 16:
                // A pull reloads the orders quietly: the layout's own spinner shows progress.
                ((PersonalOrderActivity) target).loadOrders(false);
                break;
            case 20:
                ((JobPositionActivity) target).loadJobs(true);
                break;
            default:
                break;
        }
    }
}
