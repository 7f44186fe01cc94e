package com.baijiayun.bjyutils.drawable;

public class StateListDrawableBuilder {
}
