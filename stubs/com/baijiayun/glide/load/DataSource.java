// Stand-in for the vendor's repackaged Glide DataSource (where a loaded resource came from).
package com.baijiayun.glide.load;

public enum DataSource {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
