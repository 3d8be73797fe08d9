/*
 * Item decoration for a grid that splits a gap of itemSpace pixels between neighbouring columns
 * and puts the same gap above every row but the first. There is no outer margin. itemNum must be
 * the grid's column count and at least 1, or the modulo divides by zero.
 */
package com.selbelor.youtudriver.utils;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的等间距：itemNum 列，列与列之间、行与行之间都留 itemSpace 像素，外边不留。
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final int itemSpace;
    private final int itemNum;

    public RecyclerItemDecoration(int itemSpace, int itemNum) {
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed may have no adapter position. It then gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % itemNum;
        // 每格分到的左右间距之和相同，列宽保持一致
        outRect.left = column * itemSpace / itemNum;
        outRect.right = itemSpace - (column + 1) * itemSpace / itemNum;
        // Items in the first row, positions 0 to itemNum − 1, get no top gap.
        if (position >= itemNum) {
            outRect.top = itemSpace;
        }
    }
}
