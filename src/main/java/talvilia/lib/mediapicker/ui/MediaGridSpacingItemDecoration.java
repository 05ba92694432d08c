/*
 * Gives a RecyclerView grid even gaps by splitting each gap between neighbouring columns, so every
 * cell keeps the same width.
 */
package talvilia.lib.mediapicker.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MediaGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount, spacing;
    private boolean includeEdge;

    /**
     *
     * @param spanCount 列数
     * @param spacing 尺寸
     * @param includeEdge 是否包含边缘
     */
    public MediaGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With includeEdge, spanCount 3 and spacing 6: column 0 gets left 6 and right 2, column 1
        // gets left 4 and right 4, and column 2 gets left 2 and right 6. Each gap between cells
        // then sums to 6, and both outer edges are 6.
        int column = position % spanCount;

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top inset; later rows rely on the previous row's bottom
            // inset.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
