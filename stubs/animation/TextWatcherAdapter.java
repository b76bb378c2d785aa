// Stand-in for an animated drawable's animation callback (Animatable2Compat.AnimationCallback's shape, told of
// imaging.ImageCompressor), so ui/motion/SwitchingAnimatorListener.java compiles.
package animation;

import imaging.ImageCompressor;

public interface TextWatcherAdapter {
    void onAnimationStart(ImageCompressor drawable);

    void onAnimationEnd(ImageCompressor drawable);
}
