/*
 * Animator listener whose type, fixed at construction, decides what its target is cast to and what
 * happens on start, end, repeat and cancel. Events a type does not handle fall back to
 * AnimatorListenerAdapter. The types clear an owner's running-animator state, forward events to
 * one callback or a list of callbacks, remove overlay items, restart a looping animator, hide a
 * view or step a cycling index.
 */
package ui.motion;

import viewsupport.AnimationCallback;

import uploads.AttachmentUploader;

import imaging.ImageCompressor;

import wallet.WalletCollectLambda;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import overlays.ActionBarOverlayLayout;

import viewmodels.ViewModelOwnerProvider;

import behavior.HideBottomViewOnScrollBehavior;

import app.dispatch5.DispatchingWrapper;

import radio.RadioCheckListener;

import java.util.ArrayList;
import java.util.Iterator;

import animation.CyclingAnimation;
import animation.TextWatcherAdapter;

import overlays.OverlayOwner;

import panels.FadingPanel;

// One listener class shared by several animations; the type selects what the target receives.
public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    public SwitchingAnimatorListener(Object object, int i) {
        this.type = i;
        this.target = object;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 1:
                ((AnimationCallback) this.target).onCancel();
                return;
            case 8:
                // Cancel and end both clear the running animator and the fling flag. Android calls
                // onAnimationEnd after onAnimationCancel, so a cancel clears them twice with the
                // same result.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ImageCompressor imageCompressor;
        switch (this.type) {
            // Clearing currentAnimator drops the behavior's reference to the finished animator.
            case 0:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            case 1:
                ((AnimationCallback) this.target).onEnd();
                return;
            case 2:
                ((AttachmentUploader) this.target).onAnimationFinished();
                // The listener removes itself, so reusing the animator will not notify the
                // uploader again.
                animator.removeListener(this);
                return;
            case 3:
                imageCompressor = (ImageCompressor) this.target;
                // Copy so callbacks may unregister themselves while being notified
                ArrayList arrayList = new ArrayList(imageCompressor.callbacks);
                // The loop bound comes from the copy, so callbacks added during notification are
                // not visited.
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TextWatcherAdapter textWatcherAdapter = (TextWatcherAdapter) arrayList.get(i);
                    textWatcherAdapter.onAnimationEnd(imageCompressor);
                }
                return;
            case 5:
                super.onAnimationEnd(animator);
                OverlayOwner overlayOwner = (OverlayOwner) this.target;
                // Every item in overlayItems is removed from the overlay; the list itself is left
                // as it is.
                DispatchingWrapper orCreateOverlay = WalletCollectLambda.getOverlay(overlayOwner);
                Iterator iterator = ((ArrayList) overlayOwner.overlayItems).iterator();
                while (iterator.hasNext()) {
                    ((ViewOverlay) orCreateOverlay.getTarget()).remove((RadioCheckListener) iterator.next());
                }
                return;
            case 6:
                ViewModelOwnerProvider tooltip = (ViewModelOwnerProvider) this.target;
                // Resetting before start makes each finish begin the same run again, so the
                // animation repeats for as long as this listener stays attached.
                tooltip.reset();
                tooltip.animator.start();
                return;
            case 7:
                View view = ((FadingPanel) this.target).fadeView;
                if (view != null) {
                    // 8 is View.GONE, so the faded view also stops taking layout space.
                    view.setVisibility(8);
                    return;
                }
                return;
            case 8:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 4:
                super.onAnimationRepeat(animator);
                CyclingAnimation cyclingAnimation = (CyclingAnimation) this.target;
                // Steps to the next value with wraparound: with 3 values, index 2 becomes 0.
                // indexChanged marks that a step happened.
                cyclingAnimation.index = (cyclingAnimation.index + 1) % cyclingAnimation.spec.values.length;
                cyclingAnimation.indexChanged = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ImageCompressor imageCompressor;
        switch (this.type) {
            case 1:
                ((AnimationCallback) this.target).onStart();
                return;
            case 3:
                // Start is forwarded to a copy of the callbacks, the same way end is.
                imageCompressor = (ImageCompressor) this.target;
                ArrayList arrayList = new ArrayList(imageCompressor.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TextWatcherAdapter textWatcherAdapter = (TextWatcherAdapter) arrayList.get(i);
                    textWatcherAdapter.onAnimationStart(imageCompressor);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Builds a type 1 listener around the callback; the view argument is not stored.
     */
    public SwitchingAnimatorListener(AnimationCallback v, View view) {
        this.type = 1;
        this.target = v;
    }
}
