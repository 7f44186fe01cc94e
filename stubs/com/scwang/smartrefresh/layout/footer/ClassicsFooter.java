// Stand-in for SmartRefreshLayout 1.x ClassicsFooter: a text row showing the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Only a title text is built; the library's footer also shows arrow and progress images, which
 * this stub leaves out.
 */
public class ClassicsFooter extends LinearLayout implements RefreshInternal {
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    protected final TextView titleText;
    protected boolean noMoreData;
    /** How the footer moves with the spinner. */
    public SpinnerStyle b_5 = SpinnerStyle.Translate;
    /** How long the finish text stays before the footer moves back (ms). */
    public int finishDuration = 500;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        titleText = new TextView(context);
        titleText.setText(REFRESH_FOOTER_PULLING);
        addView(titleText);
    }

    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        return true;
    }

    /**
     * Takes only the new state, where the library's callback also receives the layout and the old
     * state.
     */
    public void onStateChanged(RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case Loading:
            case LoadReleased:
                titleText.setText(REFRESH_FOOTER_LOADING);
                break;
            case ReleaseToLoad:
                titleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case LoadFinish:
                titleText.setText(REFRESH_FOOTER_FINISH);
                break;
            default:
                titleText.setText(REFRESH_FOOTER_PULLING);
                break;
        }
    }

    public ClassicsFooter setAccentColor(int color) {
        titleText.setTextColor(color);
        return this;
    }

    @Override
    public int onFinish(SmartRefreshLayout layout, boolean success) {
        if (noMoreData) {
            return 0;
        }
        titleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        return finishDuration;
    }
}
