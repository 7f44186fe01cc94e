/*
 * A ViewPager whose two setters only store their argument in fields; neither setter passes its
 * value on to ViewPager.
 */
package com.baijiayun.livebase.widgets.dialog.preview;

public class PreviewViewpager extends androidx.viewpager.widget.ViewPager {
    private Object mAdapter;
    private int mCurrentItem;
    public PreviewViewpager(android.content.Context context) {super(context);}
    public PreviewViewpager(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    /**
     * Takes any Object, so this overloads ViewPager's setAdapter(PagerAdapter) rather than
     * overriding it.
     */
    public void setAdapter(Object p0) { mAdapter = p0; }
    public void setCurrentItem(int p0) { mCurrentItem = p0; }
}
