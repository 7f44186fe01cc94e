// Stand-in for the Tencent IM UI kit (kit core not served): minimalist chat UI settings.
package com.tencent.qcloud.tuikit.tuichat.config.minimalistui;

public class TUIChatConfigMinimalist {
}
