/*
 * Makes a linear RecyclerView list finish a smooth scroll with the target item at its start edge,
 * rather than scrolling only as far as needed to bring it into view. Each smoothScrollToPosition
 * call builds a new inner scroller, gives it the target position and starts it. The scroller asks
 * the outer manager which way to move and snaps to the start on both axes.
 */
package air.com.cellogroup.common.helper;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * Defaults to a vertical list that is not reversed.
     */
    public SmoothScrollLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        // The state argument is not used; the scroller carries only the target position and the
        // context.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Uses the outer manager's orientation and reverse-layout setting, so the scroller
            // moves toward the target on the list's own axis.
            return SmoothScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Vertical scrolls snap the target item to the start edge.
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // A horizontal list also places the target at its start edge.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
