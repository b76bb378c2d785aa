// Adapter: sparse.LongMap is androidx.collection's LongSparseArray.
package sparse

typealias LongMap<E> = androidx.collection.LongSparseArray<E>
