package com.baijiayun.livebase.widgets.emoji;

public interface EmojiSelectCallBack {
    void onEmojiSelected(IExpressionModel emoji);
}
