// Adapter: the fragment manager, a back-stack record and its ops (androidx.fragment) under the merged classes' names.
package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.findByTag(tag: String): Fragment? = findFragmentByTag(tag)

val FragmentManager.primaryScreen: Fragment? get() = primaryNavigationFragment

/** Runs the transaction now (FragmentManager.execSingleAction). */
fun FragmentManager.executeSingle(transaction: ScreenTransaction, allowStateLoss: Boolean) {
    transaction.commitNow(allowStateLoss)
}

/** The fragment manager a fragment is attached to, or null. */
val Fragment.manager: FragmentManager?
    get() = if (isAdded) parentFragmentManager else null

/** A back-stack op: 4 hide, 5 show, 8 set primary navigation fragment (FragmentTransaction.OP_*). */
class ScreenOp(val command: Int, val fragment: Fragment)

class ScreenTransaction(val manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()
    var reorderingAllowed = false
    /**
     * Never applied to the transaction.
     */
    var addToBackStack = false
    var allowAddToBackStack = true

    /**
     * Ignores opcode and always adds; FragmentTransaction.doAddOp applies the given op.
     */
    fun addWithTag(containerId: Int, fragment: Fragment, tag: String, opcode: Int) {
        transaction.add(containerId, fragment, tag)
    }

    fun addOperation(op: ScreenOp) {
        when (op.command) {
            4 -> transaction.hide(op.fragment)
            5 -> transaction.show(op.fragment)
            8 -> transaction.setPrimaryNavigationFragment(op.fragment)
            else -> throw IllegalArgumentException("Unknown op " + op.command)
        }
    }

    fun commitNow(allowStateLoss: Boolean) {
        transaction.setReorderingAllowed(reorderingAllowed)
        if (allowStateLoss) transaction.commitNowAllowingStateLoss() else transaction.commitNow()
    }
}
