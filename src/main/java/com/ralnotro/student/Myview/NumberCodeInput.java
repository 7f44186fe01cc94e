/*
 * A row of single-character boxes for entering a code, each box a TextView child of this
 * ViewGroup. The constructor reads the count, size, margins, background and input type from XML
 * attributes, and then initViews builds one box per count. onMeasure sizes the group to fit all
 * the boxes, and onLayout places them left to right in one row. setBox rebuilds the boxes for a
 * new count, and setContent writes one character into each box.
 */
package com.ralnotro.student.Myview;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberCodeInput extends ViewGroup {
    /**
     * These are pixel defaults that the constructor overwrites from attributes, where unset
     * margins become 0.
     */
    public int boxCount = 4,boxWidth = 120,boxHeight = 120,boxMarginX = 14,boxMarginY = 14;
    public String inputType = INPUT_TYPE_PASSWORD;
    /** 默认的背景图片 **/
    public Drawable normalBackground = null;
    /** 获取焦点背景图片 **/
    public Drawable focusBackground = null;
    public NumberCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableResources.numberCodeInput);
        // Indices are positions in StyleableResources.numberCodeInput: 0 is the count, 1 and 2 the
        // backgrounds, 3 and 5 the margins, 6 the width, 4 the height and 7 the input type.
        boxCount = ta.getInt(0,4);
        boxMarginX =(int)ta.getDimension(3,0);
        boxMarginY = (int) ta.getDimension(5,0);
        normalBackground = ta.getDrawable(1);
        focusBackground = ta.getDrawable(2);
        // getString returns null when the attribute is absent, so no input-type branch in
        // initViews matches and the boxes keep plain TextView behaviour.
        inputType = ta.getString(7);
        boxWidth = (int)ta.getDimension(6,120);
        boxHeight = (int)ta.getDimension(4,120);
        ta.recycle();//释放TypedArray资源
        // This has to run after the attribute reads, because initViews sizes and styles the boxes
        // from these fields.
        initViews();
    }
    /**
     * 初始化内部输入框
     */
    public final void initViews() {
        Log.i("--------------","initViews");
        for (int m = 0; m < boxCount; m++) {
            final TextView child = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxWidth,
                    boxHeight);
            lp.bottomMargin = boxMarginY;
            lp.leftMargin = boxMarginX;
            lp.rightMargin = boxMarginX;
            lp.topMargin = boxMarginY;
            lp.gravity = Gravity.CENTER;
            if (focusBackground != null) {
                child.setBackground(focusBackground);
            }
            child.setTextColor(Color.BLACK);
            child.setLayoutParams(lp);
            child.setGravity(Gravity.CENTER);
            // Each box holds at most one character.
            child.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
            child.setTextSize(20);
            child.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if(INPUT_TYPE_NUMBER.equals(inputType)) {
                child.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if(INPUT_TYPE_PASSWORD.equals(inputType)) {
                child.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else if(INPUT_TYPE_TEXT.equals(inputType)) {
                child.setInputType(InputType.TYPE_CLASS_TEXT);
            }else if(INPUT_TYPE_PHONE.equals(inputType)) {
                child.setInputType(InputType.TYPE_CLASS_PHONE);
            }

            // Ids run from 0 to boxCount - 1, matching the child index passed to addView.
            child.setId(m);
            child.setEms(1);
            addView(child,m);
        }
    }

    /**
     * 子输入框从左到右依次水平排列
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Box i starts at x = i * (width + boxMarginX) and y = boxMarginY. With 120-pixel boxes
        // and 14-pixel margins, box 2 spans x 268 to 388. The first box sits at x 0.
        final int count = getChildCount();
        Log.i("--------------","onLayout");
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            child.setVisibility(View.VISIBLE);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int w = i * width + i * boxMarginX;
            int h = boxMarginY;
            child.layout(w, h, w + width, h + height);
        }
    }
    /**
     * @Title: onMeasure
     * @Description: 重写父类该方法 进行自定义宽度、高度
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a default size first, and that size stays when there are no
        // children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.i("--------------","onMeasure");
        // 对子元素进行测量
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View childView = getChildAt(i);
            // measureChild gives each box the exact pixel width and height from its LinearLayout
            // params.
            this.measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
        // 获取第一个子元素的宽高
        if (count > 0) {
            final View firstChild = getChildAt(0);
            int h = firstChild.getMeasuredHeight();
            int w = firstChild.getMeasuredWidth();
            int totalHeight = h + 2 * boxMarginY;
            // With four 120-pixel boxes and 14-pixel margins, the width is (120 + 14) * 4 = 536
            // and the height is 120 + 2 * 14 = 148. resolveSize then limits both to the parent's
            // spec.
            int totalWidth = (w + boxMarginX) * boxCount;

            setMeasuredDimension(View.resolveSize(totalWidth, widthMeasureSpec),
                    View.resolveSize(totalHeight, heightMeasureSpec));
        }
    }

    public void setOnCompleteListener(final OnCompleteListener listener) {
    }

    public void setBox(int num) {
        boxCount = num;
        removeAllViews();
        initViews();
    }

    public void setContent(String num) {
        // A string longer than the box count is ignored entirely. A shorter one fills the first
        // boxes and leaves the rest as they were, and a null string throws NullPointerException.
        if (num.length() <= boxCount) {
            for (int i = 0; i < num.length(); i++) {
                TextView child = (TextView) getChildAt(i);
                Log.i("--------------",String.valueOf(num.charAt(i)));
                child.setText(String.valueOf(num.charAt(i)));
            }
        }
    }

    public interface OnCompleteListener {
    }

    /**
     * 继承父类 生成LayoutParams
     */
    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        // LinearLayout params carry the margins and gravity that initViews sets on each box.
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    /** 只允许输入号码 **/
    public static final String INPUT_TYPE_NUMBER = "number";
    /** 密码 **/
    public static final String INPUT_TYPE_PASSWORD = "password";

    /** 文本 **/
    public static final String INPUT_TYPE_TEXT = "text";

    /** 电话 **/
    public static final String INPUT_TYPE_PHONE = "phone";

}
