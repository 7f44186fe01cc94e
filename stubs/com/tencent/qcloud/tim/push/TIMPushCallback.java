// Stand-in for the Tencent push SDK's callback (push SDK not served).
package com.tencent.qcloud.tim.push;

public abstract class TIMPushCallback<T> {
    public abstract void onSuccess(T data);

    public void onError(int errCode, String errMsg, T data) {
    }
}
