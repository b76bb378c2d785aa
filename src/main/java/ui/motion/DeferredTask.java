/*
 * Mode 0 drives a swipe-dismiss settle animation frame by frame. Mode 1 hands a listener key and
 * flag to a dispatch queue's handler. Any other mode wraps the task in a ViewPostRunnable and
 * submits that to an executor. SwipeDismissCallback creates mode 0 tasks when it releases a
 * dragged view.
 */
package ui.motion;

import executors.ExecutorSource;

import viewsupport.ViewSupport;

import dismiss.CompressionTarget;

import draghelper.SettlingHelper;

import app.concurrent.dispatch.DispatchQueue;
import app.concurrent.dispatch.ListenerKey;

import runnables.ViewPostRunnable;

import state.StateSetterLambda;

import android.view.View;

import behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

// Runnable shared by several callers; the mode selects the work done.
public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object arg;
    /**
     * In mode 0 this means dismiss once settling ends. In mode 1 it is the flag passed to the
     * handler.
     */
    public boolean dismissOnEnd;

    /**
     * Builds a mode 2 task. The flag stays false because mode 2 never reads it.
     */
    public DeferredTask(StateSetterLambda stateSetterLambda, ExecutorSource mainExecutor) {
        this.mode = 2;
        this.owner = stateSetterLambda;
        this.dismissOnEnd = false;
        this.arg = mainExecutor;
    }

    public DeferredTask(int mode, Object instance, Object callback, boolean invokeCallback) {
        this.mode = mode;
        this.owner = instance;
        this.arg = callback;
        this.dismissOnEnd = invokeCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.owner;
                SettlingHelper settlingHelper = swipeDismissBehavior.viewDragHelper;
                View view = (View) this.arg;
                // A missing helper or a finished settle ends the frame loop. The listener is told
                // only if the release chose to dismiss.
                if (settlingHelper == null || !settlingHelper.continueSettling()) {
                    if (this.dismissOnEnd) {
                        CompressionTarget compressionTarget = swipeDismissBehavior.listener;
                        if (compressionTarget != null) {
                            compressionTarget.onDismiss(view);
                        }
                    }
                } else {
                    // Still settling: run again on the next animation frame
                    WeakHashMap weakHashMap = ViewSupport.viewMap;
                    view.postOnAnimation(this);
                }
                return;
            case 1:
                ((DispatchQueue) this.owner).handler.handle((ListenerKey) this.arg, this.dismissOnEnd);
                return;
            default:
                ViewPostRunnable viewPostRunnable = new ViewPostRunnable((Object) this, 19);
                ((ExecutorSource) this.arg).execute(viewPostRunnable);
        }
    }
}
