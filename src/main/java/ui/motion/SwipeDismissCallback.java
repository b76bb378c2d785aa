/*
 * Drag callback for a SwipeDismissBehavior that keeps a captured view on its row and fades it with
 * distance. On release it either settles the view back to its start or slides it off one side and
 * dismisses it. onViewCaptured records the pointer and starting left edge that the clamp, alpha
 * and release logic all measure from.
 */
package ui.motion;

import viewsupport.ViewSupport;

import drag.AmountConverter;

import bars.ViewBindingProperty;

import bars.DismissibleBar;

import dismiss.CompressionTarget;

import android.view.View;
import android.view.ViewParent;

import behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends AmountConverter {
    public final SwipeDismissBehavior swipeBehavior;
    public int activePointerId = -1;
    /**
     * Left edge at capture time; every horizontal offset here is relative to it.
     */
    public int startX;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        boolean hasValidDirection = false;
        int viewportStart;
        // A fling decides by direction alone. swipeDirection 2 accepts either way, 0 accepts
        // motion toward the end edge (rightward in left-to-right, leftward in right-to-left), and
        // 1 accepts the opposite.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            boolean isRtl = view.getLayoutDirection() == 1 ? true : false;
            int swipeDirection = swipeDismissBehavior.swipeDirection;
            if (swipeDirection == 2) {
                hasValidDirection = true;
            } else if (swipeDirection == 0) {
                hasValidDirection = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (swipeDirection == 1) {
                hasValidDirection = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            }
            viewportStart = startX;
        } else {
            // With no fling the view is dismissed once dragged at least half its width: for width
            // 200, a left edge 100 or more from startX dismisses, while 99 snaps back.
            int deltaX = view.getLeft() - this.startX;
            float width2 = (float) view.getWidth();
            swipeDismissBehavior.getClass();
            if (Math.abs(deltaX) >= Math.round(0.5f * width2)) {
                hasValidDirection = true;
            }
            viewportStart = startX;
        }
        // Dismissing: settle the view fully off-screen on the side it is heading to
        if (hasValidDirection) {
            // Negative speed sends the view left; otherwise the side it already sits on decides.
            // For startX 0, width 200, left 120 and speed 0, the target is 200.
            if (xVelocity < 0.0f) {
                viewportStart -= width;
            } else if (view.getLeft() < this.startX) {
                viewportStart = this.startX - width;
            } else {
                viewportStart = this.startX + width;
            }
        }
        // true means the settle needs more frames, so a mode 0 DeferredTask keeps it going and
        // dismisses at the end if chosen. false means nothing is left to animate, so dismissal
        // happens here.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(viewportStart, view.getTop())) {
            DeferredTask deferredTask = new DeferredTask(0, (Object) swipeDismissBehavior, (Object) view, hasValidDirection);
            WeakHashMap weakHashMap2 = ViewSupport.viewMap;
            view.postOnAnimation(deferredTask);
        } else if (hasValidDirection) {
            CompressionTarget compressionTarget = swipeDismissBehavior.listener;
            if (compressionTarget != null) {
                compressionTarget.onDismiss(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        // Capture is allowed only when no pointer holds the drag or the same pointer asks again,
        // and the behavior accepts the view.
        int i2 = this.activePointerId;
        return (i2 == -1 || i2 == i) && this.swipeBehavior.canSwipeDismissView(view);
    }

    @Override
    public final int clampLeft(View view, int i) {
        int i2;
        int i3;
        boolean isRtl;
        int width;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        if (view.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // Relative to startX, direction 0 allows one width toward the end edge, 1 allows one width
        // toward the start edge, and other values allow both. Example: startX 0, width 200,
        // direction 0, left-to-right: a request of -50 gives 0, and 250 gives 200.
        int i4 = this.swipeBehavior.swipeDirection;
        if (i4 == 0) {
            if (isRtl) {
                i2 = this.startX - view.getWidth();
            } else {
                i2 = this.startX;
            }
            if (isRtl) {
                width = this.startX;
            } else {
                width = this.startX + view.getWidth();
            }
            i3 = width;
        } else if (i4 != 1) {
            i2 = this.startX - view.getWidth();
            i3 = this.startX + view.getWidth();
        } else if (isRtl) {
            i2 = this.startX;
            i3 = this.startX + view.getWidth();
        } else {
            i2 = this.startX - view.getWidth();
            i3 = this.startX;
        }
        return Math.min(Math.max(i2, i), i3);
    }

    @Override
    public final int clampTop(View view, int i) {
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        this.activePointerId = i;
        this.startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag is raised only for the duration of the call, so code reached from it can
            // see that the request comes from here.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int dragState) {
        CompressionTarget listener = this.swipeBehavior.listener;
        if (listener != null) {
            DismissibleBar compressor = (DismissibleBar) listener.target;
            // Idle (0) resumes the bar's callback, while dragging (1) or settling (2) pauses it,
            // so it stays paused for the whole gesture.
            if (dragState == 0) {
                ViewBindingProperty.getInstance().resume(compressor.callback);
            } else if (dragState == 1 || dragState == 2) {
                ViewBindingProperty.getInstance().pause(compressor.callback);
            }
        }
    }

    @Override
    public final void updateAlpha(View view, int i, int i2) {
        float width = (float) view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        float width2 = width * swipeDismissBehavior.alphaStartSwipeDistance;
        float width3 = ((float) view.getWidth()) * swipeDismissBehavior.alphaEndSwipeDistance;
        float abs = (float) Math.abs(i - this.startX);
        // Alpha is 1 up to alphaStartSwipeDistance times the width, 0 from alphaEndSwipeDistance
        // times the width, and linear in between. For width 200, fractions 0.1 and 0.6, and
        // distance 70: 1 - (70 - 20) / (120 - 20) = 0.5.
        if (abs <= width2) {
            view.setAlpha(1.0f);
        } else if (abs >= width3) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, (1.0f - ((abs - width2) / (width3 - width2))) + 0.0f), 1.0f));
        }
    }
}
