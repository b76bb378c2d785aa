// Stands in for the renamed SwipeRefreshLayout.OnRefreshListener.
package app.widget

typealias ProfileFragmentListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
