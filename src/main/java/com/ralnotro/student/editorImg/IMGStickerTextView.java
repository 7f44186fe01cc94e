/*
 * A TextView that shows a TextItem's text, colour and sp size through setText(TextItem), and
 * follows the finger. onTouchEvent takes the gesture on down, moves the view by each
 * raw-coordinate change on move, and reports a click on up. The editor fills in stickerHelper's
 * container.
 */
package com.ralnotro.student.editorImg;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.editor.overlay.TextItem;

/**
 * A text sticker on the editor canvas: shows a TextItem and can be dragged around its container.
 */
public class IMGStickerTextView extends TextView {

    /** Where the sticker lives; set by the editor once the sticker is added. */
    public static final class StickerHelper {
        public ViewGroup container;
    }

    public final StickerHelper stickerHelper = new StickerHelper();
    public TextItem textItem;
    public float lastX;
    public float lastY;

    public IMGStickerTextView(Context context) {
        super(context);
        setPadding(16, 8, 16, 8);
    }

    public void setText(TextItem item) {
        this.textItem = item;
        setText(item.text);
        setTextColor(item.color);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because getX and getY are relative to this view,
                // and this view moves under the finger during the drag.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                setX(getX() + dx);
                setY(getY() + dy);
                return true;
            case MotionEvent.ACTION_UP:
                // A drag also ends in a click, because nothing here checks how far the finger
                // moved.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
