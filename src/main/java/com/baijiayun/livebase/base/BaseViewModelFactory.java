package com.baijiayun.livebase.base;

public class BaseViewModelFactory {
}
