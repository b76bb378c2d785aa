// Adapter: drag.AmountConverter is androidx's ViewDragHelper.Callback with the shrunk names that
// ui/motion/SwipeDismissCallback.java overrides: clampLeft/clampTop are clampViewPositionHorizontal/Vertical,
// updateAlpha(view, left, top) is onViewPositionChanged.
package drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public abstract class AmountConverter extends ViewDragHelper.Callback {
    public abstract int clampLeft(View view, int left);

    public abstract int clampTop(View view, int top);

    public abstract void updateAlpha(View view, int left, int top);

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampLeft(child, left);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return clampTop(child, top);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        updateAlpha(changedView, left, top);
    }
}
