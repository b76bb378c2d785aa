// Stand-in for the package-private state of material's SwipeDismissBehavior (drag helper, dismiss listener, swipe
// direction, alpha distances), which ui/motion/SwipeDismissCallback.java and DeferredTask.java read as fields; the
// public setters store into it and hand on to the real behavior.
package behavior;

import android.view.View;

import dismiss.CompressionTarget;
import draghelper.SettlingHelper;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public SettlingHelper viewDragHelper;
    public CompressionTarget listener;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public boolean requestingDisallowInterceptTouchEvent;
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    @Override
    public void setListener(OnDismissListener listener) {
        super.setListener(listener);
        this.listener = listener instanceof CompressionTarget ? (CompressionTarget) listener : null;
    }

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.swipeDirection = direction;
    }

    @Override
    public void setStartAlphaSwipeDistance(float fraction) {
        super.setStartAlphaSwipeDistance(fraction);
        this.alphaStartSwipeDistance = Math.min(Math.max(fraction, 0f), 1f);
    }

    @Override
    public void setEndAlphaSwipeDistance(float fraction) {
        super.setEndAlphaSwipeDistance(fraction);
        this.alphaEndSwipeDistance = Math.min(Math.max(fraction, 0f), 1f);
    }
}
