/*
 * Bottom sheet that lists after-sale service options by name for CommonProblemActivity. The
 * constructor binds the given items to a ServiceAdapter in a vertical list. It routes item clicks
 * to a CallbackRouter and the cancel button to a ClickDispatcher, each given this dialog and an
 * integer code. It then anchors the window at the bottom at full width with its bottom-dialog
 * animation. Back press or a touch outside dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.R;

import apimodel.AfterSaleResponse;
import app.callback.CallbackRouter;

import java.util.List;

public final class ServiceDialog extends Dialog {
    public final Context context;
    public final List<AfterSaleResponse.AfterSaleData.AfterSaleItem> items;
    public static final int DEFAULT_POSITION = 0;


    /**
     * items must hold AfterSaleItem entries, because the raw List is assigned to the typed field
     * and each row reads getName from its entry.
     */
    public ServiceDialog(CommonProblemActivity context, List items) {
        super(context, R.style.myprotocoalDialogTheme);

        LayoutInflater inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //设置没有title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflated = inflater.inflate(R.layout.dialog_service, (ViewGroup)null, false);
        inflated.findViewById(R.id.tv_cancel).setOnClickListener(new ClickDispatcher(this, 28));
        View view = inflated;
        RecyclerView rv_service = (RecyclerView)view.findViewById(R.id.rv_service);
        rv_service.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)context)));
        ServiceAdapter adapter = new ServiceAdapter(items);
        ((BaseQuickAdapter)adapter).setOnItemClickListener(new CallbackRouter(this, 0));
        rv_service.setAdapter((RecyclerView.Adapter)adapter);
        // Bottom gravity, zero decor padding and width -1 (MATCH_PARENT) together make the dialog
        // sit against the bottom edge and span the full screen width.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getAttributes().width = -1;
        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static final class ServiceAdapter extends BaseQuickAdapter<AfterSaleResponse.AfterSaleData.AfterSaleItem, BaseViewHolder> {
        @Override
        public final void convert(BaseViewHolder help, AfterSaleResponse.AfterSaleData.AfterSaleItem item) {
            // Each row shows only the item's name, in tv_name of item_service.
            help.setText(R.id.tv_name, (CharSequence)item.getName());
        }

        public ServiceAdapter(List data) {
            super(R.layout.item_service, data);
        }
    }
}
