// Stands in for paging-runtime's LoadStateAdapter (paging-runtime is not on the classpath): a one-row adapter that
// shows its load state as an item while loading or failed.
package adapters

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

abstract class ListUpdateCallbackHolder : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var loadState: LoadState = LoadState.NotLoading(false)

    /** The adapter whose item notifications announce the load-state row. */
    val observable: RecyclerView.Adapter<RecyclerView.ViewHolder>
        get() = this

    override fun getItemCount(): Int = if (displaysAsItem(loadState)) 1 else 0

    companion object {
        @JvmStatic
        fun displaysAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading || loadState is LoadState.Error
    }
}
