/*
 * A TextView that draws up to four drawables itself and keeps them against the centered text. The
 * constructor forces centered gravity and reads each drawable and its pixel size from styled
 * attributes into three parallel arrays, indexed 0 left, 1 top, 2 right and 3 bottom. onDraw
 * shifts the canvas so the text and drawables sit centered as one group, lets the superclass draw
 * the text, and then places each drawable around the view's center based on the text's measured
 * width, font height and the compound padding. The setters replace single entries or whole arrays
 * and request a redraw.
 */
package com.ralnotro.student.Myview;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {
    public Drawable[] drawables = new Drawable[4];
    public int[] drawableWidths = new int[4];
    public int[] drawableHeights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle as the default style attribute, so the chained
        // constructors style the view as a plain TextView would be.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 将gravity固定为居中
        setGravity(Gravity.CENTER);

        // 将左、上、右、下四个drawable属性保存在数组中
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableResources.DrawableTextView);
        // The numbers are positions in the StyleableResources.DrawableTextView attribute array;
        // each getDrawable result is null when that attribute is unset.
        drawables[0] = array.getDrawable(3);
        drawables[1] = array.getDrawable(9);
        drawables[2] = array.getDrawable(6);
        drawables[3] = array.getDrawable(0);

        // 获取各drawable的宽高，如果未设置，则宽高为0
        drawableWidths[0] =
                array.getDimensionPixelSize(5, 0);
        drawableWidths[1] =
                array.getDimensionPixelSize(11, 0);
        drawableWidths[2] =
                array.getDimensionPixelSize(8, 0);
        drawableWidths[3] =
                array.getDimensionPixelSize(2, 0);

        drawableHeights[0] =
                array.getDimensionPixelSize(4, 0);
        drawableHeights[1] =
                array.getDimensionPixelSize(10, 0);
        drawableHeights[2] =
                array.getDimensionPixelSize(7, 0);
        drawableHeights[3] =
                array.getDimensionPixelSize(1, 0);

        // Releases the TypedArray once all eight reads are done; it must not be used after this.
        array.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {
        int interval = getCompoundDrawablePadding();    // 获取文字和drawable水平方向的间距

        /*
         * 计算水平平移距离和垂直平移距离
         * CASE 1：如果同时设置了drawableLeft和drawableRight，则水平移动两者宽度差的一半
         * CASE 2：只设置了drawableLeft，则向右移动(宽度+间隔)的一半
         * CASE 3：只设置了drawableRight，则向左移动(宽度+间隔)的一半
         * CASE 4：只设置了drawableTop，则向下移动(高度+间隔)的一半
         * CASE 5：只设置了drawableBottom，则向上移动(高度+间隔)的一半
         */
        int dx = 0;
        int dy = 0;
        // Integer division truncates toward zero. With left width 40 and right width 20, dx = 10.
        // With only a left drawable of width 40 and interval 8, dx = 24. With only the right one,
        // dx = -24. The same cases apply to dy for top and bottom heights.
        if (drawables[0] != null && drawables[2] != null) {
            dx = (drawableWidths[0] - drawableWidths[2]) / 2;
        } else if (drawables[0] != null) {
            dx = (drawableWidths[0] + interval) / 2;
        } else if (drawables[2] != null) {
            dx = -(drawableWidths[2] + interval) / 2;
        }
        if (drawables[1] != null && drawables[3] != null) {
            dy = (drawableHeights[1] - drawableHeights[3]) / 2;
        } else if (drawables[1] != null) {
            dy = (drawableHeights[1] + interval) / 2;
        } else if (drawables[3] != null) {
            dy = -(drawableHeights[3] + interval) / 2;
        }

        // The translation is never restored, so it also applies to every drawable drawn below.
        canvas.translate(dx, dy);   // 对文字和所有drawable平移
        super.onDraw(canvas);   // 绘制文字

        // The center of the padded content area: width 200 with left padding 20 and right padding
        // 0 gives (200 + 20 - 0) / 2 = 110.
        int cx = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;// 视图的中心点 X 坐标
        int cy = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;// 视图的中心点 Y 坐标

        // With empty text, the hint's width places the drawables; with no hint either, the width
        // counts as zero.
        CharSequence text = getText().toString().isEmpty() ? getHint() : getText();
        // Text is measured as a single run, so for text that wraps this width spans all lines laid
        // end to end.
        float halfTextWidth = text == null ? 0 : getPaint().measureText(text.toString()) / 2; // 文字宽度的一半
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // ascent is negative, so ascent -30 and descent 8 give a half height of 19.
        float halfTextHeight = (fontMetrics.descent - fontMetrics.ascent) / 2;      // 文字高度的一半

        // 根据设置的drawable宽高和视图正中心计算各个drawable的四个顶点的坐标，并进行单独绘制
        if (drawables[0] != null) {
            // The right edge ends interval pixels short of the text's left edge. With cx 110,
            // interval 8, half text width 50 and drawable width 40, the bounds run from 12 to 52.
            int left = (int) (cx - interval - halfTextWidth - drawableWidths[0]);
            int top = cy - drawableHeights[0] / 2;
            int right = left + drawableWidths[0];
            int bottom = top + drawableHeights[0];

            drawables[0].setBounds(left, top, right, bottom);
            // The save and restore pair keeps canvas changes made while drawing one drawable from
            // carrying over to the next.
            canvas.save();
            drawables[0].draw(canvas);
            canvas.restore();
        }

        if (drawables[2] != null) {
            // Mirrors the left case: the drawable starts interval pixels past the text's right
            // edge and grows rightward.
            int left = (int) (cx + interval + halfTextWidth);
            int top = cy - drawableHeights[2] / 2;
            int right = left + drawableWidths[2];
            int bottom = top + drawableHeights[2];

            drawables[2].setBounds(left, top, right, bottom);
            canvas.save();
            drawables[2].draw(canvas);
            canvas.restore();
        }

        if (drawables[1] != null) {
            int left = cx - drawableWidths[1] / 2;
            // halfTextHeight spans ascent to descent only, so the gap to the text is interval plus
            // any space beyond that.
            int bottom = (int) (cy - interval - halfTextHeight);
            int top = bottom - drawableHeights[1];
            int right = left + drawableWidths[1];

            drawables[1].setBounds(left, top, right, bottom);
            canvas.save();
            drawables[1].draw(canvas);
            canvas.restore();
        }

        if (drawables[3] != null) {
            int left = cx - drawableWidths[3] / 2;
            // Mirrors the top drawable: its top edge sits interval pixels below the font's descent
            // line.
            int top = (int) (cy + interval + halfTextHeight);
            int right = left + drawableWidths[3];
            int bottom = top + drawableHeights[3];

            drawables[3].setBounds(left, top, right, bottom);
            canvas.save();
            drawables[3].draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 设置单个drawable及其宽高
     * @param index    左侧drawable设置为0.上侧为1，依次加一进行递增
     * @param drawable drawable对象
     * @param width    drawable的宽度
     * @param height   drawable的高度
     */
    public void setDrawable(int index, Drawable drawable, int width, int height) {
        // index must be 0 to 3 or the array write throws; a null drawable removes that side from
        // both placement and the offset math.
        drawables[index] = drawable;
        drawableWidths[index] = width;
        drawableHeights[index] = height;
        // postInvalidate can be called off the UI thread; the redraw picks up the new entry.
        postInvalidate();
    }

    /**
     * 批量设置drawable及其宽高
     * @param drawables        drawable数组对象
     * @param drawableWidths   需要设置的drawable的宽度
     * @param drawableHeights  需要设置的drawable的高度
     */
    public void setDrawables(Drawable[] drawables, int[] drawableWidths, int[] drawableHeights) {
        // Arrays that are null or shorter than four are ignored with no change and no redraw.
        // Longer arrays are accepted, but only the first four entries are read.
        if (drawables != null && drawables.length >= 4 &&
                drawableWidths != null && drawableWidths.length >= 4 &&
                drawableHeights != null && drawableHeights.length >= 4) {
            // The caller's arrays are stored without copying, so later edits to them show up on
            // the next draw.
            this.drawables = drawables;
            this.drawableWidths = drawableWidths;
            this.drawableHeights = drawableHeights;
            postInvalidate();
        }
    }

}
