// Stand-in for the Tencent IM UI kit (kit core not served): chat helpers.
package com.tencent.qcloud.tuikit.tuichat.util;

public class TUIChatUtils {
}
