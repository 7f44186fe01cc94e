// Stand-in for the Tencent IM UI kit (kit core not served): key-value store helpers.
package com.tencent.qcloud.tuikit.tuichat.util;

public class DataStoreUtil {
}
