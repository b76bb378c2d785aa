// Adapter: AndroidComposeView.F(positionOnScreen) is its screenToLocal under the shrunk name (packed Offsets).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.platform

import androidx.compose.ui.geometry.Offset

internal fun AndroidComposeView.F(positionOnScreen: Long): Long = screenToLocal(Offset(positionOnScreen)).packedValue
