// Stands in for the obfuscated name J0_2 of androidx.paging.PagingData (what a paging adapter's submitData takes).
package app.flow

typealias J0_2<T> = androidx.paging.PagingData<T>
