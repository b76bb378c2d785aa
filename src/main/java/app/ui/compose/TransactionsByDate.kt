/*
 * A zero-argument function object whose mode picks what it does. Modes 0 and 2, and any unlisted
 * mode, call e() on the held records object and return Unit. Mode 3 returns that object's c(), and
 * mode 1 groups transactions by date. The secondary constructor ignores the view model and always
 * sets mode 1.
 */
package app.ui.compose

import com.renlaro.app.core.data.model.response.TransactionItem
import com.renlaro.app.modern.wallet.WalletViewModel
import app.core.DateComparator
import kotlin.jvm.functions.Function0

class TransactionsByDate(
    @JvmField val `$records`: t3.b_2<*>,
    @JvmField val mode: Int,
) : Function0<Any?> {

    constructor(model: WalletViewModel, records: t3.b_2<*>) : this(records, 1)

    public override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                `$records`.e()
                Unit
            }
            1 -> {
                // Groups the transactions by the date part of createdAt.
                val all: Iterable<*> = (`$records`.c.value as app.flow.H_2).c
                val groups: LinkedHashMap<String?, MutableList<Any?>> = LinkedHashMap<String?, MutableList<Any?>>()
                for (element in all) {
                    var key: String? = (element as TransactionItem).createdAt.orEmpty()
                    // An empty createdAt becomes null here and lands in the "unknown" group.
                    // Otherwise the first 10 characters form the key; a shorter value such as
                    // "abc" throws in substring and is kept whole as its own key.
                    key = if (key!!.length > 0) key else null
                    key = if (key != null) try {
                        key.substring(0, 10)
                    } catch (e: Exception) {
                        key
                    } else "unknown"
                    var group: MutableList<Any?>? = groups.get(key)
                    if (group == null) {
                        val newGroup: ArrayList<Any?> = ArrayList<Any?>()
                        groups.put(key, newGroup)
                        group = newGroup
                    }
                    group.add(element)
                }
                // The group lists, in the order their keys were first seen, are passed on with
                // DateComparator(2), and that call's result is what mode 1 returns.
                og.m_2.w0(og.m_2.B0(groups.values), DateComparator(2))
            }
            2 -> {
                `$records`.e()
                Unit
            }
            3 -> `$records`.c()
            else -> {
                `$records`.e()
                Unit
            }
        }
    }
}
