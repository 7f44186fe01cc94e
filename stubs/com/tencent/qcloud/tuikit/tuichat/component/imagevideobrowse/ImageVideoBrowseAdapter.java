// Stand-in for the Tencent IM UI kit (kit core not served): image/video browser adapter.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse;

public class ImageVideoBrowseAdapter {
}
