// Stand-in for the Tencent IM UI kit (kit core not served): chat service entry.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatService {
}
