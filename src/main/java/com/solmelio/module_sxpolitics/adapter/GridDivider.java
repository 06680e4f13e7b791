/*
 * Gives every grid cell a gap on its right and bottom and paints those gaps in one colour beneath
 * the cells. getItemOffsets reserves the space, and onDraw fills it for each attached child.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Spaces the cells of a grid by a gap of the given width and colour. */
public class GridDivider extends RecyclerView.ItemDecoration {
    private final int width;
    private final Paint paint = new Paint();

    public GridDivider(Context context, int width, int color) {
        this.width = width;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // There is no left or top offset, so the first column and row sit flush with the list's
        // edges.
        outRect.set(0, 0, width, width);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // With width 10, a cell with right 100 and bottom 200 gets a right strip x 100–110
            // reaching y 210, which covers the corner. The bottom strip below spans x left–100, y
            // 200–210.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + width, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + width, paint);
        }
    }
}
