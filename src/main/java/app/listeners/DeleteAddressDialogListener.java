/*
 * Serves two roles with one owner and one address id. As a YStickIndicator stick listener, it
 * reselects that id. As a dialog button callback, it sends a delete request for that address. The
 * owner must be a YStickIndicator for the first role and an AddressListActivity for the second, or
 * the cast fails.
 */
package app.listeners;

import android.view.KeyEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.Myview.YStickIndicator;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;

public final class DeleteAddressDialogListener implements MaterialDialog.SingleButtonCallback, YStickIndicator.OnStickListener {
    public final KeyEvent.Callback owner;
    public final int addressId;

    /**
     * Casts the owner to YStickIndicator, so a listener built with an AddressListActivity owner
     * throws ClassCastException here.
     */
    @Override // com.ralnotro.student.Myview.YStickIndicator.OnStickListener
    public void onStickReset() {
        ((YStickIndicator) this.owner).select(this.addressId);
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public void onClick(MaterialDialog dialog, DialogAction action) {
        AddressListActivity activity = (AddressListActivity) this.owner;
        int addressIdToDelete = this.addressId;
        // The JSON body has two keys, updateFlag "DELETE" and userAddressId; for id 12 it is
        // {"updateFlag":"DELETE","userAddressId":12}.
        HashMap<String, Object> deleteParams = new HashMap<>();
        deleteParams.put("updateFlag", "DELETE");
        deleteParams.put("userAddressId", Integer.valueOf(addressIdToDelete));
        Gson gson = new Gson();
        String jsonParams = gson.toJson(deleteParams);
        ((PostRequest) new LoggedPostRequest("https://api.campus.example/api/graft/userAddress", jsonParams).tag(activity))
                .execute(new AddressSaveCallback(activity, activity));
        // The dialog closes as soon as the request is queued, not when its reply arrives;
        // AddressSaveCallback handles the reply.
        dialog.dismiss();
    }

    public DeleteAddressDialogListener(KeyEvent.Callback owner, int addressId) {
        this.owner = owner;
        this.addressId = addressId;
    }
}
