// Stand-in for the Tencent IM UI kit (kit core not served): camera control of the chat camera.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

public class CameraInterface {
}
