// Stand-in for the Tencent IM UI kit (kit core not served): single choice / text entry page; the result goes to the listener registered before start.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SelectionActivity extends BaseLightActivity {
    public interface OnResultReturnListener {
        void onReturn(Object result);
    }

    private static OnResultReturnListener pendingListener;

    public static void startListSelection(Context context, Bundle bundle, OnResultReturnListener listener) {
        start(context, bundle, listener);
    }

    public static void startTextSelection(Context context, Bundle bundle, OnResultReturnListener listener) {
        start(context, bundle, listener);
    }

    private static void start(Context context, Bundle bundle, OnResultReturnListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(context, SelectionActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /** Hands result to the waiting listener and closes the page. */
    public void returnResult(Object result) {
        OnResultReturnListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onReturn(result);
        }
        finish();
    }
}
