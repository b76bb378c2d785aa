// Stands in for com.willy.ratingbar.ScaleRatingBar (the ScaleRatingBar library is not served from Maven Central).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The rating bar the layouts name; its stars are those of BaseRatingBar, without the scale animation. */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
