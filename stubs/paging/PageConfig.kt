// Stands in for the shrunk call of androidx.paging.PagingConfig's constructor (paging-common): the first number
// switches placeholders on (non-zero), the second is the page size.
package paging

import androidx.paging.PagingConfig

fun PageConfig(enablePlaceholders: Int, pageSize: Int): PagingConfig =
    PagingConfig(pageSize = pageSize, enablePlaceholders = enablePlaceholders != 0)
