// Stands in for com.grzegorzojdana:spacingitemdecoration (not on the classpath): the gaps between list items.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect

data class Spacing(
    var horizontal: Int = 0,
    var vertical: Int = 0,
    var edges: Rect = Rect(),
)
