/*
 * Draws grid lines for a RecyclerView. getItemOffsets leaves a strip of mDividerWidth pixels to
 * the right of and below each item. onDraw fills those strips with the paint colour, before the
 * items themselves are drawn.
 */
package com.selbelor.youtudriver.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of the given width (px) and colour to the right of and under every cell.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mDividerWidth;
    private final Paint mPaint;

    public GridDividerItemDecoration(int dividerWidth, @ColorInt int color) {
        mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets are only on the right and bottom, so the first row and first column get no line
        // above or to the left.
        outRect.set(0, 0, mDividerWidth, mDividerWidth);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // Extends past the right edge by the divider width, so the bottom strip also fills the
            // corner square where it meets the right strip. For example, a 2 px width and a right
            // edge of 100 give a bottom strip ending at 102.
            int right = child.getRight() + params.rightMargin + mDividerWidth;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // 底边
            c.drawRect(left, bottom, right, bottom + mDividerWidth, mPaint);
            // 右边
            c.drawRect(child.getRight() + params.rightMargin, top,
                    child.getRight() + params.rightMargin + mDividerWidth, bottom, mPaint);
        }
    }
}
