package app.listeners;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.AddressListActivity;
import com.ralnotro.student.modle.AddAddressBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * Answer to a change of a saved address made from the address list (such as a delete): on success
 * the list is loaded again, otherwise the server message is shown.
 */
public final class AddressSaveCallback extends DialogCallback {
    public final AddressListActivity activity;

    public AddressSaveCallback(AddressListActivity activity, AddressListActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        AddAddressBean bean = new Gson().fromJson(response.data, AddAddressBean.class);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (bean != null && bean.getCode() == 200) {
            activity.initData();
        } else if (bean != null) {
            activity.showToast(bean.getMsg());
        }
    }
}
