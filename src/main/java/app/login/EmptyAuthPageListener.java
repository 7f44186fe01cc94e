/*
 * Auth-page event listener whose onEvent ignores every code and message.
 */
package app.login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

public final class EmptyAuthPageListener extends AuthPageEventListener {
    @Override
    public void onEvent(int code, String msg) {
        // empty impl
    }
}
