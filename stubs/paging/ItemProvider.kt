// Adapter: paging.ItemProvider, paging-compose's LazyPagingItems item access (get(index), which also tells the pager
// which item is shown) as the merged lambdas call it.
package paging

interface ItemProvider {
    fun getItem(index: Int): Any?
}
