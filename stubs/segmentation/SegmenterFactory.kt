// Stands in for ML Kit selfie segmentation's segmenter factory component. The decompiled copy,
// src/pending/java/segmentation/SegmenterFactory.java, needs ML Kit's obfuscated internals
// (com.google.android.gms.internal.mlkit_vision_segmentation_bundled), which are not served. It holds the context it
// is built from.
package segmentation

import app.config.AppContext

class SegmenterFactory(val context: AppContext)
