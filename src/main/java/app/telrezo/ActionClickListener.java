/*
 * Click handler for the live activity; the type fixed at construction picks the action. Type 0
 * opens the product sales dialog. Type 1 sends the chat message. Any other type, such as the 2
 * used for the invite dialog's video button, starts publishing after a camera and microphone
 * check. Every branch reads and writes fields of the one BJNewLivingActivity it was built with.
 */
package app.telrezo;

import android.view.View;

import app.adapter.LiveProductAdapter;
import app.dialog.LiveSellProductsDialog;
import com.baijiayun.livecore.context.LiveRoom;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import contextutil.ResourceHolder;
import activityutil.ActivityHelper;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
	public final int type;
	public final BJNewLivingActivity activity;

	public ActionClickListener(BJNewLivingActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

    @Override
    public final void onClick(View v) {
        BJNewLivingActivity activity = this.activity;
        switch (type) {
            case 0: {
                ArrayList products;
                // When the activity marks its list as changed, updateProductList runs first;
                // either way the same productList reference is what the dialog is refreshed with
                // below.
                if (activity.productListChanged) {
                    products = activity.productList;
                    activity.updateProductList(products);
                } else {
                    products = activity.productList;
                }

                // The dialog is built once and cached on the activity. A single LivingDataConsumer
                // of type 0 is wired to the dialog and, when the dialog already has an adapter, to
                // that adapter as well.
                if (activity.productDialog == null) {
                    LiveSellProductsDialog newDialog = new LiveSellProductsDialog(activity);
                    activity.productDialog = newDialog;
                    LivingDataConsumer listener = new LivingDataConsumer(activity, 0);
                    newDialog.adapterListener = listener;
                    LiveProductAdapter adapter = newDialog.adapter;
                    if (adapter != null) {
                        adapter.listener = listener;
                    }
                }

                activity.productDialog.show();
                LiveSellProductsDialog dialog = activity.productDialog;
                LiveRoom room = activity.liveRoom;
                // Passes null when the live room or its show view model is not available.
                dialog.setSelectedProduct(room != null && room.getLiveShowVM() != null ? activity.liveRoom.getLiveShowVM().getExplainProduct() : null);
                activity.productDialog.refreshProducts(products);
                break;
            }
            case 1: {
                int defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
                activity.sendMessage2();
                break;
            }
            default: {
                int defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;

                boolean result;
                // Both checks must return 0. Otherwise both permissions are requested with request
                // code 4 and this click does nothing more, so the invite is only sent on a later
                // click after both checks pass; liveRoom must then be non-null.
                if (ResourceHolder.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0 && ResourceHolder.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                    result = true;
                } else {
                    ActivityHelper.requestPermissions(4, activity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                    result = false;
                }

                if (result) {
                    activity.liveRoom.getSpeakQueueVM().sendSpeakInvite(1);
                    activity.startPublishing(false);
                }
                break;
            }
        }
    }
}
