// Stand-in for the vendor SDK class com.baijiayun.CameraSession (no registry serves it).
package com.baijiayun;

public class CameraSession {
    public static class FailureType {
    }
}
