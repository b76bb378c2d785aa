package app.core

import com.renlaro.app.core.data.model.response.TransactionItem

// Orders by date, newest first; kind 2 compares groups of transactions by the createdAt of their first item.
class DateComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(date(b), date(a))

    private fun date(value: Any?): String? =
        ((value as List<*>).firstOrNull() as TransactionItem?)?.createdAt
}
