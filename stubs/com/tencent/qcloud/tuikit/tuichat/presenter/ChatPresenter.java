// Stand-in for the Tencent IM UI kit (kit core not served): chat logic: load and send messages.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class ChatPresenter {
}
