// Stands in for ML Kit selfie segmentation's options (ML Kit is not served).
package app.segmentation

class SegmentationSettings(val streamMode: Boolean, val rawSizeMask: Boolean)
