/*
 * Renders a gauge on a text view from fields that the constructor fills from styled attributes and
 * dp conversions: arcBounds, the centre and onMeasure all derive from diameter, progressWidth,
 * tickInset and outerMargin. A value flows from setCurrentValues to onDraw. setCurrentValues
 * clamps the value and starts an animator from currentAngle toward the value times anglePerUnit.
 * onDraw draws the progress arc over currentAngle degrees and prints currentValue followed by a
 * percent sign. setMaxValues sets the scale by dividing sweepAngle by the maximum. onDraw reads
 * the fields on each pass, so a field-only setter shows up only where onDraw reads that field
 * directly.
 */
package com.ralnotro.student.Myview;

import app.dialog.CircleProgressUpdateListener;
import app.resources.StyleableResources;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import colors.ColorResolver;

import com.ralnotro.student.R;

import attrs.AttributeLoader;

/**
 * Draws a progress arc with an optional tick dial, inner circle, value with a percent sign, unit
 * and title. The arc bounds, centre, gradient and paints are all fixed in the constructor; only
 * setDiameter recomputes the bounds, centre and gradient.
 */
public class CircleArcProgressBar extends AppCompatTextView {
    /**
     * Pixels, not dp; setDiameter converts its dp argument before storing it here. The arc's
     * square bounds, the centre and the measured size all derive from this value.
     */
    public int diameter = 400;
    /**
     * setBgArcWidth, setProgressWidth, setTextSize and setHintSize never reach these objects, so
     * stroke widths and text sizes stay as the constructor set them.
     */
    public Paint valuePaint, percentPaint, tickPaint, progressPaint, bgArcPaint, innerCirclePaint, titlePaint, unitPaint;
    public PaintFlagsDrawFilter drawFilter;
    // 扇形起始角
    public final float startAngle = 135;
    // 扇形扫过的角度
    public float sweepAngle = 270;
    // 扇形每个刻度弧度
    public float anglePerUnit;
    // 当前进度弧度
    public float currentAngle = 0;

    // 圆弧渐变材质
    public SweepGradient sweepGradient;
    // 渐变材质矩阵
    public Matrix gradientMatrix;
    // 渐变色列表
    public int[] gradientColors = new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.RED};

    // 目标值
    public float maxValue = 60;
    // 当前值
    public float currentValue = 0;
    // 背景圆弧宽度
    public float bgArcWidth = dpToPx(2);
    //进度宽度
    public float progressWidth = dpToPx(5);
    // 文字大小
    public float textSize = dpToPx(60);
    //文字除百分号外的大小
    public float hintSize = dpToPx(15);

    // 动画时间
    public final int animDuration = 1000;
    //圆环上的刻度线的颜色(其中部分)
    public final String longTickColor = "#ffffff";
    public final String shortTickColor = "#ffffff";

    //刻度尺的宽度
    public final float outerMargin = dpToPx(13);
    //刻度尺的长度
    public final float shortTickLength = dpToPx(5);
    //刻度尺到圆弧的间距
    public final int tickInset = dpToPx(8);


    //文字显示的颜色属性
    public int dialColorRes;
    /**
     * Both colour fields hold resource ids, resolved through ColorResolver in the constructor:
     * this one for the value and percent paints, dialColorRes for the inner circle.
     */
    public int valueColorRes;
    //需要文字显示的中心点
    public float centerX;
    /**
     * centerX always equals centerY, and both equal arcBounds.left plus half the diameter, so this
     * is the middle of the arc's square and half the measured size.
     */
    public float centerY;
    //绘制器
    public ValueAnimator valueAnimator;
    public final AttributeLoader attributeLoader;

    /**
     * Each flag gates one optional part of onDraw; each defaults to false when its attribute is
     * absent.
     */
    public boolean showValue,showDial,showInnerCircle,showTitle,showUnit;
    public String title,unit;
    /**
     * Stroke width of the inner circle in pixels; its radius is a fixed 230 pixels in onDraw,
     * scaled by neither density nor diameter.
     */
    public float innerCircleWidth;

    public CircleArcProgressBar(Context context) {
        this(context, null);
    }

    public CircleArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributeLoader = new AttributeLoader(this);
        attributeLoader.loadAttributes(attrs, defStyleAttr);

        //获取自定义控件参数设置
        TypedArray typeArray = context.obtainStyledAttributes(attrs, StyleableResources.CircleArcProgressBar);
        // The first gradient colour defaults to green and the other two default to the first, so
        // setting only the first gives a single solid colour.
        int colorValue = typeArray.getColor(3, gradientColors[0]);
        int colorValue01 = typeArray.getColor(4, colorValue);
        int colorValue02 = typeArray.getColor(5, colorValue);

        // The last colour is repeated because SweepGradient spaces colours evenly when positions
        // are null: here at 0, 1/3, 2/3 and 1. The third colour therefore covers the whole final
        // third of the turn rather than appearing only at its end.
        gradientColors = new int[]{colorValue, colorValue01, colorValue02,colorValue02};

        dialColorRes = typeArray.getResourceId(13, R.color.text_color_f7_night_666);
        valueColorRes = typeArray.getResourceId(17, R.color.text_color_333_night_999);

        // Read as an integer, and it must be read before setMaxValues below, which divides it.
        sweepAngle = typeArray.getInteger(18, 270);
        bgArcWidth = typeArray.getDimension(1, dpToPx(2));
        // Defaults to 10 dp here, not the field's 5 dp, and this value feeds arcBounds, the centre
        // and onMeasure below.
        progressWidth = typeArray.getDimension(6, dpToPx(10));

        showTitle=typeArray.getBoolean(10,false);
        showValue=typeArray.getBoolean(7,false);
        showUnit=typeArray.getBoolean(11,false);
        showDial = typeArray.getBoolean(8, false);
        unit = typeArray.getString(16);
        title = typeArray.getString(15);
        currentValue = typeArray.getFloat(2, 0);
        // Assigned before setCurrentValues runs, so the clamp there uses the configured maximum.
        // setMaxValues runs first below, as setCurrentValues needs its anglePerUnit for the arc.
        maxValue = typeArray.getFloat(12,60);
        innerCircleWidth=typeArray.getDimension(14, dpToPx(10));
        showInnerCircle=typeArray.getBoolean(9,false);
        // 设置Max值
        setMaxValues(maxValue);
        // 动画过渡效果
        setCurrentValues(currentValue);
        // recycle hands the TypedArray back for reuse, so no read of typeArray may follow it.
        typeArray.recycle();

        // 弧形的矩阵区域
        arcBounds = new RectF();

        // The inset leaves room for the tick margin, the tick gap and half the progress stroke,
        // since a stroke is centred on its path. At density 2 with defaults: 26 + 10 + 16 = 52, so
        // the square spans 52 to 452 pixels.
        arcBounds.left = outerMargin + progressWidth / 2 + tickInset;
        arcBounds.top = outerMargin + progressWidth / 2 + tickInset;
        arcBounds.right = arcBounds.left + diameter;
        // bottom is computed from left, which equals top, so the bounds stay square.
        arcBounds.bottom = arcBounds.left + diameter;

        //这三个属性的计算会影响到开头的控件尺寸选择，以及控件摆放的位置。
        // 中心点X和Y
        centerX = centerY = (outerMargin*2+progressWidth+diameter+tickInset*2) / 2f;

        // 初始化目录线画笔
        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor("#ffffff"));
        // 初始化背景圆弧画笔
        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setColor(Color.parseColor("#00ffffff"));
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        // 背景内部圆的画笔
        innerCirclePaint = new Paint();
        innerCirclePaint.setAntiAlias(true);
        innerCirclePaint.setStyle(Paint.Style.STROKE);
        innerCirclePaint.setStrokeWidth(innerCircleWidth);
        innerCirclePaint.setColor(ColorResolver.resolve(getContext(), dialColorRes));
        innerCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化进度条画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(Color.GREEN);
        // 文字画笔
        valuePaint = new Paint();
        valuePaint.setTextSize(textSize);
        valuePaint.setColor(ColorResolver.resolve(getContext(), valueColorRes));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // Typeface.create by family name falls back to a default face when no such family is
        // installed.
        Typeface typeface = Typeface.create("PingFangSC-Thin", Typeface.NORMAL);
        valuePaint.setTypeface(typeface);
        //稍微让中间的百分号与数字大小区分开，凸显出来
        percentPaint = new Paint();
        percentPaint.setTextSize(hintSize);
        percentPaint.setColor(ColorResolver.resolve(getContext(), valueColorRes));
        percentPaint.setTextAlign(Paint.Align.CENTER);
        //单位与标题区分开，凸显出来
        unitPaint = new Paint();
        unitPaint.setTextSize(hintSize);
        unitPaint.setColor(Color.parseColor("#676767"));
        unitPaint.setTextAlign(Paint.Align.CENTER);
        //标题
        titlePaint=new Paint();
        titlePaint.setTextSize(dpToPx(13));
        titlePaint.setColor(Color.parseColor("#676767"));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        //设置画笔锯齿,不设置的话绘制出来的图形带有明显的锯齿
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        //绘制渐变
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, null);
        //渐变矩阵
        gradientMatrix = new Matrix();

    }


    // 弧形的矩阵区域
    public RectF arcBounds;

    /**
     * The draw order is ticks, background arc, inner circle, progress arc, and then the text on
     * top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        //设置画笔的锯齿效果
        canvas.setDrawFilter(drawFilter);
        // 绘制表针
        if (showDial) {
            // Forty steps of 9° make exactly one turn, so the canvas ends unrotated and the arcs
            // drawn after this loop are not turned.
            for (int i = 0; i < 40; i++) {
                // Tick i is drawn i × 9° clockwise from the top. For i = 16 to 24, which spans
                // 144° to 216°, the loop only rotates, leaving the bottom empty where the arc has
                // its gap.
                if (i > 15 && i < 25) {
                    canvas.rotate(9, centerX, centerY);
                } else {
                    // Every fifth tick (0°, 45°, 90° and so on) is long and spans the whole
                    // outerMargin; the rest are shortTickLength long and centred in that band.
                    if ((i % 5) == 0) {
                        tickPaint.setStrokeWidth(dpToPx(2));
                        tickPaint.setColor(Color.parseColor(longTickColor));
                        // The line starts tickInset beyond the outer edge of the progress stroke,
                        // above the centre, and runs outward by outerMargin; the rotation places
                        // it around the dial.
                        canvas.drawLine(centerX, centerY - diameter / 2 - progressWidth / 2-tickInset, centerX, centerY - diameter / 2 - progressWidth / 2-tickInset - outerMargin, tickPaint);
                    } else {
                        tickPaint.setStrokeWidth(dpToPx(1.4f));
                        tickPaint.setColor(Color.parseColor(shortTickColor));
                        // Short ticks start (outerMargin − shortTickLength) / 2 further out, which
                        // centres them in the band: with 13 dp and 5 dp that leaves 4 dp on each
                        // side.
                        canvas.drawLine(centerX, centerY - diameter / 2 - progressWidth / 2-tickInset - (outerMargin-shortTickLength)/2.0f, centerX, centerY - diameter / 2 - progressWidth / 2-tickInset - (outerMargin-shortTickLength)/2.0f - shortTickLength, tickPaint);
                    }
                    canvas.rotate(9, centerX, centerY);
                }
            }
        }
        // 绘制背景圆弧
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, bgArcPaint);
        //绘制内圆
        if (showInnerCircle)
            canvas.drawCircle(centerX, centerY, 230, innerCirclePaint);
        // 绘制进度圆弧
        //获取值为130时，可以从左下角开始归零
        gradientMatrix.setRotate(130f, centerX, centerY);

        // The rotation puts the gradient's first colour at 130°, 5° before the arc's 135° start.
        // The start and its round cap therefore sit on the first colour, not where the last colour
        // wraps around.
        sweepGradient.setLocalMatrix(gradientMatrix);
        progressPaint.setShader(sweepGradient);
        // Only the sweep differs from the background arc. drawArc angles start at 3 o'clock and
        // grow clockwise, so 135° is the lower left and a 270° sweep ends at the lower right.
        canvas.drawArc(arcBounds, startAngle, currentAngle, false, progressPaint);
        //绘制当前值字符串
        if (showValue) {

            // %.0f rounds to a whole number and formats with the default locale.
            String val = String.format("%.0f", currentValue);
            // Adding a third of the text size to the baseline roughly centres the digits on the
            // gauge centre.
            canvas.drawText(val, centerX, centerY + textSize / 3, valuePaint);
            // The x offset of the percent sign grows with the number's width: half of textSize for
            // one digit, 4/5 for other values, and 12/13 when the value is exactly 100.
            if (currentValue<10){
                canvas.drawText("%",centerX+textSize*1/2,centerY+textSize/3,percentPaint);
            }else if (currentValue == 100) {
                //对于百分号，因为当前数字文本长度不同，需要摆放比例和位置也是不同的
                canvas.drawText("%",centerX+textSize*12/13,centerY+textSize/3,percentPaint);
            }else {
                canvas.drawText("%",centerX+textSize*4/5,centerY+textSize/3,percentPaint);
            }

        }
        // The unit sits 2/3 of textSize below the centre and the title 2/3 above it, mirrored
        // around the value.
        if (showUnit)
            //绘制单位
        canvas.drawText(unit,centerX,centerY + textSize * 2/3,unitPaint);
        if (showTitle)
            //绘制标题
            canvas.drawText(title,centerX,centerY - textSize * 2/3,titlePaint);
        invalidate();
    }

    /**
     * Ignores both measure specs and always requests a square twice the centre coordinate: with
     * defaults at density 2 that is 26·2 + 20 + 400 + 16·2 = 504 pixels.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int)(outerMargin*2+progressWidth+diameter+tickInset*2);
        setMeasuredDimension(width, width);
    }

    /**
     * 设置 当前值
     */
    public void setCurrentValues(float currentValues) {
        // Clamps into [0, maxValue] before storing, so the text never shows a value above the
        // maximum or below zero.
        if (currentValues > maxValue) {
            currentValues = maxValue;
        }
        if (currentValues < 0) {
            currentValues = 0;
        }
        this.currentValue = currentValues;
        // Worked example: a 270° sweep and a maximum of 60 give 4.5° per unit, so a value of 20
        // ends at 90°.
        float end = currentValues * anglePerUnit;
        // Starts from the current angle, so a new value continues from where the arc is rather
        // than from zero; each call builds and starts a fresh animator.
        valueAnimator = ValueAnimator.ofFloat(currentAngle, end);
        valueAnimator.setDuration(animDuration);
        valueAnimator.setTarget(currentAngle);
        valueAnimator.addUpdateListener(new CircleProgressUpdateListener(this));
        valueAnimator.start();
    }

    /**
     * 设置 最大值
     */
    public void setMaxValues(float maxValues) {
        // Only anglePerUnit changes; the arc keeps its angle until the next setCurrentValues. A
        // zero maximum makes this float division yield infinity rather than throw.
        this.maxValue = maxValues;
        this.anglePerUnit = sweepAngle / maxValues;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // 父类构造期间可能调用，此时 attributeLoader 尚未赋值
        if (attributeLoader != null) {
            attributeLoader.apply(context, resId);
        }
    }

    @Override
    public void setTextAppearance(int resId) {
        // Routes to the two-argument form, so AttributeLoader also applies this appearance.
        setTextAppearance(getContext(), resId);
    }
    /**
     * 单位设置
     */
    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }
    /**
     * 背景圆弧宽度设置
     */
    public void setBgArcWidth(int outer) {
        // Only the field changes; bgArcPaint keeps the stroke width set in the constructor.
        this.bgArcWidth = outer;
    }

    /**
     * 圆直径设置
     */
    public void setDiameter(int dm) {
        // The argument is in dp, while the default 400 is in pixels. arcBounds, the centre and the
        // gradient follow it as in the constructor.
        this.diameter = dpToPx(dm);
        arcBounds.right = arcBounds.left + diameter;
        arcBounds.bottom = arcBounds.left + diameter;
        centerX = centerY = (outerMargin*2+progressWidth+diameter+tickInset*2) / 2f;
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, null);
    }

    /**
     * 进度圆弧宽度设置
     */
    public void setProgressWidth(int inner) {
        // onMeasure and the tick positions read this field, so they follow the change; arcBounds
        // and the progressPaint stroke width do not.
        this.progressWidth = inner;
    }

    /**
     * 文字大小
     */
    public void setTextSize(int textSize) {
        // This int overload is separate from TextView.setTextSize(float). An int argument lands
        // here and moves only the text offsets in onDraw, not the size of valuePaint.
        this.textSize = textSize;
    }

    /**
     * 文字除百分号外大小
     */
    public void setHintSize(int hintSize) {
        this.hintSize = hintSize;
    }

    public final int dpToPx(float d) {
        //根据系统的分辨率来返回px
        float scale = this.getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero by adding ±0.5 before truncating: at density 2.75, 5 dp is
        // 13.75 + 0.5, which casts to 14 pixels.
        return (int) ((d >= 0 ? 1 : -1) * 0.5f + scale * d);
    }
    //获取屏幕的宽度
    private int getScreenWidth(){
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private  void setIsNeedDial(boolean N){
        showDial=N;
    }

    private void setIsNeedUnit(boolean N){
        showUnit=N;
    }

    private void setIsNeedTitle(boolean N){
        showTitle=N;
    }

    private void setTitle(String string){
        title=string;
    }

}
