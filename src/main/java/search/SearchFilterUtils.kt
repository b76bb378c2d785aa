package search

import android.content.Context

/** Cleans a typed search query before it is sent: trims it and folds runs of whitespace into one space. */
class SearchFilterUtils(private val context: Context) {
    fun applyFilters(query: String): String = query.trim().replace(Regex("\\s+"), " ")
}
