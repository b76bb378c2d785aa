// Stands in for com.grzegorzojdana:spacingitemdecoration (not on the classpath): puts the given spacing between the
// items of a linear or grid list, and the edge spacing around them.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class SpacingItemDecoration(var spacing: Spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val vertical = (layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (itemCount - 1) / spanCount
        if (vertical) {
            outRect.left = if (column == 0) spacing.edges.left else spacing.horizontal / 2
            outRect.right = if (column == spanCount - 1) spacing.edges.right else spacing.horizontal / 2
            outRect.top = if (row == 0) spacing.edges.top else spacing.vertical / 2
            outRect.bottom = if (row == lastRow) spacing.edges.bottom else spacing.vertical / 2
        } else {
            outRect.top = if (column == 0) spacing.edges.top else spacing.vertical / 2
            outRect.bottom = if (column == spanCount - 1) spacing.edges.bottom else spacing.vertical / 2
            outRect.left = if (row == 0) spacing.edges.left else spacing.horizontal / 2
            outRect.right = if (row == lastRow) spacing.edges.right else spacing.horizontal / 2
        }
    }
}
