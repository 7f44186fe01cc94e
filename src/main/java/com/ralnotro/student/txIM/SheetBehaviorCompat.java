package com.ralnotro.student.txIM;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Method;

/**
 * Bottom-sheet settings that only newer Material releases have. Where the Material on the class
 * path has no such setting, the sheet already behaves as asked (no width limit), so nothing is done.
 */
public final class SheetBehaviorCompat {

    private SheetBehaviorCompat() {
    }

    /** Sets the sheet's maximum width in pixels; -1 removes the limit. */
    public static void setMaxWidth(BottomSheetBehavior<?> behavior, int maxWidth) {
        try {
            Method method = BottomSheetBehavior.class.getMethod("setMaxWidth", int.class);
            method.invoke(behavior, maxWidth);
        } catch (NoSuchMethodException e) {
            // Older Material: sheets have no maximum width.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
