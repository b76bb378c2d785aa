/*
 * Builds, in code rather than from a layout, the row a paging list shows for a load state: a
 * full-width frame with a centred progress bar that is visible only while loading.
 */
package loadstate

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/** Footer (or header) row of a paged list: a progress bar while the next page loads. */
class LoadStateDiffer(val withHeader: Boolean) : LoadStateAdapter<LoadStateDiffer.Holder>() {

    class Holder(val container: FrameLayout, val progress: ProgressBar) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val container = FrameLayout(parent.context)
        /**
         * Sizes the frame as a RecyclerView row: full width, only as tall as the bar.
         */
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val progress = ProgressBar(parent.context)
        container.addView(progress, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER
        ))
        return Holder(container, progress)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // GONE rather than INVISIBLE, so for NotLoading or Error the bar takes no space in the
        // row.
        holder.progress.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
    }
}
