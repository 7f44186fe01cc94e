/*
 * Handles the class-items reply by parsing the body into MyClassItemBean. On code 200 with a
 * non-empty list, it hands the list to ClassItemsActivity, rebuilds that activity's view and
 * records "isClass" as true in PrefsStore.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.modle.MyClassItemBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import app.storage.ApiUrls;

public final class ClassItemsCallback extends DialogCallback {
    public final ClassItemsActivity activity;

    @Override
    public void onSuccess(HttpResult<String> response) {
        String responseString = response.data;
        MyClassItemBean myClassItemBean = ApiUrls.parseBody(response, MyClassItemBean.class);
        // An unparseable body ends here with no output. A null or empty list below also returns
        // without rebuilding the view, setting the flag or showing a toast.
        if (myClassItemBean == null) {
            return;
        }
        if (myClassItemBean.getCode() == 200) {
            if (myClassItemBean.getData() == null) {
                return;
            }
            if (myClassItemBean.getData().isEmpty()) {
                return;
            }
            this.activity.items = myClassItemBean.getData();
            this.activity.initView();
            PrefsStore.getInstance().putBoolean("isClass", true);
            return;
        }
        // Any code other than 200 shows the server's msg as a short toast.
        Toast.makeText(this.activity, myClassItemBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public ClassItemsCallback(ClassItemsActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }
}
