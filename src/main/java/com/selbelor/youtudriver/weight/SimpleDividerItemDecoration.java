/*
 * Draws a 1 px #E5E5E5 divider after every child of a linear RecyclerView. getItemOffsets reserves
 * a 1 px gap below each child for VERTICAL, or to its right for any other orientation value.
 * onDraw then paints a strip at that edge across the list's padded width or height.
 */
package com.selbelor.youtudriver.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1 px light-grey line after each item of a linear list: under the item for a VERTICAL list,
 * to its right for a HORIZONTAL one.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    /**
     * The thickness is in pixels, not dp, so the line stays one physical pixel wide on any screen.
     */
    private final int mDividerHeight = 1;
    private final Paint mPaint;

    public SimpleDividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any orientation value other than VERTICAL is treated as horizontal.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Without this gap the strip, painted before the children, would fall under the next
            // item and not be seen.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The strip starts past the child's bottom margin. For example, a bottom of 200
                // with a margin of 10 gives a strip from 210 to 211.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // In the horizontal case a right edge of 300 with no margin gives a strip from x
                // 300 to 301, over the list's padded height.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
            }
        }
    }
}
