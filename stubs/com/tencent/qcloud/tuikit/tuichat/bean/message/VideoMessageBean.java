// Stand-in for the Tencent IM UI kit (kit core not served): video message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class VideoMessageBean extends com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean {
}
