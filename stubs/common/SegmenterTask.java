// Stand-in for ML Kit's MLTask (com.google.mlkit.common.sdkinternal.MLTask; ML Kit common is not on the classpath), the
// model task a vision detector runs, so segmentation/SelfieSegmenterTask.java compiles.
package common;

public abstract class SegmenterTask {
}
