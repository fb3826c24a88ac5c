/*
 * Draws a drawable divider between the RecyclerView's visible children, spanning the list width
 * inside its left and right padding. onDrawOver runs after the items are drawn, so each divider is
 * painted on top of whatever lies just below a child's bottom edge.
 */
package com.briberio.fastearning.Extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once in the constructor and reused for every divider, with only its bounds changed
     * per child.
     */
    private Drawable divider;

    public SimpleDividerItemDecoration(Context context, int resId) {
        divider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // The bound stops one short, so the last visible child gets no divider: with 5 children,
        // dividers go under indices 0 to 3.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // The divider's thickness comes from the drawable's intrinsic height, starting at the
            // child's bottom edge.
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
