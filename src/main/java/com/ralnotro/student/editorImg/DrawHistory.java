package com.ralnotro.student.editorImg;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import app.editor.overlay.Pen;

import java.util.ArrayList;

/**
 * State of one edited image: the strokes drawn (pens) and the ones undone, the stickers, the image
 * frame with its crop frame and the rotation. entries/secondaryEntries and redoSteps are the same
 * lists as pens/undonePens, under the names other screens use.
 */
public class DrawHistory {

    public final ArrayList<Pen> pens = new ArrayList<>();
    public final ArrayList<Pen> undonePens = new ArrayList<>();
    public final ArrayList<Pen> entries = pens;
    public final ArrayList<Pen> secondaryEntries = undonePens;
    public final ArrayList<Pen> redoSteps = undonePens;
    public final ArrayList<Object> redoStates = new ArrayList<>();
    public final ArrayList<View> stickers = new ArrayList<>();

    public final Matrix matrix = new Matrix();
    /** Image bounds on screen. */
    public final RectF frame = new RectF();
    /** Crop bounds on screen. */
    public final RectF clipFrame = new RectF();
    /** Crop bounds in image coordinates, kept to undo a crop in progress. */
    public final RectF windowFrame = new RectF();
    public final ClipWindow clipWindow = new ClipWindow();
    public float scale = 1f;
    public float currentRotation;
    public float targetRotation;
    public float savedRotation;
    public boolean resetRequested;

    public float getScale() {
        return scale;
    }

    /** Sets the image bounds; the crop starts as the whole image. */
    public void setImageSize(float width, float height) {
        frame.set(0, 0, width, height);
        clipFrame.set(frame);
        windowFrame.set(frame);
        clipWindow.reset(clipFrame, currentRotation);
    }

    /** Ends a crop: the crop window, moved by the view scroll, becomes the kept frame. */
    public void clip(float scrollX, float scrollY) {
        RectF win = new RectF(clipWindow.frame);
        win.offset(scrollX, scrollY);
        if (win.intersect(frame)) {
            clipFrame.set(win);
            windowFrame.set(win);
        }
        savedRotation = targetRotation;
        currentRotation = targetRotation;
    }

    public void rotate(float degrees) {
        targetRotation += degrees;
        currentRotation = targetRotation;
    }

    public void addSticker(View sticker) {
        stickers.add(sticker);
    }

    /** The crop rectangle shown while cropping. */
    public static class ClipWindow {
        public final RectF frame = new RectF();
        public float rotation;

        public void reset(RectF bounds, float rotation) {
            frame.set(bounds);
            this.rotation = rotation;
        }
    }
}
