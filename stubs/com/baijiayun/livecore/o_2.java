// Stand-in for the live-class SDK (com.baijiayun.livecore): members the app calls.
package com.baijiayun.livecore;

public class o_2 {
}
