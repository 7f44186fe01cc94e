package com.baijiayun.livebase.widgets.emoji;

public interface EmojiSelectCallBack {
}
