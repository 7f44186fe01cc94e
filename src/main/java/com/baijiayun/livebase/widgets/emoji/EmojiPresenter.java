package com.baijiayun.livebase.widgets.emoji;

public class EmojiPresenter {
}
