package com.ralnotro.student.utils;

/** Kind of the active network connection. */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
