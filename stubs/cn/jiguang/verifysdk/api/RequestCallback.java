// Stand-in for the JiGuang one-tap sign-in SDK's init callback (sign-in SDK not served).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
