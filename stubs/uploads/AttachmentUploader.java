// Stand-in for a library class told when its animation finished (not served under this shape), so
// ui/motion/SwitchingAnimatorListener.java compiles.
package uploads;

public interface AttachmentUploader {
    void onAnimationFinished();
}
