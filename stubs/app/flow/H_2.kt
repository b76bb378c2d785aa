// Stands in for paging-compose's ItemSnapshotList (LazyPagingItems.itemSnapshotList) under its shrunk name: c, the
// loaded items.
package app.flow

class H_2(@JvmField val c: List<Any?>)
