package app.resources;

import com.ralnotro.student.R;

/**
 * Attribute arrays of the app's custom views (declared in res/values/attrs.xml). The views read
 * the TypedArray by position, so each array keeps the order of its declare-styleable.
 */
public final class StyleableResources {
    public static final int[] CircleArcProgressBar = R.styleable.CircleArcProgressBar;
    public static final int[] DrawableTextView = R.styleable.DrawableTextView;
    public static final int[] HorizontalProgressBarWithNumber = R.styleable.HorizontalProgressBarWithNumber;
    public static final int[] HorizontalShortcutView = R.styleable.HorizontalShortcutView;
    public static final int[] numberCodeInput = R.styleable.numberCodeInput;

    private StyleableResources() {
    }
}
