/*
 * A drawing surface for scratch paper: touch gestures build a shape object, finished shapes are
 * recorded as ShapeResource entries in savePath and painted into an offscreen bitmap, and onDraw
 * copies that bitmap to the screen with a live preview and an eraser cursor on top. The bitmap is
 * a cache that redraw rebuilds from savePath alone, so savePath is what has to stay correct.
 * deletePath holds shapes that have been taken off the page; it is never painted, and it is
 * emptied by the next commit after a list is loaded into it. When the view size changes, or when
 * lists saved at another canvas size are loaded, stored coordinates are rescaled by the ratio of
 * new size to old. Loading and committing draw straight into canvas, so they depend on onLayout
 * having created the bitmap first.
 */
package com.ralnotro.student.Myview.ScratchPaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.scratch.BaseShape;
import app.scratch.EraserShape;
import app.scratch.FreehandShape;
import app.scratch.LineShape;
import app.scratch.OvalShape;
import app.scratch.PathShape;
import app.scratch.RectShape;
import app.scratch.ScratchPaperControlHolder;
import app.ui2.DensityUtils;

import com.ralnotro.student.Myview.ScratchPaper.shape.ShapeResource;
import com.ralnotro.student.Myview.ScratchPaper.shape.WritablePaint;
import com.ralnotro.student.Myview.ScratchPaper.shape.WritablePath;
import com.ralnotro.student.R;

import java.util.ArrayList;

/**
 * Each change to savePath or deletePath is followed by updateToolButtons, so the control buttons
 * match the list sizes.
 */
public class ScratchPaperView extends View {
    public final String BACKGROUND_COLOR = "#00000000";
    /**
     * The shape being built by the current gesture. createShape sets it on ACTION_DOWN, and a
     * commit, a cancel or clear sets it back to null.
     */
    public BaseShape currentShape;
    /**
     * Set when a second finger lands during a pen or eraser stroke, so the rest of that gesture is
     * ignored until the next ACTION_DOWN resets it.
     */
    public boolean multiTouchHandled;
    /**
     * Holds every committed shape. canvas draws into it and is recreated each time the bitmap is
     * erased or replaced.
     */
    public Bitmap bitmap;
    public Canvas canvas;
    // 所有保存的路径
    public final ArrayList<ShapeResource> savePath;
    // 所有删除的路径
    public final ArrayList<ShapeResource> deletePath;
    // 绘制类型和画笔宽度：123画笔 124矩形 125椭圆 126直线 127橡皮擦 128 FreehandShape
    public int drawType = 123;
    /**
     * Only pen strokes (123) use this width; createShape applies it to each new PathShape.
     */
    public float penWidth = 5f;
    /**
     * The last point given to the shape. It feeds the pathLength sum and is the end point when
     * commitOrCancelShape commits a stroke.
     */
    public int lastX, lastY;
    /**
     * Compared with later event times to find how long the gesture has lasted.
     */
    public long downTime;
    /** 当前手触摸过程中坐标的长度 */
    public float pathLength;
    /** 为true时下一次onDraw跳过当前图形的预览 */
    public boolean suppressPreview = false;
    /** 载入删除列表后，下一次新增图形时清空删除列表 */
    public boolean needsPathRefresh = false;
    //当前画布的宽高
    public int bitmapWidth,bitmapHeight;
    // 橡皮擦光标：位置、直径、是否可见
    public float eraserX, eraserY, eraserWidth;
    /**
     * Cursor state. onDraw paints the circle only while this is true and the mode is 127.
     */
    public boolean eraserVisible;

    // 橡皮擦光标画笔
    public final Paint circlePaint;
    /**
     * Dithered paint used only to copy the cached bitmap to the screen.
     */
    public final Paint bitmapPaint;
    /**
     * Touch-down point, used for the 5-pixel movement threshold of rectangle, oval and line.
     */
    public int downX, downY;


    /**
     * Besides being stored, the listener is cast to ScratchPaperControlHolder in updateToolButtons
     * to reach the buttons.
     */
    public PathChangeListener pathChangeListener;

    public ScratchPaperView(Context context) {
        this(context, null);
    }

    public ScratchPaperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchPaperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        // Default eraser diameter of 8 dp, for example 24 px at density 3, which gives a 12 px
        // cursor radius.
        eraserWidth = 8 * getResources().getDisplayMetrics().density;
        savePath = new ArrayList<>();
        deletePath = new ArrayList<>();
    }

    public void setOnDownAction(DownActionListener downActionListener) {

    }

    public void setOnPathChangeListener(PathChangeListener pathChangeListener) {
        this.pathChangeListener = pathChangeListener;
    }

    /**
     * Hides the cursor before the mode changes, so an eraser circle does not stay on screen in
     * another mode.
     */
    public void setDrawType(int drawType) {
        hideEraserCircle();
        this.drawType = drawType;
    }

    public void setPenWidth(float penWidth) {
        this.penWidth = penWidth;
    }

    public void setEraserWidth(float width) {
        eraserWidth = width;
        if (eraserVisible) invalidate(); // 仅在显示时立即重绘
    }


    /**
     * Returns the list the view itself changes, so the caller sees later commits and clears.
     */
    public ArrayList<ShapeResource> getNoteSavePath() {
        return savePath;
    }

    public ArrayList<ShapeResource> getNoteDeletePath() {
        return deletePath;
    }

    /**
     * Passing 0 for both old sizes makes rePlaceShape return at once, so these shapes are taken at
     * their stored coordinates.
     */
    public void setNoteDeletePath(ArrayList<ShapeResource> deletePath){
       setNoteDeletePath(deletePath, 0, 0);
    }

    public Bitmap getDrawBitmap() {
        return bitmap;
    }


    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }


    /**
     * Replaces deletePath with the given shapes, rescales them from the old canvas size, and
     * reloads their paints and curve paths. Nothing is drawn, because deleted shapes are not
     * shown.
     */
    public void setNoteDeletePath(ArrayList<ShapeResource> deletePath, int oldBitmapWidth, int oldBitmapHeight) {
        // 先清楚原来的， 免得重复保存
        this.deletePath.clear();
        // Runs right after clearing, so the buttons show the empty state even when the new list is
        // empty.
        updateToolButtons();
        // 然后保存新获得的
        if(deletePath.size()>0){
            // 设置标志位，新增图形时使用
            needsPathRefresh = true;
            this.deletePath.addAll(deletePath);
            // 计算新的绘图比列并更新
            rePlaceShape(oldBitmapWidth, oldBitmapHeight, this.deletePath);
            // 设置工具按钮颜色和是否可用
            updateToolButtons();
            // 重新载入画笔和路径
            for (ShapeResource shapeResource : this.deletePath) {
                // Only rectangle, oval and line entries carry mPaint. Curve entries keep their
                // paint on mCurvePath instead.
                if(shapeResource.mPaint!=null){
                    shapeResource.mPaint.loadPaint();
                }
                // Only pen (123) and eraser (127) entries hold curve paths that need reloading.
                // Other types need only the paint loaded above.
                switch (shapeResource.mType) {
                    case 123:
                        shapeResource.mCurvePath.loadPathPointsAsQuadTo();
                        shapeResource.mCurvePath.mPaint.loadPaint();
                        break;
                    case 127:
                        // 橡皮擦
                        if (shapeResource.mCurvePath != null && shapeResource.mCurvePath.mPaint != null) {
                            // isEraser is set before loadPaint, so the reload sees the flag.
                            shapeResource.mCurvePath.mPaint.isEraser = true;
                            shapeResource.mCurvePath.mPaint.loadPaint();
                        }
                        shapeResource.mCurvePath.loadPathPointsAsQuadTo();
                        break;
                }
            }
        }
    }



    // 重置画布
    public final void clear() {
        // Before the first layout there is nothing to reset.
        if(bitmap == null) {
            return;
        }
        // 隐藏橡皮擦图像
        hideEraserCircle();
        // 获取颜色，然后清楚之前所有的数据，重新绘制颜色
        int color = Color.parseColor(BACKGROUND_COLOR);
        // 用该颜色擦除所有像素，保证底部背景干净透明
        bitmap.eraseColor(color);
        // A new canvas is bound to the erased bitmap so that later draws go into it.
        canvas = new Canvas(bitmap);
        // 清楚两个装载路径的集合
        savePath.clear();
        deletePath.clear();
        // 更新按钮颜色
        updateToolButtons();
        // 下一次onDraw不绘制当前图形预览
        suppressPreview = true;
        currentShape = null;
        // These coordinates are static, so they are shared by all FreehandShape instances and must
        // be reset here by hand.
        FreehandShape.lastX = FreehandShape.lastY = -1;
        invalidate();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        // 启动未布局完成前，可能为0
        if (viewWidth <= 0 || viewHeight <= 0) {
            // 手动获取当前设备分辨率兜底
            viewWidth = DensityUtils.getScreenWidth();
            viewHeight = DensityUtils.getScreenHeight();
        }

        // 尺寸未变化则无需重建画布
        if (bitmap != null && bitmapWidth==viewWidth && bitmapHeight==viewHeight ) {
            return;
        }
        // 在该判断之前 bitmapWidth 和 bitmapHeight还是旧的尺寸
        // 按新旧尺寸比例缩放已保存的路径
        if(bitmapWidth > 0 && bitmapHeight > 0 && (!savePath.isEmpty() || !deletePath.isEmpty())){
            float scaleX = viewWidth * 1.0f / bitmapWidth;
            float scaleY = viewHeight * 1.0f / bitmapHeight;
            scalePaths(savePath, scaleX, scaleY);
            scalePaths(deletePath, scaleX, scaleY);
        }
        bitmapWidth = viewWidth;
        bitmapHeight = viewHeight;
        // 添加一个全透明的背景色
        Paint backPaint = new Paint();
        backPaint.setColor(Color.parseColor(BACKGROUND_COLOR));
        // A new transparent bitmap replaces the old one. Its content comes back through redraw,
        // which replays savePath.
        Bitmap back = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(back);
        canvas.drawRect(0, 0, viewWidth, viewHeight, backPaint);
        canvas.drawBitmap(back, 0, 0, backPaint);
        bitmap = back;
        redraw();
    }

    /**
     * Erases the bitmap and replays only savePath. deletePath is never painted.
     */
    public final void redraw(){
        if (bitmap == null) return;
        // 绘制背景底色，重新加载
        int color = Color.parseColor(BACKGROUND_COLOR);
        bitmap.eraseColor(color);
        canvas = new Canvas(bitmap);
        suppressPreview = true;
        // invalidate only schedules a frame, so the frame shows the bitmap after the loop below
        // has filled it.
        invalidate();
        // 重新绘制所有保存的路径
        for (ShapeResource shapeResource : savePath) {
            // Type 128 never appears here, because commitShape stores FreehandShape as 126.
            switch (shapeResource.mType) {
                case 123:      // 直接在位图画布绘制
                    canvas.drawPath(shapeResource.mCurvePath, shapeResource.mCurvePath.mPaint);
                    break;
                case 127:
                    // 橡皮擦
                    if(shapeResource.mCurvePath!=null){
                        if(shapeResource.mCurvePath.mPaint!=null){
                            // Eraser paints are marked and reloaded before they are replayed.
                            shapeResource.mCurvePath.mPaint.isEraser=true;
                            shapeResource.mCurvePath.mPaint.loadPaint();
                        }
                    }
                    canvas.drawPath(shapeResource.mCurvePath, shapeResource.mCurvePath.mPaint);
                    break;
                case 124:
                    canvas.drawRect(shapeResource.mStartX, shapeResource.mStartY,
                            shapeResource.mEndX, shapeResource.mEndY, shapeResource.mPaint);
                    break;
                case 125:
                    RectF rectF = new RectF(shapeResource.mStartX, shapeResource.mStartY,
                            shapeResource.mEndX, shapeResource.mEndY);
                    canvas.drawOval(rectF, shapeResource.mPaint);
                    break;
                case 126:
                    canvas.drawLine(shapeResource.mStartX, shapeResource.mStartY,
                            shapeResource.mEndX, shapeResource.mEndY, shapeResource.mPaint);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Clears the page, then adopts the given shapes, rescales them from the old size, reloads
     * their paints and paths, and draws each one into canvas. This relies on onLayout having
     * created the bitmap and canvas.
     */
    public final void setNoteSavePath(int oldBitmapWidth, int oldBitmapHeight, ArrayList<ShapeResource> savePath) {
        // 先清楚所有的，免得重复保存
        clear();
        // 然后保存新获得的
        this.savePath.addAll(savePath);
        // 计算新的绘图比列并更新
        rePlaceShape(oldBitmapWidth, oldBitmapHeight, this.savePath);
        // 设置工具按钮颜色和是否可用
        updateToolButtons();
        // 然后把所有路径加载出来
        for (ShapeResource shapeResource : this.savePath) {
            if(shapeResource.mPaint!=null){
                shapeResource.mPaint.loadPaint();
            }
            switch (shapeResource.mType) {
                // 铅笔或者画笔
                case 123:
                    shapeResource.mCurvePath.loadPathPointsAsQuadTo();
                    shapeResource.mCurvePath.mPaint.loadPaint();
                    // 直接绘制到bitmap中
                    canvas.drawPath(shapeResource.mCurvePath, shapeResource.mCurvePath.mPaint);
                    break;
                case 124:
                    canvas.drawRect(shapeResource.mStartX, shapeResource.mStartY,
                            shapeResource.mEndX, shapeResource.mEndY, shapeResource.mPaint);
                    break;
                case 125:
                    RectF rectF = new RectF(shapeResource.mStartX, shapeResource.mStartY,
                            shapeResource.mEndX, shapeResource.mEndY);
                    canvas.drawOval(rectF, shapeResource.mPaint);
                    break;
                case 126:
                    canvas.drawLine(shapeResource.mStartX, shapeResource.mStartY,
                            shapeResource.mEndX, shapeResource.mEndY, shapeResource.mPaint);
                    break;
                // 橡皮擦
                case 127:
                    if(shapeResource.mCurvePath!=null){
                        if(shapeResource.mCurvePath.mPaint!=null){
                            shapeResource.mCurvePath.mPaint.isEraser=true;
                            shapeResource.mCurvePath.mPaint.loadPaint();
                        }
                    }
                    // The path is reloaded after its eraser paint is set up, and then drawn with
                    // that paint.
                    shapeResource.mCurvePath.loadPathPointsAsQuadTo();
                    canvas.drawPath(shapeResource.mCurvePath, shapeResource.mCurvePath.mPaint);
                    break;
            }
        }
    }

    /**
     * 将按旧画布尺寸保存的路径缩放到当前画布尺寸
     * */
    public final void rePlaceShape(int oldBitmapWidth, int oldBitmapHeight, ArrayList<ShapeResource> paths) {
        // A size of 0 or less means the size is not known, so shapes are left as they are.
        if (oldBitmapWidth <= 0 || oldBitmapHeight <= 0
                || bitmapWidth <= 0 || bitmapHeight <= 0) {
            return;
        }
        // 如果没有变化则无需调整
        if ( (oldBitmapWidth != bitmapWidth) || (oldBitmapHeight != bitmapHeight) ) {
            // For example, old 720x1280 and current 1440x1280 give scaleX 2.0 and scaleY 1.0.
            float scaleX = bitmapWidth * 1.0f / oldBitmapWidth;
            float scaleY = bitmapHeight * 1.0f / oldBitmapHeight;
            scalePaths(paths, scaleX, scaleY);
        }
    }

    /**
     * 基础缩放方法：按 scaleX/scaleY 比例缩放已保存的形状路径
     *
     * */
    public static void scalePaths(ArrayList<ShapeResource> paths,
                                      float scaleX, float scaleY) {
        // A null or empty list is skipped.
        if (paths == null || paths.isEmpty()) return;
        for (ShapeResource s : paths) {
            // 缩放起止坐标
            s.mStartX *= scaleX; s.mStartY *= scaleY;
            s.mEndX   *= scaleX; s.mEndY   *= scaleY;

            // 缩放曲线路径的点：WritablePath.mPathPoints[x1,y1,x2,y2]
            if (s.mCurvePath != null && s.mCurvePath.mPathPoints != null) {
                for (float[] p : s.mCurvePath.mPathPoints) {
                    // Each stored segment is read as x1, y1, x2, y2. Arrays with fewer than four
                    // values are left unscaled.
                    if (p != null && p.length >= 4) {
                        p[0] *= scaleX; p[1] *= scaleY;
                        p[2] *= scaleX; p[3] *= scaleY;
                    }
                }
                // 抽象的数据再重建为 QuadTo 路径
                s.mCurvePath.rebuildPathPointsAsQuadTo();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // bitMap 不可用
        if (bitmap ==null)return;
        // Committed drawing goes down first, and the preview and cursor are drawn on top.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        boolean isEraser = (drawType == 127);
        // Eraser strokes are drawn straight into the bitmap while the finger moves, so they get no
        // separate preview.
        if (currentShape != null && !isEraser && !suppressPreview) {
            currentShape.draw(canvas);
        } else if (suppressPreview) {
            // The flag skips exactly one frame, and the next frame shows previews again.
            suppressPreview = false;        // 跳过一次后清零
        }
        // 光标圈绘制：仅橡皮擦模式且 eraserVisible 才绘制图层画圆
        if (eraserVisible && drawType == 127) {
            float r = eraserWidth / 2f;
            Paint p = circlePaint;
            // 填充
            p.setStyle(Paint.Style.FILL);
            // The cursor is a translucent white fill with a 1 dp translucent gray outline.
            p.setColor(Color.argb(85, 255, 255, 255));
            canvas.drawCircle(eraserX, eraserY, r, p);
            // 描边
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(getResources().getDisplayMetrics().density);
            p.setColor(Color.argb(136, 0x79, 0x81, 0x8B  ));
            canvas.drawCircle(eraserX, eraserY, r, p);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled view does not take the gesture.
        if (!isEnabled()) return false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts without the multi-touch lock and with a path length of
                // zero.
                multiTouchHandled = false;

                downX = x; downY = y;
                lastX = x; lastY = y;
                downTime = event.getEventTime();
                pathLength = 0f;

                int startX = (int) event.getX();
                int startY = (int) event.getY();
                // The shape type is fixed by drawType at touch-down. Changing the mode during a
                // gesture does not affect the shape already being drawn.
                currentShape = createShape(drawType);
                currentShape.start(startX, startY);
                // 橡皮擦直接擦除位图并显示光标
                if (drawType == 127) {
                    currentShape.draw(canvas);
                    eraserX = x; eraserY = y;
                    eraserVisible = true;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A second finger during a pen or eraser stroke ends the stroke, which is then
                // committed or discarded.
                if (event.getPointerCount() >= 2 && (drawType == 123 || drawType == 127)) {
                    commitOrCancelShape(event.getEventTime());
                    return true;
                }
                if (multiTouchHandled) {
                    return true;
                }

                if (currentShape == null) {
                    return false;
                }
                boolean movableTool = drawType == 123 || drawType == 127;
                // Pen and eraser follow every move. Rectangle, oval and line wait until the finger
                // has moved 5 px on either axis from touch-down.
                if (movableTool || Math.abs(x - downX) >= 5 || Math.abs(y - downY) >= 5) {
                    currentShape.drag(x,y);
                    if (drawType == 123 || drawType == 127) {
                        // Adds the straight distance from the last point. A move from (0, 0) to
                        // (3, 4) adds 5.
                        pathLength += (float) Math.hypot(x - lastX,y - lastY);
                    }
                    lastX = x;
                    lastY = y;
                    // Each eraser move erases the bitmap right away and moves the cursor along
                    // with the finger.
                    if (drawType == 127) {
                        currentShape.draw(canvas);
                        eraserX = x; eraserY = y;
                        eraserVisible = true;
                    }
                    invalidate();
                    return true;
                }
                // Moves under the threshold are not handled.
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Same commit-or-cancel rule as a two-finger ACTION_MOVE, applied as soon as the
                // second finger lands.
                if (event.getPointerCount() >= 2 && (drawType == 123 || drawType == 127)) {
                    commitOrCancelShape(event.getEventTime());
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                return true;
            case MotionEvent.ACTION_UP:
                // 隐藏橡皮擦光标
                hideEraserCircle();
                // The stroke was already committed or discarded when the second finger landed, so
                // only the reference is dropped.
                if (multiTouchHandled) {
                    currentShape = null;
                    return true;
                }
                if (currentShape == null) {
                    return false;
                }
                // Rectangle, oval and line that moved less than 5 px are not committed and stay in
                // currentShape until the next ACTION_DOWN replaces them.
                boolean handled = drawType == 123
                        || drawType == 127
                        || Math.abs(x - downX) >= 5
                        || Math.abs(y - downY) >= 5;
                if (!handled) {
                    return false;
                }
                boolean curveTool = drawType == 123 || drawType == 127;
                boolean endpointChanged = x != lastX || y != lastY;
                // The lift point is added only when it differs from the last move, so the same
                // point is not added twice.
                if (curveTool && endpointChanged) {
                    currentShape.drag(x, y);
                }

                commitShape(x, y);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancelling drops the shape. redraw then wipes any eraser marks already written
                // to the bitmap, because they are not in savePath.
                hideEraserCircle();
                currentShape = null;
                if (!multiTouchHandled) {
                    redraw();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds a fresh shape for each gesture.
     */
    private BaseShape createShape(int drawType) {
        switch (drawType) {
            case 123: {
                PathShape pathShape = new PathShape();
                // Only the pen gets the configured width.
                pathShape.paint.setStrokeWidth(penWidth);
                return pathShape;

            }
            case 124:
                return new RectShape();
            case 125:
                return new OvalShape();
            case 126:
                return new LineShape();
            case 127:
                // The eraser takes its diameter from eraserWidth at the time the gesture starts.
                return new EraserShape(eraserWidth);
            case 128:
                return new FreehandShape();
            default:
                // 未知类型保留当前图形
                return currentShape;
        }
    }

    /**
     * Finishes currentShape at (x, y), records it in savePath and draws it into the bitmap.
     * currentShape must be non-null when this is called.
     */
    public final void commitShape(int x, int y) {
        currentShape.end(x, y);
        ShapeResource shapeResource = new ShapeResource();
        // EraserShape is tested before PathShape, so an eraser, which is handled through the
        // PathShape fields here, is stored as 127 rather than 123.
        if (currentShape instanceof EraserShape) {
            shapeResource.mType = 127;
            PathShape pathShape = (PathShape) currentShape;
            WritablePaint paint = pathShape.paint;
            // Copies the color and width into the paint's own fields, so the saved entry keeps
            // them.
            paint.mColor = paint.getColor();
            paint.mWidth = paint.getStrokeWidth();
            WritablePath curvePath = pathShape.path;
            // The paint travels with the path, which is how redraw and the loaders find a curve's
            // paint.
            curvePath.mPaint = paint;
            shapeResource.mCurvePath = curvePath;
        } else if (currentShape instanceof PathShape) {
            shapeResource.mType = 123;
            PathShape pathShape = (PathShape) currentShape;
            WritablePaint paint = pathShape.paint;
            paint.mColor = paint.getColor();
            paint.mWidth = paint.getStrokeWidth();
            WritablePath curvePath = pathShape.path;
            curvePath.mPaint = paint;
            shapeResource.mCurvePath = curvePath;
        } else if (currentShape instanceof LineShape) {
            fillShapeResource(shapeResource, 126);
        } else if (currentShape instanceof OvalShape) {
            fillShapeResource(shapeResource, 125);
        } else if (currentShape instanceof RectShape) {
            fillShapeResource(shapeResource, 124);
        } else if (currentShape instanceof FreehandShape) {
            fillShapeResource(shapeResource, 126);
        }

        savePath.add(shapeResource);
        updateToolButtons();
        // 新增图形后清空载入的删除列表
        if(needsPathRefresh){
            deletePath.clear();
            updateToolButtons();
            needsPathRefresh=false;
        }
        invalidate();
        // The finished shape goes into the bitmap. The invalidate above has already scheduled the
        // frame that will show it.
        currentShape.draw(canvas);
        currentShape = null;
        pathLength = 0f;

    }

    public final void hideEraserCircle() {
        if (eraserVisible) {
            eraserVisible = false;
            invalidate();
        }
    }

    /**
     * Called when a second finger appears during a stroke. It runs only once per gesture. A stroke
     * is kept if it is older than 300 ms or at least 24 dp long; otherwise it is dropped. For
     * example, at density 2, a 30 px stroke after 200 ms is dropped, but the same stroke after 400
     * ms is kept.
     */
    public final void commitOrCancelShape(long eventTime) {
        if (multiTouchHandled) {
            return;
        }
        multiTouchHandled = true;
        hideEraserCircle();
        if (currentShape == null) {
            return;
        }
        // A stroke with no movement at all is always discarded.
        if (pathLength != 0f) {
            long durationMs = eventTime - downTime;
            float density = getResources().getDisplayMetrics().density;
            boolean noFingerSwitchGap = durationMs > 300;
            boolean pathTooShort = pathLength < 24 * density;
            if (noFingerSwitchGap || !pathTooShort) {
                commitShape(lastX, lastY);
                return;
            }
        }

        // Discarding runs redraw, which removes eraser marks that were applied live but never
        // saved.
        currentShape = null;
        redraw();
    }

    /**
     * Copies the current shape's type, end points and paint into a rectangle, oval or line entry.
     */
    public final void fillShapeResource(ShapeResource shapeResource, int type) {
        shapeResource.mType = type;
        BaseShape shape = currentShape;
        shapeResource.mStartX = shape.startX;
        shapeResource.mStartY = shape.startY;
        shapeResource.mEndX = shape.endX;
        shapeResource.mEndY = shape.endY;
        // The entry shares the shape's paint object; the paint is not copied.
        WritablePaint paint = shape.paint;
        paint.mColor = paint.getColor();
        paint.mWidth = paint.getStrokeWidth();
        shapeResource.mPaint = paint;
    }

    /**
     * Recall and clear are enabled only while savePath has entries. The undo icon depends only on
     * deletePath. With no listener set, nothing changes.
     */
    public final void updateToolButtons() {
        if (pathChangeListener != null) {
            int svSize = savePath.size();
            int devSize = deletePath.size();
            // Assumes the listener is a ScratchPaperControlHolder whose pop is a
            // ScratchPaperControlPop.
            ScratchPaperControlPop pop = (ScratchPaperControlPop) ((ScratchPaperControlHolder)pathChangeListener).pop;
            if (svSize > 0) {
                pop.recallButton.setImageResource(R.drawable.ic_scratch_paper_recall);
                pop.clearButton.setImageResource(R.drawable.ic_scratch_paper_clear);
                pop.clearButton.setClickable(true);
            } else {
                pop.recallButton.setImageResource(R.drawable.ic_scratch_paper_recall_disabled);
                pop.clearButton.setImageResource(R.drawable.ic_scratch_paper_clear_disabled);
                pop.clearButton.setClickable(false);
            }
            if (devSize > 0) {
                pop.undoButton.setImageResource(R.drawable.ic_scratch_paper_undo);
            } else {
                pop.undoButton.setImageResource(R.drawable.ic_scratch_paper_undo_disabled);
            }
        }
    }


    public interface DownActionListener {

    }
    public interface PathChangeListener {

    }
}
