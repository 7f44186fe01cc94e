// Stand-in for the vendor SDK class com.baijiayun.glide.request.RequestOptions (no registry serves it).
package com.baijiayun.glide.request;

public class RequestOptions {
}
