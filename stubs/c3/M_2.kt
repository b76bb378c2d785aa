// Stands in for the obfuscated name c3.M_2 of androidx.fragment.app.FragmentManager, as the manager's own back-press
// callback uses it: x(..) runs the pending transactions, h.a tells whether there is a back stack entry to pop,
// N() pops it, and g.d() hands the press on to the host activity's OnBackPressedDispatcher.
package c3

import androidx.fragment.app.FragmentManager

fun FragmentManager.x(allowStateLoss: Boolean): Boolean = executePendingTransactions()

fun FragmentManager.N(): Boolean = popBackStackImmediate()

val FragmentManager.h: FragmentBackStackState
    get() = FragmentBackStackState(backStackEntryCount > 0)

val FragmentManager.g: FragmentHostBackDispatcher
    get() = FragmentHostBackDispatcher(this)

class FragmentBackStackState(@JvmField val a: Boolean)

class FragmentHostBackDispatcher(private val manager: FragmentManager) {
    fun d() {
        // If no fragment is attached to an activity, the press is dropped.
        manager.fragments.firstNotNullOfOrNull { it.activity }?.onBackPressedDispatcher?.onBackPressed()
    }
}
