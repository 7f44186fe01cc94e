package com.ralnotro.student.Activity;

/**
 * Where an exam screen (SignExamActivity, WebViewExamActivity) was opened from; passed to them as
 * the "type" extra.
 */
public final class TypeChoose {

    /** Opened from the luck screens (similar stories). */
    public static final int LUCK = 1;

    private TypeChoose() {
    }
}
