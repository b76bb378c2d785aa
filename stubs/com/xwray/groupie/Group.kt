// Stands in for Groupie's com.xwray.groupie.Group (the library is not served here): a node of a RecyclerView
// adapter's item tree that counts the rows it shows.
package com.xwray.groupie

/**
 * Only the row count is declared here; Groupie's Group also declares getItem and getPosition.
 */
interface Group {
    fun getItemCount(): Int
}
