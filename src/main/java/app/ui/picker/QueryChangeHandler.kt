package app.ui.picker

import W0.a0_2

/** A searchable list's query field change: keeps the query and the items the filter (items, query) returns for it. */
class QueryChangeHandler(
    val filter: Function2<Any?, Any?, Any?>,
    val items: List<*>,
    val query: a0_2,
    val filtered: a0_2,
    val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        query.value = value
        filtered.value = filter.invoke(items, value)
    }
}
