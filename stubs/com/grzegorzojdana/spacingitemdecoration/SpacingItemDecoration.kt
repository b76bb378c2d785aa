// Stands in for com.grzegorzojdana:SpacingItemDecoration (served only from JitPack): offsets each item of a
// linear or grid list by the given Spacing, with the edge spacing around the outer rows and columns.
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
        val horizontalList = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

        // Lines run along the scroll direction; cells across it
        val line = position / spanCount
        val cell = position % spanCount
        val lastLine = (itemCount - 1) / spanCount
        val between = if (horizontalList) spacing.vertical else spacing.horizontal
        val lineGap = if (horizontalList) spacing.horizontal else spacing.vertical

        val cellStart = if (cell == 0) 0 else cell * between / spanCount
        val cellEnd = if (cell == spanCount - 1) 0 else between - (cell + 1) * between / spanCount
        val lineStart = if (line == 0) 0 else lineGap
        val edges = spacing.edges
        val item = spacing.item

        if (horizontalList) {
            outRect.left = lineStart + (if (line == 0) edges.left else 0) + item.left
            outRect.right = (if (line == lastLine) edges.right else 0) + item.right
            outRect.top = cellStart + (if (cell == 0) edges.top else 0) + item.top
            outRect.bottom = cellEnd + (if (cell == spanCount - 1) edges.bottom else 0) + item.bottom
        } else {
            outRect.top = lineStart + (if (line == 0) edges.top else 0) + item.top
            outRect.bottom = (if (line == lastLine) edges.bottom else 0) + item.bottom
            outRect.left = cellStart + (if (cell == 0) edges.left else 0) + item.left
            outRect.right = cellEnd + (if (cell == spanCount - 1) edges.right else 0) + item.right
        }
    }
}
