/*
 * Closes NicknameActivity once the chat profile update reports back. Both callbacks show the same
 * centred "set successfully" toast, return the nickname with result code 1000 and finish the
 * activity. They differ only in their log line.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.ralnotro.student.Activity.NicknameActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * 腾讯云IM用户资料更新回调
 */
public final class ProfileUpdateCallback implements V2TIMCallback {
    public final NicknameActivity activity;
    public final String nickname;

    @Override
    public final void onError(int code, String desc) {
        Log.e("TencentIMManager", "更新用户资料失败, code: " + code + ", desc: " + desc);
        NicknameActivity activity = this.activity;
        Toast toast = Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent();
        intent.putExtra("nickname", nickname);
        // The launching screen receives result code 1000 with the "nickname" extra in its
        // onActivityResult.
        activity.setResult(1000, intent);
        activity.finish();
    }

    @Override
    public final void onSuccess() {
        Log.i("TencentIMManager", "更新用户资料成功");
        NicknameActivity activity = this.activity;
        Toast toast = Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent();
        intent.putExtra("nickname", nickname);
        activity.setResult(1000, intent);
        activity.finish();
    }

    public ProfileUpdateCallback(NicknameActivity activity, String str) {
        this.activity = activity;
        this.nickname = str;
    }
}
