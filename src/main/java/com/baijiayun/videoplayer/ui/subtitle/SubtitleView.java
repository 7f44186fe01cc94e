/*
 * A plain FrameLayout with both the code constructor and the XML-inflation constructor.
 */
package com.baijiayun.videoplayer.ui.subtitle;

public class SubtitleView extends android.widget.FrameLayout {
    public SubtitleView(android.content.Context context) {super(context);}
    public SubtitleView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
}
