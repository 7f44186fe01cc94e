// Stand-in for the vendor SDK class com.baijiayun.network.model.ProgressModel (no registry serves it).
package com.baijiayun.network.model;

public class ProgressModel {
    public ProgressModel(long p0, long p1) {}
}
