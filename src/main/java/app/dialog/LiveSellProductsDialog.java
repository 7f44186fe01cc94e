/*
 * Bottom sheet that lists on-shelf live products in a RecyclerView, with a close button and an
 * empty-state text. The views and adapter exist only after onCreate, which runs on the first show;
 * until then, refreshProducts and setSelectedProduct return without acting. refreshProducts
 * refills the adapter, then measures every row and sibling view off-screen to size the sheet
 * between 40% and 65% of the screen height. adapterListener must be assigned before the first
 * show, because onCreate copies it into the adapter only once.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveProductAdapter;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;
import ui.listeners.ActionClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class LiveSellProductsDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;
    public LinearLayout rootLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public LiveProductAdapter adapter;
    public LiveProductAdapter.OnProductClickListener adapterListener;

    public LiveSellProductsDialog(BJNewLivingActivity context) {
        super(context, R.style.myBottomDialog);
    }

    /**
     * Only the product id is stored in the adapter, and then all rows are redrawn; a null product
     * clears the selection.
     */
    public final void setSelectedProduct(LPLiveProductModel product) {
        LiveProductAdapter a = adapter;
        if (a != null) {
            String id = product == null ? null : product.getId();
            a.selectedId = id;
            a.notifyDataSetChanged();
        }
    }

    public final void refreshProducts(ArrayList input) {
        LiveProductAdapter a = adapter;
        // Before onCreate there is no adapter, so earlier calls are dropped, not queued.
        if (a == null) return;
        ArrayList list = a.products;
        // The adapter's own list is cleared and refilled, so the input list is not kept. Null
        // entries and products that are not on shelf are skipped, and a null input leaves the list
        // empty.
        list.clear();
        if (input != null) {
            Iterator it = input.iterator();
            while (it.hasNext()) {
                LPLiveProductModel p = (LPLiveProductModel) it.next();
                if (p != null) {
                    if (p.isOnShelf()) list.add(p);
                }
            }
        }
        a.notifyDataSetChanged();
        boolean empty = a.products.isEmpty();
        // emptyView is shown only when no product passed the filter.
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        // Example: a screen 2000 px tall gives minH 800 and maxH 1300.
        int minH = (int) (screenHeight * 0.4f);
        int maxH = (int) (screenHeight * 0.65f);

        // Measure the full content height so the sheet can be sized between 40% and 65% of the screen
        int total = 0;
        Context ctx = getContext();
        if (rootLayout != null && recyclerView != null) {
            DisplayMetrics dm2 = ctx.getResources().getDisplayMetrics();
            int screenWidth = dm2.widthPixels;
            total = rootLayout.getPaddingTop() + rootLayout.getPaddingBottom();

            // Each direct child of rootLayout is measured at full screen width with unbounded
            // height. The child that holds the RecyclerView instead contributes the summed heights
            // of every row built through the adapter. The RecyclerView must therefore sit inside a
            // direct child of rootLayout for this branch to match.
            for (int i = 0; i < rootLayout.getChildCount(); i++) {
                View child = rootLayout.getChildAt(i);
                if (child == recyclerView.getParent()) {
                    int rvH = 0 + recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
                    int itemCount = a.getItemCount();
                    LiveProductAdapter innerAdapter = a;
                    // Rows are measured at exactly the screen width minus the RecyclerView's
                    // horizontal padding, so text wraps as it will on screen.
                    int childW = Math.max(0, screenWidth - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight());
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(childW, View.MeasureSpec.EXACTLY);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    for (int idx = 0; idx < itemCount; idx++) {
                        int vt = innerAdapter.getItemViewType(idx);
                        // Each row gets a fresh view holder bound to its position, which is used
                        // only for measuring, so this cost grows with the product count.
                        RecyclerView.ViewHolder vh = innerAdapter.createViewHolder(recyclerView, vt);
                        innerAdapter.bindViewHolder(vh, idx);
                        vh.itemView.measure(widthSpec, heightSpec);
                        rvH += vh.itemView.getMeasuredHeight();
                    }
                    // One pixel per divider between items
                    if (itemCount > 1) rvH += (itemCount - 1);
                    total += rvH;
                } else {
                    int childW = screenWidth;
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(childW, View.MeasureSpec.EXACTLY);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    child.measure(widthSpec, heightSpec);
                    total += child.getMeasuredHeight();
                }
            }
        }

        int contentH = total;
        // Clamps the content height: with minH 800 and maxH 1300, content of 500 px gives 800,
        // 1000 gives 1000 and 1600 gives 1300, and longer lists scroll inside the capped sheet.
        int target = Math.max(minH, Math.min(contentH, maxH));

        LinearLayout root = rootLayout;
        // The layout params are replaced only when the height actually changes, which avoids an
        // extra layout pass on repeated refreshes with the same result.
        if (root != null && root.getLayoutParams() != null && root.getLayoutParams().height != target) {
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            lp.height = target;
            root.setLayoutParams(lp);
        }
        Window window = getWindow();
        if (window != null) {
            // The window gets the same target height, replacing the WRAP_CONTENT height set in
            // onCreate.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, target);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_sell_products);
        rootLayout = findViewById(R.id.ll_live_sell_products_root);
        recyclerView = findViewById(R.id.rv_live_sell_products);
        ImageView closeBtn = findViewById(R.id.iv_live_sell_products_close);
        emptyView = findViewById(R.id.tv_live_sell_products_empty);

        adapter = new LiveProductAdapter();
        // The listener is copied once here, so assigning adapterListener after the first show
        // never reaches the adapter.
        adapter.listener = this.adapterListener;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ListDividerDecoration decoration = new ListDividerDecoration(getContext());
        // refreshProducts adds one pixel between rows for this divider height of 1, so change both
        // together.
        decoration.setDividerHeight(1);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        closeBtn.setOnClickListener(new ActionClickListener(this, 5));

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.myBottomDialog_Animation);
            // Zero decor padding and a MATCH_PARENT width let the sheet span the full width at the
            // bottom of the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }
}
