// Stands in for paging-runtime's LoadStateAdapter as the shrunk code sees it: a raw loadState field, with the
// setter's notify logic inlined at the caller (CallbackLambda case 13), so it can't hand on to the real class's
// notifying setter without notifying twice. A one-row adapter showing its load state while loading or failed.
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
