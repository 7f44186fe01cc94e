package com.baijiayun.livebase.widgets.emoji;

/** An emoji as the emoji panel shows and inserts it. */
public interface IExpressionModel {
    /** The text put into the message box for this emoji, e.g. "[smile]". */
    String getBoxName();

    /** The address of the emoji's picture (may be empty). */
    String getUrl();
}
