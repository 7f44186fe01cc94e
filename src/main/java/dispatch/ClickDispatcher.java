package dispatch;

import android.util.Log;
import android.view.View;

import com.ralnotro.student.AppContext;
import com.ralnotro.student.Activity.SplashActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.modle.AddressListBean;

import app.dialog.ProtocolDialog;
import app.listeners.DeleteAddressDialogListener;
import app.ui2.DialogFactory;
import app.ui2.PrefsStore;

/**
 * One click source per instance: kind picks the branch and fixes what target and arg are.
 * Kind 13: the splash screen's consent dialog was accepted.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ClickDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                SplashActivity activity = (SplashActivity) target;
                ProtocolDialog dialog = (ProtocolDialog) arg;
                dialog.dismiss();
                // Consent given: the SDKs that were held back until now are set up.
                if (activity.getApplication() instanceof AppContext) {
                    ((AppContext) activity.getApplication()).initThirdPartySdks();
                }
                if (PrefsStore.getInstance().getString("userId", "").equals("")) {
                    activity.goToLogin();
                } else {
                    activity.initData();
                }
                break;
            }
            case 5: {
                // Delete icon of an address row: asks first; OK posts the deletion.
                AddressListActivity activity = ((AddressListActivity.ListAdapter) target).outer;
                AddressListBean.DataBean address = (AddressListBean.DataBean) arg;
                MaterialDialog.b_2 builder = DialogFactory.createOkCancelDialog(activity, "确定删除该地址吗？");
                builder.v = new DeleteAddressDialogListener(activity, address.getUserAddressId());
                builder.h();
                break;
            }
            default:
                Log.w("ClickDispatcher", "no branch for kind " + kind);
                break;
        }
    }
}
