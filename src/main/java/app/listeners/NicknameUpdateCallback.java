/*
 * Handles the reply to a nickname change. On code 200 the nickname is stored under the nickname
 * key in PrefsStore and sent to the instant-messaging self profile, with ProfileUpdateCallback
 * receiving that outcome. Any other code shows the server's message as a short toast. The second
 * constructor argument goes to the dialog-showing base callback.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.NicknameActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import apimodel.CodeMsgResponse;

public final class NicknameUpdateCallback extends DialogCallback {

    public final NicknameActivity activity;
    public final String nickname;

    public NicknameUpdateCallback(NicknameActivity nicknameActivity, Activity activity2, String str) {
        super(activity2);
        this.activity = nicknameActivity;
        this.nickname = str;
    }

    @Override // callback.JsonCallback
    public final void onSuccess(HttpResult<String> httpResult) {
        String body = httpResult.body;
        CodeMsgResponse result = new Gson().fromJson(httpResult.body, CodeMsgResponse.class);
        int code = result.getCode();
        NicknameActivity activity = this.activity;
        if (code == 200) {
            PrefsStore.getInstance();
            String nickname = this.nickname;
            PrefsStore.putString("nickname", nickname);
            // Keep the IM profile in sync with the new nickname
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            // A null or empty nickname leaves the profile object without a nickname. A non-empty
            // one is trimmed only here, so " Amy " is saved locally as given but sent as "Amy".
            if (!TextUtils.isEmpty(nickname)) {
                info.setNickname(nickname.trim());
            }
            V2TIMManager.getInstance().setSelfInfo(info, new ProfileUpdateCallback(activity, nickname));
        } else {
            Toast.makeText(activity.getApplicationContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
