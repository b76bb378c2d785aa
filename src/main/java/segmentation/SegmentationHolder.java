/*
 * Empty final class; SelfieSegmenter passes a fresh instance to each aggregated segmentation log
 * call.
 */
package segmentation;

public final class SegmentationHolder {}
