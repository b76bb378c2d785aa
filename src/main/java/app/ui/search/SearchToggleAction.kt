package app.ui.search

import W0.a0_2

/** Opens or closes the search field of a searchable list; closing it clears the query and shows every item again. */
class SearchToggleAction(
    val items: List<*>,
    val visible: a0_2,
    val query: a0_2,
    val filtered: a0_2,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val open = !(visible.value as Boolean)
        visible.value = open
        if (!open) {
            query.value = ""
            filtered.value = items
        }
    }
}
