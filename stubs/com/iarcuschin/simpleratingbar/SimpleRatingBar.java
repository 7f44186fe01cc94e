// Stand-in for SimpleRatingBar: a star rating bar drawn with plain paths (shares willy's stand-in).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;

import com.willy.ratingbar.BaseRatingBar;

public class SimpleRatingBar extends BaseRatingBar {
    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The library rejects a count below one with IllegalArgumentException; this passes any count
     * on.
     */
    public void setNumberOfStars(int numberOfStars) {
        setNumStars(numberOfStars);
    }

    public int getNumberOfStars() {
        return getNumStars();
    }
}
