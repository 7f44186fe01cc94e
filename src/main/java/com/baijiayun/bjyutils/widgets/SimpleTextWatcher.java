package com.baijiayun.bjyutils.widgets;

public class SimpleTextWatcher {
}
