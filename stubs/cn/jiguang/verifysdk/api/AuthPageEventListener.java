// Stand-in for the JiGuang one-tap sign-in SDK's auth page event listener (sign-in SDK not served).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String msg);
}
