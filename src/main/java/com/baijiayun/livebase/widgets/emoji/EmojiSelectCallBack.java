package com.baijiayun.livebase.widgets.emoji;

/** Told which emoji was tapped on the emoji panel. */
public interface EmojiSelectCallBack {
    void onEmojiSelected(IExpressionModel emoji);
}
