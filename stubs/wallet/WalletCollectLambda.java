// Stand-in for material's ViewUtils.getOverlay(view) under a shrunk name, so ui/motion/SwitchingAnimatorListener.java
// compiles: the overlay of the owner's view, wrapped as app.dispatch5.DispatchingWrapper does.
package wallet;

import app.dispatch5.DispatchingWrapper;
import overlays.OverlayOwner;

public final class WalletCollectLambda {
    private WalletCollectLambda() {
    }

    public static DispatchingWrapper getOverlay(OverlayOwner owner) {
        return new DispatchingWrapper(owner.view);
    }
}
