// Stands in for com.grzegorzojdana:SpacingItemDecoration (served only from JitPack): the spacing between a
// list's items (horizontal, vertical), around the list (edges) and inside each item (item).
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect

class Spacing(
    var horizontal: Int = 0,
    var vertical: Int = 0,
    var edges: Rect = Rect(),
    var item: Rect = Rect()
)
