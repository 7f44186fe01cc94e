// Stand-in for the vendor SDK class com.baijiayun.livebase.models.LPJsonModel (no registry serves it).
package com.baijiayun.livebase.models;

public class LPJsonModel {
}
