// Stands in for io.sentry.android.replay.viewhierarchy.* (sentry-android-replay, not on the classpath): a captured
// view's size, whether it must be masked and its visible rectangle; image and text views carry what masking them needs.
package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect
import io.sentry.android.replay.util.TextLayout

open class ViewHierarchyNode(
    val width: Int,
    val height: Int,
    val shouldRedact: Boolean,
    val visibleRect: Rect?,
)

class ImageViewHierarchyNode(width: Int, height: Int, shouldRedact: Boolean, visibleRect: Rect?) :
    ViewHierarchyNode(width, height, shouldRedact, visibleRect)

class TextViewHierarchyNode(
    val layout: TextLayout?,
    val dominantColor: Int?,
    val paddingLeft: Int,
    val paddingTop: Int,
    width: Int,
    height: Int,
    shouldRedact: Boolean,
    visibleRect: Rect?,
) : ViewHierarchyNode(width, height, shouldRedact, visibleRect)
