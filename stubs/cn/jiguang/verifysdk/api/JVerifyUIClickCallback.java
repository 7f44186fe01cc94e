// Stand-in for the JiGuang one-tap sign-in SDK's custom view click callback (sign-in SDK not served).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
