/*
 * Image view that stays square by measuring itself with the width constraint in place of the
 * height constraint.
 */
package com.selmevio.cleaner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For an exact width of 200 px, the height spec is also exactly 200 px, so whatever height the
     * parent offered is ignored.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width spec is used for both dimensions to keep the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
