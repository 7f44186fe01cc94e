/*
 * Base activity that sets the subclass's content layout, then inflates a network-error view and an
 * empty view beside the view with id normal_view. It switches among these views through the state
 * field. Each show method first hides whatever the current state displays and then shows the new
 * view, so only one view is meant to be visible at a time. Subclasses supply the layout id and a
 * retry hook.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotro.student.R;

import app.listener.BackClickAction;

public abstract class BaseErrorViewActivity extends BaseActivity2 {

    public static final int STATE_NORMAL = 0;

    // -1 初始, 0 正常页面, 1 空数据页面, 2 网络错误页面
    public int state = -1;

    public ViewGroup normalView;

    public View emptyView;
    public View networkErrorView;

    public TextView noDataText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below, because they search it.
        setContentView(getContentLayoutId());

        // Both checks fail fast: the extra views are added to normal_view's parent, so normal_view
        // must exist and sit inside a ViewGroup.
        normalView = findViewById(R.id.normal_view);
        if (normalView == null) {
            throw new IllegalStateException("The subclass of BaseErrorViewActivity must contain a View named 'normal_view'.");
        }
        if (!(normalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }

        ViewGroup viewGroup = (ViewGroup) normalView.getParent();
        // Inflating with a root attaches each view to that ViewGroup after its existing children.
        View.inflate(this, R.layout.network_error_view, viewGroup);
        View.inflate(this, R.layout.empty_view, viewGroup);
        // The lookups search the parent, so the inflated layouts must contain ll_network_error,
        // ll_empty_view and tv_no_data; otherwise the following lines operate on null views.
        networkErrorView = viewGroup.findViewById(R.id.ll_network_error);
        emptyView = viewGroup.findViewById(R.id.ll_empty_view);
        noDataText = viewGroup.findViewById(R.id.tv_no_data);

        TextView retryText = networkErrorView.findViewById(R.id.tv_notify);
        retryText.setOnClickListener(new BackClickAction(this, 20));

        // Both extra views start hidden while the normal view stays visible, which matches the
        // initial state -1.
        networkErrorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }


    /**
     * Layout used as the content view; it must contain normal_view.
     */
    public abstract int getContentLayoutId();

    public abstract void onRetry();

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * 隐藏当前状态
     */
    public final void hideCurrentState() {
        // In the initial state -1 the normal view is showing, so it is hidden like STATE_NORMAL.
        switch (state) {
            case -1:
            case STATE_NORMAL:
                normalView.setVisibility(View.GONE);
                break;
            case 1:
                emptyView.setVisibility(View.GONE);
                break;
            case 2:
                networkErrorView.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Returns early if the error view is already current. Otherwise it hides the current view,
     * records state 2 and shows the error view.
     */
    public final void showNetworkErrorView() {
        if (state == 2) {
            return;
        }
        hideCurrentState();
        state = 2;
        networkErrorView.setVisibility(View.VISIBLE);
    }


    /**
     * Same pattern for the normal view, so a repeated call changes nothing.
     */
    public final void showNormalView() {
        if (state == STATE_NORMAL) {
            return;
        }
        hideCurrentState();
        state = STATE_NORMAL;
        normalView.setVisibility(View.VISIBLE);
    }


}
