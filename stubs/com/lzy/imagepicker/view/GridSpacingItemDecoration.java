// Stand-in for the image picker's GridSpacingItemDecoration (com.lzy.imagepicker, not served
// here): equal gaps of `spacing` pixels between the cells of a grid, none at the outer edges.
package com.lzy.imagepicker.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    /** Takes the span count from the list's GridLayoutManager. */
    public GridSpacingItemDecoration(int spacing) {
        this(0, spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spans = spanCount;
        if (spans <= 0) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        }
        int column = position % spans;
        outRect.left = column * spacing / spans;
        outRect.right = spacing - (column + 1) * spacing / spans;
        if (position >= spans) outRect.top = spacing;
    }
}
