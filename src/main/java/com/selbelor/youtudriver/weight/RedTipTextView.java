/*
 * Text view that can draw a small red dot at its top right. The overridden setVisibility maps the
 * values 1 and 0 to showing or hiding the dot while keeping the view visible. onDraw paints the
 * dot after the text whenever that flag is set.
 */
package com.selbelor.youtudriver.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 带小红点的 TextView（消息 tab 用）。setVisibility 收到 RED_TIP_VISIBLE(1) 显示红点，
 * RED_TIP_INVISIBLE(0) 隐藏红点、文字照常显示；View.INVISIBLE / View.GONE 仍作用于整个控件。
 */
public class RedTipTextView extends AppCompatTextView {
    public static final int RED_TIP_INVISIBLE = 0;
    public static final int RED_TIP_VISIBLE = 1;

    private boolean mTipVisible;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RedTipTextView(Context context) {
        super(context);
        init();
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RedTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setVisibility(int visibility) {
        // View.VISIBLE is also 0, so a call with VISIBLE lands in the RED_TIP_INVISIBLE branch and
        // hides the dot.
        if (visibility == RED_TIP_VISIBLE) {
            mTipVisible = true;
            super.setVisibility(VISIBLE);
            // invalidate makes onDraw run again so the dot appears or disappears.
            invalidate();
        } else if (visibility == RED_TIP_INVISIBLE) {
            mTipVisible = false;
            super.setVisibility(VISIBLE);
            invalidate();
        } else {
            super.setVisibility(visibility);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTipVisible) {
            // The radius is 3 dp and the centre sits two radii in from the right and top edges. At
            // density 2, that gives a 6 px radius centred 12 px in from each edge.
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    getResources().getDisplayMetrics());
            // 右上角
            canvas.drawCircle(getWidth() - radius * 2, radius * 2, radius, mPaint);
        }
    }
}
