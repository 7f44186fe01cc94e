package com.baijiayun.bjyutils.keyboard;

public class KeyboardUtils {
}
