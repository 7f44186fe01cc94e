// Stand-in for the vendor SDK class com.baijiayun.network.model.LPShortResult (no registry serves it).
package com.baijiayun.network.model;

public class LPShortResult<T> {
}
