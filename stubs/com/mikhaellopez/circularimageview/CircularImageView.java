/*
 * Stand-in for com.mikhaellopez.circularimageview.CircularImageView (the 3.x view; no registry here
 * serves a support-library version): a plain ImageView, not clipped to a circle.
 */
package com.mikhaellopez.circularimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularImageView extends ImageView {

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
