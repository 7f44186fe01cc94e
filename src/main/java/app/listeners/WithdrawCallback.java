package app.listeners;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.PutforwardActivity;

import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;
import org.greenrobot.eventbus.EventBus;

public final class WithdrawCallback extends DialogCallback {
    public final PutforwardActivity activity;

    @Override
    public void onSuccess(HttpResult<String> response) {
        String result = response.data;
        Gson gson = new Gson();
        CodeMsgResponse entity = gson.fromJson(response.data, CodeMsgResponse.class);
        // On 200 it shows a toast, posts a "红包" Command through the event bus, then reloads the page
        // data. Otherwise it shows the server message.
        if (entity.getCode() == 200) {
            PutforwardActivity activity = this.activity;
            activity.showToast("提现成功");
            EventBus.getDefault().postSticky(new Command("红包"));
            this.activity.initData();
            return;
        }
        PutforwardActivity activity2 = this.activity;
        activity2.showToast(entity.getMsg());
    }

    /**
     * The first activity gets the results. The second goes to DialogCallback.
     */
    public WithdrawCallback(PutforwardActivity activity, PutforwardActivity activity2) {
        super(activity2);
        this.activity = activity;
    }
}
