// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrolling row of tab titles bound to a ViewPager,
// with an underline indicator on the selected tab and a select listener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    private int currentTab;
    private Object listener;
    /**
     * FlycoTabLayout takes its colours and indicator size from tl_ XML attributes; this stub reads
     * none of attrs and starts from these fixed colours.
     */
    private int selectColor = Color.parseColor("#FF333333");
    private int unselectColor = Color.parseColor("#FF999999");
    private int indicatorColor = Color.parseColor("#FF4A90E2");
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        List<String> list = new ArrayList<>();
        PagerAdapter adapter = vp.getAdapter();
        // FlycoTabLayout throws IllegalStateException for a ViewPager without an adapter; here
        // that just gives no tabs.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                list.add(title == null ? "" : title.toString());
            }
        }
        bind(vp, list);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        List<String> list = new ArrayList<>();
        // FlycoTabLayout throws IllegalStateException for null or empty titles or a count unlike
        // the adapter's; this overload takes any array, null gives no tabs, and the adapter is not
        // checked.
        if (titles != null) {
            for (String t : titles) {
                list.add(t);
            }
        }
        bind(vp, list);
    }

    private void bind(ViewPager vp, List<String> list) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        titles.clear();
        titles.addAll(list);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab == position) {
                        dispatch(position, true);
                    } else {
                        setCurrentTab(position);
                        dispatch(position, false);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (viewPager != null) {
            currentTab = viewPager.getCurrentItem();
        }
        updateTabStyles();
    }

    /**
     * The listener is any object with a tab-select method taking the position (onTabSelect(int) by
     * name, else the one int-argument method of its interfaces); a reselect calls onTabReselect.
     */
    public void setOnTabSelectListener(Object listener) {
        this.listener = listener;
    }

    private void dispatch(int position, boolean reselect) {
        if (listener == null) {
            return;
        }
        try {
            if (reselect) {
                for (Method m : listener.getClass().getMethods()) {
                    if (m.getName().equals("onTabReselect")) {
                        if (m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == int.class) {
                            m.invoke(listener, position);
                        } else if (m.getParameterTypes().length == 0) {
                            m.invoke(listener);
                        }
                        return;
                    }
                }
                return;
            }
            Method select = null;
            for (Class<?> type = listener.getClass(); type != null && select == null; type = type.getSuperclass()) {
                for (Class<?> itf : type.getInterfaces()) {
                    for (Method m : itf.getMethods()) {
                        if (m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == int.class
                                && (select == null || m.getName().equals("onTabSelect"))) {
                            select = m;
                        }
                    }
                }
            }
            if (select != null) {
                select.setAccessible(true);
                select.invoke(listener, position);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return titles.size();
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    public void setTextSelectColor(int color) {
        selectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        unselectColor = color;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == currentTab ? selectColor : unselectColor);
            tab.getPaint().setFakeBoldText(i == currentTab);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The bar is a fixed 20dp by 3dp centred under the tab, whereas the library sizes its
        // indicator from its attributes.
        float width = 20 * density;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        indicatorPaint.setColor(indicatorColor);
        canvas.drawRect(left, getHeight() - 3 * density, left + width, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
