// Stand-in for the Tencent IM UI kit (kit core not served): chat file download.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class ChatFileDownloadProxy {
}
