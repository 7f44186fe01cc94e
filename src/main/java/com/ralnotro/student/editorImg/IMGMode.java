package com.ralnotro.student.editorImg;

/** What a touch on the image editor does: nothing, draw, mosaic, or move the crop window. */
public enum IMGMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
