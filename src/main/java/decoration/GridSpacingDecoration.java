/*
 * Computes each item's offsets in a RecyclerView grid so horizontal gaps are split evenly between
 * columns and only rows after the first get a top gap.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    //列数
    private int spanCount;
    //列边隙
    private int spacing;
    //上下隙
    private int topSpacing;

    public GridSpacingDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //item position
        int column = position % spanCount; //item column

        // With spanCount 3 and spacing 30, columns get left/right 0/20, 10/10 and 20/0, so the
        // outer edges stay flush and each inner gap sums to 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = topSpacing; //item top
        }
    }
}
