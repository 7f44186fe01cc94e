/*
 * Keeps a copy of the entries in data and an index in selectedIndex. Each row is drawn at the view
 * centre, shifted by (i - selectedIndex) row heights plus the live drag offset offsetY. During a
 * drag, onTouchEvent moves selectedIndex each time the offset passes half a row and takes the same
 * amount off offsetY, so the rows move smoothly. On release offsetY snaps to 0 and notifySelected
 * reports the final index to whichever listeners are set. setDataWithSelectedItemIndex and
 * setSelectedItemIndex notify the listeners as well.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the entries are drawn as rows, the selected one in the middle and
 * highlighted. Dragging scrolls the rows; on release the nearest row is selected and the listener
 * told.
 */
public class NoticeWheelView extends View {

    public interface OnWheelSelectListener {
        void onWheelSelected(List list, int position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(List list, int position);
    }

    /**
     * rowHeight divides the view height by this number. onMeasure asks for this many rows, each
     * twice the text size tall.
     */
    public static final int VISIBLE_ROWS = 5;

    public final List<Object> data = new ArrayList<>();
    public int selectedIndex;
    public float offsetY;
    public float lastTouchY;
    public OnWheelSelectListener wheelSelectListener;
    public OnItemSelectedListener itemSelectedListener;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NoticeWheelView(Context context) {
        this(context, null);
    }

    public NoticeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Replaces the entries with a copy of the list, and a null list gives an empty wheel. It then
     * drops any drag offset and selects the clamped index, which fires the listeners.
     */
    public void setDataWithSelectedItemIndex(ArrayList list, int index) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        offsetY = 0;
        setSelectedItemIndex(index);
    }

    public void setSelectedItemIndex(int index) {
        if (data.isEmpty()) {
            selectedIndex = 0;
        } else {
            // The index is clamped to [0, size-1]. With 4 entries, index 7 gives 3 and -2 gives 0.
            selectedIndex = Math.max(0, Math.min(index, data.size() - 1));
        }
        invalidate();
        notifySelected();
    }

    public int getSelectedItemIndex() {
        return selectedIndex;
    }

    public void setWheelViewSelectedListener(OnWheelSelectListener listener) {
        this.wheelSelectListener = listener;
    }

    /**
     * This overload has the same name as the one above. The argument type decides which listener
     * slot is set, and both slots can hold a listener at once.
     */
    public void setWheelViewSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public float rowHeight() {
        // Before layout the height is 0, so the row height falls back to twice the text size
        // instead of becoming 0.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (textPaint.getTextSize() * 2 * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // This stops parents such as a ScrollView from taking the vertical drag away from
                // the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Dragging up makes offsetY negative and shift positive. With rowHeight 40 and
                // offsetY -50, shift is round(1.25) = 1, so the next entry is selected and offsetY
                // becomes -50 + 40 = -10.
                int shift = Math.round(-offsetY / rowHeight());
                if (shift != 0) {
                    // At either end the clamp keeps target where it is, so the surplus stays in
                    // offsetY. The rows can then be pulled past the first or last entry until
                    // release.
                    int target = Math.max(0, Math.min(selectedIndex + shift, data.size() - 1));
                    offsetY += (target - selectedIndex) * rowHeight();
                    selectedIndex = target;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release throws away the partial row, so the selected row snaps back to the
                // centre.
                offsetY = 0;
                invalidate();
                notifySelected();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void notifySelected() {
        // An empty wheel sends no callback, because no index would point to an entry.
        if (data.isEmpty()) {
            return;
        }
        if (wheelSelectListener != null) {
            wheelSelectListener.onWheelSelected(data, selectedIndex);
        }
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(data, selectedIndex);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowH = rowHeight();
        float centerY = getHeight() / 2f + offsetY;
        float cx = getWidth() / 2f;
        // Half of ascent plus descent is the distance from the baseline to the middle of the text.
        // Subtracting it centres each label on its row's y.
        float base = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selectedIndex) * rowH;
            // Rows more than one row height outside the view are skipped, so only the rows near
            // the centre are drawn.
            if (y < -rowH || y > getHeight() + rowH) {
                continue;
            }
            textPaint.setColor(i == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            canvas.drawText(String.valueOf(data.get(i)), cx, y - base, textPaint);
        }
    }
}
