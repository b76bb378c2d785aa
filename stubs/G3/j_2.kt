// Stands in for the obfuscated name G3.j_2 of SwipeRefreshLayout.OnRefreshListener (onRefresh shrunk to b()).
package G3

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface j_2 : SwipeRefreshLayout.OnRefreshListener {
    fun b()

    override fun onRefresh() = b()
}
