// Stand-in for the vendor SDK class com.baijiayun.CalledByNative (no registry serves it).
package com.baijiayun;

public @interface CalledByNative {
}
