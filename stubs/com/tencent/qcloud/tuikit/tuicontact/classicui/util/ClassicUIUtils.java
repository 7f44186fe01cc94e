// Stand-in for the Tencent IM UI kit (kit core not served): classic UI helpers.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

public class ClassicUIUtils {
}
