// Stand-in for the vendor SDK class com.baijiayun.glide.load.DataSource (no registry serves it).
package com.baijiayun.glide.load;

public class DataSource {
}
